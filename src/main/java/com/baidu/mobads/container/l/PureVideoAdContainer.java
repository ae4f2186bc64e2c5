/*
 * Plays one video ad inside the ad product's view group and reports load, start, impression,
 * pause, stop and error events to the container listener. load() builds a centered VideoPlayerView
 * and checks the video URL, then either preloads the video or reports it loaded. The player then
 * calls back onMediaPrepared and onViewStart; the latter starts a 500 ms fixed-rate timer running
 * QuartileTimerTask. playState guards the lifecycle: 0 while active, 1 after stop, 2 after
 * dispose, and pause, resume, getDuration and getPlayheadTime act only in state 0. View teardown
 * is posted to the main looper through runnables.
 */
package com.baidu.mobads.container.l;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.baidu.mobads.container.BaseAdContainer;
import com.baidu.mobads.interfaces.IXAdContainerContext;
import com.baidu.mobads.interfaces.IXAdContainerFactory;
import com.baidu.mobads.interfaces.IXAdInstanceInfo;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.concurrent.atomic.AtomicInteger;

@TargetApi(Build.VERSION_CODES.DONUT)
public class PureVideoAdContainer extends BaseAdContainer {

	/**
	 * Lifecycle state: 0 active, 1 stopped, 2 disposed; compareAndSet in stop and dispose makes
	 * each transition happen once even if two threads race.
	 */
	protected AtomicInteger playState;

	/**
	 * playing ad's view
	 */
	protected VideoPlayerView videoView;

	/**
	 * Taken from the main material size in load(); the public setters let the player overwrite
	 * them.
	 */
	protected int videoWidth;
	protected int videoHeight;

	/**
	 * timer for the periodic playback checks
	 */
	protected Timer quartileTimer;
	/**
	 * Assigned to videoView as its view id.
	 */
	protected final int viewId = 1;

	/**
	 * indicates whether the impression event has been sent
	 */
	protected boolean impressionSent = false;

	/**
	 * This property prevents the race condition of SDK being paused while the
	 * current ad initializes an internal video player.
	 */
	protected boolean paused = false;

	/**
	 * To keep track of how many times checkPlaybackStarted() has failed for
	 * each ad.
	 */
	protected int failedChecksBeforeStart = 0;

	/**
	 * How long an ad can take to begin playback before it is considered as a
	 * failure.
	 */
	protected double timeoutMillisecondsBeforeStart = 10 * 1000;

	/**
	 * How many failed playback checks are allowed before the start timeout is
	 * reached. checkPlaybackStarted() is called once for each time interval.
	 */
	protected int timeoutCountBeforeStart = 0;
	protected static int initialCount = 11;

	/**
	 * estimated video duration
	 */
	protected double estimatedDuration = -1;

	/**
	 * indicates whether the video playback has been started.
	 */
	protected boolean playbackStarted;

	/**
	 * indicates the next quartile to be sent
	 */
	protected int quartileIndex = 1;

	/**
	 * 表示当前是否静音
	 */
	protected boolean muted = false;

	protected boolean timedOut = false;

	/**
	 * Flag set when the Android API level is above 13.
	 */
	protected final boolean isAfterHoneycomb = Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB_MR2;

	/**
	 * playState starts at 0, the only state in which pause, resume, getDuration and
	 * getPlayheadTime do anything.
	 */
	public PureVideoAdContainer(IXAdContainerFactory adContainerFactory,
			IXAdContainerContext adContainerContext) {
		super(adContainerFactory, adContainerContext);
		playState = new AtomicInteger(0);
	}

	@Override
	protected void setTagName() {
		// Yields "XPureVideoAdContainer", the same literal the log calls use.
		tag = "X" + PureVideoAdContainer.class.getSimpleName();
	}

