// Stand-in for the video ad SDK's factory that creates ad containers.
package com.baidu.mobads.interfaces;

public interface IXAdContainerFactory {
}
