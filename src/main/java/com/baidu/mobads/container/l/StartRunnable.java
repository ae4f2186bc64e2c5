/*
 * Defers one player command until the main thread runs it, and reads the container's videoView at
 * that moment rather than when constructed.
 */
package com.baidu.mobads.container.l;

/** Run on the main thread: a start request starts the video, the other kind prepares it. */
class StartRunnable implements Runnable {

	private final PureVideoAdContainer container;
	private final boolean isStartRequest;

	StartRunnable(PureVideoAdContainer container, boolean isStartRequest) {
		this.container = container;
		this.isStartRequest = isStartRequest;
	}

	@Override
	public void run() {
		VideoPlayerView videoView = container.videoView;
		// A view that is null by the time this runs drops the request silently; nothing is
		// retried.
		if (videoView == null) {
			return;
		}
		if (isStartRequest) {
			videoView.startVideo();
		} else {
			videoView.prepareVideo();
		}
	}
}
