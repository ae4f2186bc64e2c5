// Stand-in for what the video ad SDK hands an ad container. Its listener logs each event under
// the tag "AdEvent", with the ad's trackers.
package com.baidu.mobads;

import android.util.Log;
import android.widget.RelativeLayout;

import com.baidu.mobads.interfaces.IXAdContainer;
import com.baidu.mobads.interfaces.IXAdContainerContext;
import com.baidu.mobads.interfaces.IXAdContainerEventListener;
import com.baidu.mobads.interfaces.IXAdInstanceInfo;

import java.util.HashMap;

public class XAdContainerContext implements IXAdContainerContext, IXAdContainerEventListener {

    private final IXAdInstanceInfo adInstanceInfo;
    private final RelativeLayout adProdBase;

    public XAdContainerContext(IXAdInstanceInfo adInstanceInfo, RelativeLayout adProdBase) {
        this.adInstanceInfo = adInstanceInfo;
        this.adProdBase = adProdBase;
    }

    public IXAdInstanceInfo getAdInstanceInfo() {
        return adInstanceInfo;
    }

    public RelativeLayout getAdProdBase() {
        return adProdBase;
    }

    public IXAdContainerEventListener getAdContainerListener() {
        return this;
    }

    public void onAdLoaded(IXAdContainer container, IXAdInstanceInfo info, Boolean video, HashMap<String, Object> props) {
        log("onAdLoaded", info, props);
    }

    public void onAdStarted(IXAdContainer container, IXAdInstanceInfo info, Boolean video, HashMap<String, Object> props) {
        log("onAdStarted", info, props);
    }

    public void onAdImpression(IXAdContainer container, IXAdInstanceInfo info, Boolean video, HashMap<String, Object> props) {
        log("onAdImpression", info, props);
    }

    public void onAdStoped(IXAdContainer container, IXAdInstanceInfo info, Boolean video, Boolean clicked,
            HashMap<String, Object> props) {
        log("onAdStoped", info, props);
    }

    public void onAdError(IXAdContainer container, IXAdInstanceInfo info, Boolean video, HashMap<String, Object> props) {
        log("onAdError", info, props);
    }

    public void onAdPlaying(IXAdContainer container, Boolean video, HashMap<String, Object> props) {
        log("onAdPlaying", null, props);
    }

    public void onAdPaused(IXAdContainer container, Boolean video, HashMap<String, Object> props) {
        log("onAdPaused", null, props);
    }

    private void log(String event, IXAdInstanceInfo info, HashMap<String, Object> props) {
        String message = event;
        if (info != null) {
            message += " start " + info.getStartTrackers() + " close " + info.getCloseTrackers();
        }
        if (props != null) {
            message += " " + props;
        }
        Log.i("AdEvent", message);
    }
}