	@Override
	public void load() {

		logger.i("XPureVideoAdContainer", "init");
		super.load();

		// compute how many times checkPlaybackStarted has to be called
		// in order to happen within the timeout
		timeoutCountBeforeStart = (int) (timeoutMillisecondsBeforeStart / 500.0);

		// With the default 10000 ms, the division above gives 20 allowed failed checks.
		// estimatedDuration is only a fallback in checkPlaybackStarted when the player reports no
		// duration.
		estimatedDuration = containerContext.getAdInstanceInfo().getVideoDuration();
		videoWidth = containerContext.getAdInstanceInfo().getMainMaterialWidth();
		videoHeight = containerContext.getAdInstanceInfo().getMainMaterialHeight();

		// These params go into the player's constructor; the separate adVideoViewParams below
		// position the view itself in its parent, both centered.
		RelativeLayout.LayoutParams videoParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		videoParams.addRule(RelativeLayout.CENTER_IN_PARENT);

		Context context = containerContext.getAdProdBase().getContext();

		videoView = new VideoPlayerView(context, this,
				videoParams, muted);
		videoView.setId(viewId);

		RelativeLayout.LayoutParams adVideoViewParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		adVideoViewParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		videoView.setLayoutParams(adVideoViewParams);
		videoView.setScaleRatio(0.8f);
		// The view is attached before the URL is checked, so it is already in the parent on the
		// error paths below; onViewError is what removes it.
		containerContext.getAdProdBase().addView(
				videoView);

		HashMap<String, Object> props = new HashMap<String, Object>();
		try {
			// a missing url is reported as a null asset error below
			if (containerContext.getAdInstanceInfo().getVideoUrl() == null) {
				throw new URISyntaxException("", "null asset url");
			}
			// The URI is built only to validate the string. A parse failure on a non-null URL is
			// not reported as an error: the catch block takes the same preload-or-loaded path as
			// success.
			URI assetURI = new URI(containerContext.getAdInstanceInfo().getVideoUrl());
			logger.i("XPureVideoAdContainer", "converted to URI: " + assetURI.toString());
			// Above API 13 the video is prepared now and loaded is reported later from
			// onMediaPrepared; older APIs report loaded at once and prepare in startPlayback.
			if (isAfterHoneycomb) {
				preloadVideo();
			} else {
				containerContext.getAdContainerListener().onAdLoaded(this, containerContext.getAdInstanceInfo(), true, null);
			}
		} catch (URISyntaxException e) {
			// if videoURL null
			if (containerContext.getAdInstanceInfo().getVideoUrl() == null) {
				// In this branch the URL is known to be null, so the info text always ends in
				// "null".
				props.put("INFO_KEY_ERROR_CODE", "ERROR_NULL_ASSET");
				props.put("INFO_KEY_ERROR_INFO", "original assetUrl: "
						+ containerContext.getAdInstanceInfo().getVideoUrl());
				logger.e("XPureVideoAdContainer" + "exception");
				containerContext.getAdContainerListener().onAdError(this, containerContext.getAdInstanceInfo(), true, props);
			} else if (isAfterHoneycomb) {
				// if it's after Honeycomb, start player
				preloadVideo();
			} else {
				containerContext.getAdContainerListener().onAdLoaded(this, containerContext.getAdInstanceInfo(), true, null);
			}
		}
	}

	@Override
	public void start() {
		super.start();
	}

	@Override
	protected void startPlayback() {
		logger.i("XPureVideoAdContainer", "start");

		// reset
		impressionSent = false;

		// On newer APIs preparation already happened in load(), so only StartRunnable is posted;
		// older APIs prepare here, and preloadVideo then posts the runnable itself with false.
		if (isAfterHoneycomb) {
			runOnMainThread(true);
		} else {
			preloadVideo();
		}
	}

	/**
	 * Builds a Handler on the main looper of the parent's context so the runnable runs on the UI
	 * thread; the flag tells StartRunnable whether this is a start request (true) or the older-API
	 * preload hand-off (false).
	 */
	private void runOnMainThread(boolean isStartRequest) {
		ViewGroup videoParent = containerContext.getAdProdBase();
		Handler handler = new Handler(videoParent.getContext()
				.getMainLooper());
		handler.post(new StartRunnable(this, isStartRequest));
	}

	private void preloadVideo() {
		logger.i("XPureVideoAdContainer", "preload");

		try {
			IXAdInstanceInfo adInstanceInfo = containerContext.getAdInstanceInfo();
			// A local creative URL, when present, wins over the remote video URL.
			String videoURL = adInstanceInfo.getLocalCreativeURL() != null ? adInstanceInfo
					.getLocalCreativeURL() : adInstanceInfo.getVideoUrl();
			videoView.setVideoUrl(videoURL);

			if (isAfterHoneycomb) {
				videoView.prepareVideo();
			} else {
				runOnMainThread(false);
			}
		} catch (RuntimeException e) {

			logger.e("XPureVideoAdContainer", e.getMessage());

			HashMap<String, Object> props = new HashMap<String, Object>();
			props.put("INFO_KEY_ERROR_CODE", "ERROR_RUNTIME");
			props.put("INFO_KEY_ERROR_INFO", e.getMessage());
			logger.e("XPureVideoAdContainer" + e.getMessage());
			containerContext.getAdContainerListener().onAdError(this, containerContext.getAdInstanceInfo(), true, props);
		}
	}

