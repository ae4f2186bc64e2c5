/*
 * Gives dispose its own type while keeping the parent's run, which removes whatever videoView the
 * container holds when it runs.
 */
package com.baidu.mobads.container.l;

import android.view.ViewGroup;

/** Run on the main thread once the ad is disposed: takes the player view off the ad's view. */
class DisposeRunnable extends TimeoutRunnable {

	DisposeRunnable(PureVideoAdContainer container, ViewGroup videoParent) {
		super(container, videoParent);
	}
}
