// Stand-in for the video ad SDK's description of one ad.
package com.baidu.mobads.interfaces;

import java.util.List;

public interface IXAdInstanceInfo {

    String getVideoUrl();

    String getLocalCreativeURL();

    /** In seconds. */
    int getVideoDuration();

    int getMainMaterialWidth();

    int getMainMaterialHeight();

    List<String> getStartTrackers();

    void setStartTrackers(List<String> startTrackers);

    List<String> getCloseTrackers();

    void setCloseTrackers(List<String> closeTrackers);
}
