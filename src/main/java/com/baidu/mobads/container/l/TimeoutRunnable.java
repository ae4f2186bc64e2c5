/*
 * Detaches the player on the main thread, reading the view from the container when run, so the
 * view current at that moment is removed.
 */
package com.baidu.mobads.container.l;

import android.view.ViewGroup;

/** Run on the main thread: takes the player view off the ad's view. */
class TimeoutRunnable implements Runnable {

	private final PureVideoAdContainer container;
	private final ViewGroup videoParent;

	TimeoutRunnable(PureVideoAdContainer container, ViewGroup videoParent) {
		this.container = container;
		this.videoParent = videoParent;
	}

	@Override
	public void run() {
		// A view that is no longer a child, as on a second run, is left alone by removeView.
		videoParent.removeView(container.videoView);
	}
}
