package cn.sharesdk.framework;

// Stand-in for ShareSDK's result listener of a platform action such as a share.

import java.util.HashMap;

public interface PlatformActionListener {

    void onComplete(Platform platform, int action, HashMap<String, Object> res);

    void onError(Platform platform, int action, Throwable throwable);

    void onCancel(Platform platform, int action);
}
