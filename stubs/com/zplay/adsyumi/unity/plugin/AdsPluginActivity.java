// Stand-in for the ad SDK's Unity activity: a plain Activity.
package com.zplay.adsyumi.unity.plugin;

import android.app.Activity;

public class AdsPluginActivity extends Activity {
}
