package com.baidu.mobads.container.l;

import android.view.ViewGroup;

/** Run on the main thread: takes the player view off the ad's view. */
class TimeoutRunnable implements Runnable {

	private final PureVideoAdContainer container;
	private final ViewGroup progressParent;

	TimeoutRunnable(PureVideoAdContainer container, ViewGroup progressParent) {
		this.container = container;
		this.progressParent = progressParent;
	}

	@Override
	public void run() {
		progressParent.removeView(container.videoView);
	}
}
