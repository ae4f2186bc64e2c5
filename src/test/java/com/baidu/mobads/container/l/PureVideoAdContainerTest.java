/*
 * Drives PureVideoAdContainer through load and start under Robolectric, with a shadow MediaPlayer
 * that knows one URL as a 15700 ms clip, and checks the events the context logs under "AdEvent",
 * the children left in adView and the timer field. The main looper moves only when a test calls
 * idle, so playback time advances exactly as far as the test asks. The periodic check runs on a
 * real timer thread, so await polls, sleeping 50 ms and then idling, until it has seen its
 * condition.
 */
package com.baidu.mobads.container.l;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mobads.XAdContainerContext;
import com.baidu.mobads.XAdInstanceInfo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class PureVideoAdContainerTest {

	private static final String URL = "https://ads.example/video.mp4";
	/**
	 * Tracker text expected once the ad has started: the start URL's ${PROGRESS} filled with 0 and
	 * the close URL still a template; other events derive their form from this by replace.
	 */
	private static final String TRACKERS = " start [https://track.example/start?p=0] close [https://track.example/close?p=${PROGRESS}]";

	private final XAdInstanceInfo info = new XAdInstanceInfo();
	/**
	 * 15700 ms long with no preparation delay, so prepareAsync completes as soon as the looper
	 * runs.
	 */
	private final ShadowMediaPlayer.MediaInfo media = new ShadowMediaPlayer.MediaInfo(15700, 0);
	private RelativeLayout adView;

	@Before
	public void setUp() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		adView = new RelativeLayout(activity);
		activity.setContentView(adView);
		info.videoUrl = URL;
		info.startTrackers.add("https://track.example/start?p=${PROGRESS}");
		info.closeTrackers.add("https://track.example/close?p=${PROGRESS}");
		// Only a registered source is known to the shadow player; loadErrors relies on an
		// unregistered path making load fail.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(URL), media);
	}

	private PureVideoAdContainer container() {
		// No factory is passed; the context both supplies the ad and logs its events.
		return new PureVideoAdContainer(null, new XAdContainerContext(info, adView));
	}

	/** Loads and starts the ad as the SDK does, and runs what that posts to the main thread. */
	private PureVideoAdContainer started() {
		PureVideoAdContainer container = container();
		container.load();
		container.start();
		// Runs what is already due on the main looper without moving the clock.
		idle(0);
		return container;
	}

	private static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	private static List<String> events() {
		List<String> events = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdEvent")) {
			events.add(item.msg);
		}
		return events;
	}

	/** Waits on the test's thread until the periodic check, on the timer's thread, has seen it. */
	private static void await(BooleanSupplier condition) throws InterruptedException {
		// Up to 100 rounds of 50 ms, about five seconds, before the final assert fails.
		for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
			Thread.sleep(50);
			// Each idle runs what the timer thread has posted to the main looper since the last
			// round.
			idle(0);
		}
		assertTrue(condition.getAsBoolean());
	}

	@Test
	public void playsToTheEnd() throws InterruptedException {
		final PureVideoAdContainer container = started();
		// At load neither tracker is filled; from onAdStarted on, the start tracker shows 0.
		assertEquals(List.of("onAdLoaded" + TRACKERS.replace("p=0", "p=${PROGRESS}"), "onAdStarted" + TRACKERS,
				"onAdImpression" + TRACKERS), events());
		// The player view is the only child added to adView.
		assertEquals(1, adView.getChildCount());

		// Advancing the looper 5000 ms moves the shadow player's position by the same amount,
		// giving 5.0 s.
		idle(5000);
		assertEquals(5.0, container.getPlayheadTime(), 0.001);
		assertEquals(15.7, container.getDuration(), 0.001);
		// Child 1 of the player view is the countdown text: 15.7 − 5.0 = 10.7 rounds up to 11, but
		// only once a periodic check has updated it.
		await(() -> "11".equals(((TextView) container.videoView.getChildAt(1)).getText().toString()));

		// 5000 + 10700 ms reach the 15700 ms end, so completion fires; the close tracker carries
		// 15, the whole seconds of 15.7.
		idle(10700);
		assertEquals("onAdStoped" + TRACKERS.replace("${PROGRESS}", "15"), events().get(3));
		// Completion also cancels and clears the periodic timer.
		assertNull(container.quartileTimer);
	}

	@Test
	public void loadErrors() {
		// Each load uses a fresh container: no URL gives ERROR_NULL_ASSET, and a local path the
		// shadow player does not know gives ERROR_RUNTIME, so a set local path is used in place of
		// videoUrl.
		info.videoUrl = null;
		container().load();
		info.videoUrl = URL;
		info.localCreativeURL = "/sdcard/unknown.mp4";
		container().load();
		List<String> events = events();
		assertTrue(events.get(0).contains("INFO_KEY_ERROR_CODE=ERROR_NULL_ASSET"));
		assertTrue(events.get(1).contains("INFO_KEY_ERROR_CODE=ERROR_RUNTIME"));
	}

	@Test
	public void noPlayheadTimesOut() throws InterruptedException {
		PureVideoAdContainer container = container();
		// The looper is not advanced past 0, so the position stays at 0 and the check hits the
		// 1000 ms limit.
		container.timeoutMillisecondsBeforeStart = 1000;
		container.load();
		container.start();
		idle(0);
		// The fourth event, after loaded, started and impression, is the timeout error.
		await(() -> events().size() == 4);
		assertTrue(events().get(3).contains("INFO_KEY_ERROR_CODE=ERROR_TIMEOUT"));
		// The removal is posted to the main looper, so it has to run before the child count drops.
		idle(0);
		assertEquals(0, adView.getChildCount());
	}

	@Test
	public void playerErrorRemovesTheView() {
		// The shadow player raises error what 1, extra 0 at 1000 ms of playback.
		media.scheduleErrorAtOffset(1000, 1, 0);
		started();
		idle(1000);
		assertEquals("onAdError" + TRACKERS, events().get(3));
		assertEquals(0, adView.getChildCount());
	}

	@Test
	public void controlsFollowTheState() throws InterruptedException {
		final PureVideoAdContainer container = started();
		idle(1000);
		// Controls are exercised only after the check has set playbackStarted.
		await(() -> container.playbackStarted);
		// Pause, a click on the view that resumes, pause, resume and stop each give one event; the
		// second stop, the pause after stop and both disposes give none.
		container.pause();
		container.videoView.performClick();
		container.pause();
		container.resume();
		container.stop();
		container.stop();
		container.pause();
		container.dispose();
		container.dispose();
		idle(0);
		assertEquals(List.of("onAdPaused", "onAdPlaying", "onAdPaused", "onAdPlaying", "onAdStoped" + TRACKERS),
				events().subList(3, events().size()));
		assertEquals(0, adView.getChildCount());
		// After stop and dispose the playhead reads -1.
		assertEquals(-1.0, container.getPlayheadTime(), 0);
	}

	@Test
	public void disposeStopsTheChecks() {
		// Dispose straight after start ends the periodic checks and, once the looper runs, removes
		// the view.
		PureVideoAdContainer container = started();
		container.dispose();
		idle(0);
		assertNull(container.quartileTimer);
		assertEquals(0, adView.getChildCount());
	}
}
