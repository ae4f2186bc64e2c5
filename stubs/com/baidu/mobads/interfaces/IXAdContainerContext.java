// Stand-in for what the video ad SDK hands an ad container: the ad, its view and its listener.
package com.baidu.mobads.interfaces;

import android.widget.RelativeLayout;

public interface IXAdContainerContext {

    IXAdInstanceInfo getAdInstanceInfo();

    /** The view that holds the ad. */
    RelativeLayout getAdProdBase();

    IXAdContainerEventListener getAdContainerListener();
}
