package cn.sharesdk.onekeyshare;

// Stand-in for OnekeyShare's hook that fills a share's parameters for the chosen platform.

import cn.sharesdk.framework.Platform;

public interface ShareContentCustomizeCallback {

    void onShare(Platform platform, Platform.ShareParams paramsToShare);
}
