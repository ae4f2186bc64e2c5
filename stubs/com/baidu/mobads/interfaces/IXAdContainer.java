// Stand-in for the video ad SDK's container type, as its listener receives it.
package com.baidu.mobads.interfaces;

public interface IXAdContainer {
}
