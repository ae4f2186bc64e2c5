// Stand-in for the video ad SDK's description of one ad, as the SDK fills it in.
package com.baidu.mobads;

import com.baidu.mobads.interfaces.IXAdInstanceInfo;

import java.util.ArrayList;
import java.util.List;

public class XAdInstanceInfo implements IXAdInstanceInfo {

    public String videoUrl;
    public String localCreativeURL;
    public int videoDuration;
    public int mainMaterialWidth;
    public int mainMaterialHeight;
    public List<String> startTrackers = new ArrayList<String>();
    public List<String> closeTrackers = new ArrayList<String>();

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getLocalCreativeURL() {
        return localCreativeURL;
    }

    public int getVideoDuration() {
        return videoDuration;
    }

    public int getMainMaterialWidth() {
        return mainMaterialWidth;
    }

    public int getMainMaterialHeight() {
        return mainMaterialHeight;
    }

    public List<String> getStartTrackers() {
        return startTrackers;
    }

    public void setStartTrackers(List<String> startTrackers) {
        this.startTrackers = startTrackers;
    }

    public List<String> getCloseTrackers() {
        return closeTrackers;
    }

    public void setCloseTrackers(List<String> closeTrackers) {
        this.closeTrackers = closeTrackers;
    }
}
