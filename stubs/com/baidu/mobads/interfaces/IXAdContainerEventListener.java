// Stand-in for the video ad SDK's listener of container events.
package com.baidu.mobads.interfaces;

import java.util.HashMap;

public interface IXAdContainerEventListener {

    void onAdLoaded(IXAdContainer container, IXAdInstanceInfo info, Boolean video, HashMap<String, Object> props);

    void onAdStarted(IXAdContainer container, IXAdInstanceInfo info, Boolean video, HashMap<String, Object> props);

    void onAdImpression(IXAdContainer container, IXAdInstanceInfo info, Boolean video, HashMap<String, Object> props);

    void onAdStoped(IXAdContainer container, IXAdInstanceInfo info, Boolean video, Boolean clicked,
            HashMap<String, Object> props);

    void onAdError(IXAdContainer container, IXAdInstanceInfo info, Boolean video, HashMap<String, Object> props);

    void onAdPlaying(IXAdContainer container, Boolean video, HashMap<String, Object> props);

    void onAdPaused(IXAdContainer container, Boolean video, HashMap<String, Object> props);
}
