// Stand-in for the video ad SDK's base of ad containers: what a container reads and overrides.
package com.baidu.mobads.container;

import android.util.Log;
import android.view.View;

import com.baidu.mobads.interfaces.IXAdContainer;
import com.baidu.mobads.interfaces.IXAdContainerContext;
import com.baidu.mobads.interfaces.IXAdContainerFactory;

public abstract class BaseAdContainer implements IXAdContainer {

    protected final IXAdContainerContext containerContext;
    protected final Logger logger = new Logger();
    protected String tag;

    public BaseAdContainer(IXAdContainerFactory adContainerFactory, IXAdContainerContext adContainerContext) {
        containerContext = adContainerContext;
        setTagName();
    }

    protected abstract void setTagName();

    public void load() {
        logger.d(tag, "load");
    }

    public void start() {
        startPlayback();
    }

    protected abstract void startPlayback();

    protected void markStarted() {
        logger.d(tag, "started");
    }

    public abstract void resize(int width, int height);

    public abstract double getDuration();

    public abstract double getPlayheadTime();

    public abstract void pause();

    public abstract void resume();

    public abstract void stop();

    public abstract void dispose();

    public abstract View getAdView();

    protected abstract void onRelease();

    public class Logger {

        public void i(String tag, String message) {
            Log.i(tag, message);
        }

        public void d(String tag, String message) {
            Log.d(tag, message);
        }

        public void w(String tag, String message) {
            Log.w(tag, message);
        }

        public void e(String message) {
            Log.e(tag, message);
        }

        public void e(String tag, String message) {
            Log.e(tag, String.valueOf(message));
        }
    }
}