	public int getVideoWidth() {
		return videoWidth;
	}

	public int getVideoHeight() {
		return videoHeight;
	}

	public void setVideoWidth(int width) {
		videoWidth = width;
	}

	public void setVideoHeight(int height) {
		videoHeight = height;
	}

	// player callback event

	/**
	 * video player video is prepared
	 */
	public void onMediaPrepared() {
		logger.i("XPureVideoAdContainer", "onAdViewMediaPrepared");
		if (videoView != null) {
			// user pause slot during video data loading
			if (!impressionSent && paused) {
				logger.i("XPureVideoAdContainer", "user paused slot before ad actually started");
			} else {
				// Clearing paused here keeps a stale flag from blocking the next prepare callback.
				paused = false;
				videoView.startVideo();
				containerContext.getAdContainerListener().onAdLoaded(this, containerContext.getAdInstanceInfo(), true, null);
			}
		}
	}

	// player callback event

	/**
	 * video player video is started
	 */
	public void onViewStart() {
		logger.i("XPureVideoAdContainer", "onAdViewStart");
		markStarted();
		ArrayList<String> replacedStartTrackers = new ArrayList<String>();
		IXAdInstanceInfo adInstanceInfo = containerContext.getAdInstanceInfo();
		List<String> startTrackers = adInstanceInfo.getStartTrackers();
		// Each start tracker has its ${PROGRESS} placeholder set to 0, e.g. "...&p=${PROGRESS}"
		// becomes "...&p=0"; the new list is stored back on the instance info before the listener
		// is told.
		for (int i = 0; i < startTrackers.size(); i++) {
			replacedStartTrackers.add(startTrackers.get(i).replaceAll(
					"\\$\\{PROGRESS\\}", "0"));
		}
		adInstanceInfo.setStartTrackers(replacedStartTrackers);
		containerContext.getAdContainerListener().onAdStarted(this, adInstanceInfo, true, null);
		containerContext.getAdContainerListener().onAdImpression(this, adInstanceInfo, true, null);
		// Calling this while a timer already exists is a no-op, so repeated starts don't stack
		// timers.
		startQuartileTimer();
	}

	/**
	 * for player callback
	 */
	protected void onViewReady() {
	}

	/**
	 * for player callback
	 */
	public void onViewClicked() {
		logger.i("XPureVideoAdContainer", "onAdViewClicked");
		// Clicks only act once checkPlaybackStarted has seen the playhead move; a paused ad is
		// then resumed by the click.
		if (playbackStarted) {
			logger.i("tracking", "fire click tracking");
			if (paused) {
				resumePlayback();
			}
		}
	}

	/**
	 * for player callback
	 */
	public void onViewPaused() {
	}

	/**
	 * for player callback
	 */
	public void onViewResumed() {
	}

	/**
	 * The timer is restarted even when videoView is null, matching the null-independent call at
	 * the end.
	 */
	private void resumePlayback() {
		logger.d("XPureVideoAdContainer", "_resume");

		if (videoView != null) {
			paused = false;
			videoView.resumeVideo();
			notifyPlaying();
		}
		startQuartileTimer();
	}

	/**
	 * for player callback
	 */
	public void onVideoComplete() {
		logger.i("XPureVideoAdContainer", "onAdVideoViewComplete");
		ArrayList<String> replacedCloseTrackers = new ArrayList<String>();
		IXAdInstanceInfo adInstanceInfo = containerContext.getAdInstanceInfo();
		List<String> closeTrackers = adInstanceInfo.getCloseTrackers();
		for (int i = 0; i < closeTrackers.size(); i++) {
			// Close trackers get the player's duration truncated to an int, e.g. 15000.9 becomes
			// "15000".
			replacedCloseTrackers.add(closeTrackers.get(i).replaceAll(
					"\\$\\{PROGRESS\\}", String.valueOf((int) videoView.getVideoDuration()))) ;
		}
		adInstanceInfo.setCloseTrackers(replacedCloseTrackers);
		if (!playbackStarted) {
			logger.i("tracking", "put complete");
		} else {
			logger.d("tracking", "sendQuartiles complete");
			// quartileIndex advances only when playback had actually been confirmed as started.
			++quartileIndex;
		}
		// The timer is stopped first so no further periodic check runs after completion;
		// sendMissingQuartiles currently only logs.
		stopQuartileTimer();
		sendMissingQuartiles();
		impressionSent = false;
		containerContext.getAdContainerListener().onAdStoped(this, adInstanceInfo, true, false, null);
	}

