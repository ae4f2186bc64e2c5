/*
 * Adapts the container's playback check to java.util.Timer; each run calls it on the timer's own
 * thread, not on the main thread.
 */
package com.baidu.mobads.container.l;

import java.util.TimerTask;

/** Each run of the container's periodic timer is one playback check. */
class QuartileTimerTask extends TimerTask {

	private final PureVideoAdContainer container;

	QuartileTimerTask(PureVideoAdContainer container) {
		this.container = container;
	}

	@Override
	public void run() {
		container.checkPlaybackStarted();
	}
}
