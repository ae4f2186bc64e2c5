/*
 * Runs one ad end to end for a URL and length given as system properties, then prints the logged
 * events. The shadow player is told the clip lasts video.length ms, the ad info gets the same
 * length in whole seconds, and the main looper is advanced by exactly that length. Both properties
 * are required: a missing video.length makes parseInt throw.
 */
package com.baidu.mobads.container.l;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.RelativeLayout;

import com.baidu.mobads.XAdContainerContext;
import com.baidu.mobads.XAdInstanceInfo;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Does the ad SDK's part for one video ad, under Robolectric, and prints each event:
 * mvn -q test -Dtest=VideoAdExample -Dvideo.url=https://ads.example/ad.mp4 -Dvideo.length=15700
 */
@RunWith(RobolectricTestRunner.class)
public class VideoAdExample {

	@Test
	public void play() {
		String url = System.getProperty("video.url");
		int length = Integer.parseInt(System.getProperty("video.length"));
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(length, 0));

		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		RelativeLayout adView = new RelativeLayout(activity);
		activity.setContentView(adView);
		XAdInstanceInfo info = new XAdInstanceInfo();
		info.videoUrl = url;
		// Integer division drops the fraction: 15700 ms becomes 15 s.
		info.videoDuration = length / 1000;
		info.startTrackers.add("https://track.example/start?progress=${PROGRESS}");
		info.closeTrackers.add("https://track.example/close?progress=${PROGRESS}");

		PureVideoAdContainer container = new PureVideoAdContainer(null, new XAdContainerContext(info, adView));
		container.load();
		container.start();
		// Nothing is prepared or played until the looper runs; this advances simulated time by the
		// clip's full length.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(length));
		for (ShadowLog.LogItem event : ShadowLog.getLogsForTag("AdEvent")) {
			System.out.println(event.msg);
		}
	}
}