	/**
	 * Reached from stop() after playState moves to 1; it does not change playState itself.
	 */
	public void onVideoStop() {
		logger.i("XPureVideoAdContainer", "onAdVideoViewStop");
		stopQuartileTimer();
		if (videoView != null) {
			videoView.stopVideo();
		}
		containerContext.getAdContainerListener().onAdStoped(this, containerContext.getAdInstanceInfo(), true, false, null);
	}

	private void sendMissingQuartiles() {
		logger.d("XPureVideoAdContainer", "sendMissingQuartiles");
	}

	/**
	 * A java.util.Timer runs its task on its own background thread, not the UI thread; zero delay
	 * means the first run is immediate, then every 500 ms.
	 */
	private void startQuartileTimer() {
		if (null == quartileTimer) {
			quartileTimer = new Timer();
			quartileTimer.scheduleAtFixedRate(new QuartileTimerTask(this), 0, 500);
		}
	}

	/**
	 * A cancelled Timer cannot be rescheduled, so the field is nulled to let startQuartileTimer
	 * create a fresh one.
	 */
	private void stopQuartileTimer() {
		logger.i("XPureVideoAdContainer", "stopQuartileTimer");
		if (null != quartileTimer) {
			quartileTimer.cancel();
			quartileTimer.purge();
			quartileTimer = null;
		}
	}

	@Override
	public void resize(int width, int height) {
	}

	// check when ad playback can not start

	final void checkPlaybackStarted() {
		// A playhead of 0 or the -1.0 returned when not active or without a player both count as a
		// failed start check.
		if (getPlayheadTime() <= 0) {
			logger.d("XPureVideoAdContainer", "playhead <= 0");
			checkTimeout();
		} else {
			// Success resets the failure count. Duration is chosen as the player's value, else
			// estimatedDuration, else unknown, and here it is only logged.
			failedChecksBeforeStart = 0;
			playbackStarted = true;

			double duration = getDuration();
			if (duration <= 0 && estimatedDuration > 0) {
				logger.d("XPureVideoAdContainer", "use estimatedDuration " + estimatedDuration);
				duration = estimatedDuration;
			}
			if (duration <= 0) {
				logger.d("XPureVideoAdContainer", "unknown duration");
			}
			if (videoView != null) {
				videoView.updateProgress();
			}
		}
	}

	@Override
	public double getDuration() {
		// -1.0 is the sentinel for both a non-active state and an unknown duration, so callers
		// test for values <= 0.
		if (playState.get() != 0) {
			logger.w("XPureVideoAdContainer", "getDuration in incorrect state");
			return -1.0;
		}
		if (null != videoView && videoView.getVideoDuration() > 0) {
			return videoView.getVideoDuration();
		} else {
			return -1.0;
		}
	}

	@Override
	public double getPlayheadTime() {
		if (this.playState.get() != 0) {
			return -1.0;
		} else {
			return (this.videoView != null) ? this.videoView.getCurrentPosition(): -1.0;
		}
	}

