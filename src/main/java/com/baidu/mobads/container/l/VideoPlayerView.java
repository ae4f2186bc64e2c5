/*
 * Wraps one MediaPlayer in a layout that holds a SurfaceView for the picture and a text badge in
 * the top right corner for the countdown. The caller sets the URL and then calls prepareVideo;
 * onPrepared sets the prepared flag and tells the container, and only after that do startVideo,
 * pauseVideo and the time getters take effect. Completion and errors are forwarded to the
 * container, and an error clears the flag so later control calls do nothing. The picture appears
 * only once surfaceCreated has attached the holder.
 */
package com.baidu.mobads.container.l;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Plays the ad's video with a MediaPlayer on a surface of its own, shows the seconds left, and
 * reports the player's events to the container. Times are in seconds.
 */
public class VideoPlayerView extends RelativeLayout implements MediaPlayer.OnPreparedListener,
		MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, SurfaceHolder.Callback {

	private final PureVideoAdContainer container;
	private final MediaPlayer player = new MediaPlayer();
	private final SurfaceView surfaceView;
	private final TextView progressView;
	/**
	 * Set by onPrepared and cleared by stop, release and error; every control call and getter that
	 * needs a prepared player checks it.
	 */
	private boolean prepared;
	/**
	 * Never reset, so onViewStart is posted at most once per view, even across pause and resume.
	 */
	private boolean started;

	public VideoPlayerView(Context context, PureVideoAdContainer container,
			RelativeLayout.LayoutParams videoParams, boolean muted) {
		super(context);
		this.container = container;
		surfaceView = new SurfaceView(context);
		// Registered before the surface exists, so surfaceCreated later hands the holder to the
		// player.
		surfaceView.getHolder().addCallback(this);
		addView(surfaceView, videoParams);

		progressView = new TextView(context);
		progressView.setTextColor(Color.WHITE);
		progressView.setBackgroundColor(0x80000000);
		RelativeLayout.LayoutParams progressParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		progressParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		progressParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		addView(progressView, progressParams);

		player.setOnPreparedListener(this);
		player.setOnCompletionListener(this);
		player.setOnErrorListener(this);
		if (muted) {
			// Both channels at zero; nothing in this view turns the volume back up.
			player.setVolume(0f, 0f);
		}
		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				VideoPlayerView.this.container.onViewClicked();
			}
		});
	}

	public void setScaleRatio(float ratio) {
		// Scales only the surface, around its centre by default, so the countdown badge keeps its
		// size.
		surfaceView.setScaleX(ratio);
		surfaceView.setScaleY(ratio);
	}

	/** A source that can't be set is thrown as a RuntimeException. */
	public void setVideoUrl(String url) {
		try {
			player.setDataSource(url);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public void prepareVideo() {
		player.prepareAsync();
	}

	/** Plays a prepared video; the first start is reported to the container once it has begun. */
	public void startVideo() {
		// A call before onPrepared, or while already playing, is ignored, so an early start is
		// lost rather than queued.
		if (prepared && !player.isPlaying()) {
			player.start();
			if (!started) {
				// The flag is set before posting, so two quick starts still post only one notice.
				started = true;
				new Handler(getContext().getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						container.onViewStart();
					}
				});
			}
		}
	}

	public void pauseVideo() {
		if (prepared && player.isPlaying()) {
			player.pause();
		}
	}

	public void resumeVideo() {
		// Resume is exactly start: it plays only when prepared and not playing, and never repeats
		// onViewStart.
		startVideo();
	}

	public void stopVideo() {
		// A stopped player must be prepared again before it plays; clearing the flag keeps start
		// and the getters off it meanwhile.
		if (prepared) {
			player.stop();
			prepared = false;
		}
	}

	public void releaseVideo() {
		player.release();
		// Clearing the flag makes later start, pause, stop and the getters do nothing.
		prepared = false;
	}

	public double getVideoDuration() {
		// Milliseconds to seconds: a 15700 ms clip gives 15.7, and 0 before preparation.
		return prepared ? player.getDuration() / 1000.0 : 0;
	}

	public double getCurrentPosition() {
		return prepared ? player.getCurrentPosition() / 1000.0 : 0;
	}

	/** Shows the whole seconds left; callable from any thread. */
	public void updateProgress() {
		post(new Runnable() {
			@Override
			public void run() {
				// Rounds the remaining seconds up on the UI thread: 15.7 − 5.0 = 10.7 shows 11,
				// and 0 appears only at the very end.
				progressView.setText(String.valueOf((int) Math.ceil(getVideoDuration() - getCurrentPosition())));
			}
		});
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		// Set before notifying, so the container can start playback from inside this callback.
		prepared = true;
		container.onMediaPrepared();
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		container.onVideoComplete();
	}

	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		// The player is in an error state now, so the flag is cleared; the two codes go to the
		// container under fixed keys.
		prepared = false;
		Map<String, Object> props = new HashMap<String, Object>();
		props.put("INFO_KEY_ERROR_CODE", what);
		props.put("INFO_KEY_ERROR_INFO", extra);
		container.onViewError(props);
		// Returning true tells MediaPlayer the error is handled, so it does not also call
		// onCompletion.
		return true;
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// Until this runs the player has nowhere to draw; surfaceDestroyed does nothing, so the
		// old holder stays set.
		player.setDisplay(holder);
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
	}
}