	private void checkTimeout() {
		logger.i("XPureVideoAdContainer",
				"checkAndFailIfTimeout，failedChecksBeforeStart="
						+ failedChecksBeforeStart + ",timeoutCountBeforeStart="
						+ timeoutCountBeforeStart + ",timeoutMillisecondsBeforeStart="
						+ timeoutMillisecondsBeforeStart);

		// With timeoutCountBeforeStart 20 and the timer firing at 0, 500, ... ms, calls 1 to 20
		// raise the count from 0 to 20, and call 21 at about 10000 ms takes this failing branch.
		if (failedChecksBeforeStart >= timeoutCountBeforeStart) {
			logger.i("XPureVideoAdContainer", "ad content can not start in "
					+ this.timeoutMillisecondsBeforeStart + "ms, just fail!");
			// The timer stops first so no more checks run. The view is removed through
			// TimeoutRunnable on the main looper because Android views must be changed on the UI
			// thread.
			this.stopQuartileTimer();
			if (null != this.videoView) {
				this.videoView.releaseVideo();
			}
			ViewGroup videoParent = containerContext.getAdProdBase();
			Handler handler = new Handler(videoParent.getContext()
					.getMainLooper());
			handler.post(new TimeoutRunnable(this, videoParent));

			HashMap<String, Object> props = new HashMap<String, Object>();
			props.put("INFO_KEY_ERROR_CODE", "ERROR_TIMEOUT");
			props.put("INFO_KEY_ERROR_INFO", "ad content can not start in 10s");
			logger.e("XPureVideoAdContainer" + " ad content can not start in 10s");
			containerContext.getAdContainerListener().onAdError(this, containerContext.getAdInstanceInfo(), true,
					props);
		} else {
			failedChecksBeforeStart++;
		}
	}

	// pause/resume/stop -> dispose();

	@Override
	public void pause() {
		// Sets paused, which onMediaPrepared checks to hold back start while no impression has
		// been sent, and which onViewClicked uses to resume.
		if (playState.get() != 0) {
			logger.w("XPureVideoAdContainer", "pause in incorrect state");
		} else {
			logger.d("XPureVideoAdContainer", "pause");
			stopQuartileTimer();
			if (null != videoView) {
				paused = true;
				videoView.pauseVideo();
				notifyPaused();
			}
		}
	}

	@Override
	public void resume() {
		logger.d("XPureVideoAdContainer", "resume");
		if (playState.get() != 0) {
			logger.w("XPureVideoAdContainer", "resume in incorrect state");
		} else {
			resumePlayback();
		}
	}

	
	@Override
	public void stop() {
		// Only the first stop from the active state proceeds; any later call or a call after
		// dispose just logs.
		if (!playState.compareAndSet(0, 1)) {
			logger.w("XPureVideoAdContainer", "stop in incorrect state");
		} else {
			logger.d("XPureVideoAdContainer", "stop");
			onVideoStop();
		}
	}

	// used to destroy the ad container
	@Override
	public void dispose() {
		// Dispose is accepted from active or stopped; state 2 is final, so repeated calls only
		// log.
		if (!playState.compareAndSet(0, 2)
				&& !playState.compareAndSet(1, 2)) {
			logger.w("XPureVideoAdContainer", "dispose in incorrect state");
		} else {
			logger.d("XPureVideoAdContainer", "dispose");
			stopQuartileTimer();
			if (null != this.videoView) {
				this.videoView.releaseVideo();
			}
			ViewGroup videoParent = containerContext.getAdProdBase();
			Handler handler = new Handler(videoParent.getContext()
					.getMainLooper());
			handler.post(new DisposeRunnable(this, videoParent));
		}
	}

	// event report

	public void onViewError(Map<String, Object> props) {
		// videoView is set to null so the null-checked methods later skip the player. Unlike the
		// other error paths, this one passes null props to the listener.
		logger.e("XPureVideoAdContainer" + " onAdViewError");
		if (videoView != null) {
			videoView.stopVideo();
			containerContext.getAdProdBase().removeView(videoView);
			videoView = null;
		}
		stopQuartileTimer();
		containerContext.getAdContainerListener().onAdError(this, containerContext.getAdInstanceInfo(), true, null);
	}

	public void onViewDetached() {
	}

	@Override
	public View getAdView() {
		// Returns null because the player view is added straight into the ad product's view group
		// in load().
		return null;
	}

	/**
	 * Reports loaded only while a player exists, so nothing is sent after onViewError has dropped
	 * it.
	 */
	public void notifyLoaded() {
		if (videoView != null) {
			containerContext.getAdContainerListener().onAdLoaded(this, containerContext.getAdInstanceInfo(), true, null);
		}
	}

	public void notifyPlaying() {
		containerContext.getAdContainerListener().onAdPlaying(this, true, null);
	}

	public void notifyPaused() {
		logger.i("XPureVideoAdContainer", "onAdPaused");
		containerContext.getAdContainerListener().onAdPaused(this, true, null);
	}

	@Override
	protected void onRelease() {
	}
}
