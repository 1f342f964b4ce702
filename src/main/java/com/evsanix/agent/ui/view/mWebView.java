/*
 * A WebView that applies one fixed set of settings from every constructor. It turns on JavaScript
 * and DOM storage, installs a MiniWebViewClient and sets high render priority. It picks the cache
 * mode from connectivity at construction time and enables a database and an app cache under a
 * directory on external storage.
 */
package com.evsanix.agent.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.evsanix.agent.utils.PhoneUtil;
import com.evsanix.agent.utils.Util;

import unnamed.MiniWebViewClient;

public class mWebView extends WebView {
    public mWebView(Context context, AttributeSet attrs, int defStyle, boolean privateBrowsing) {
        super(context, attrs, defStyle, privateBrowsing);
        initSettings();
    }

    public mWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initSettings();
    }

    public mWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSettings();
    }

    public mWebView(Context context) {
        super(context);
        initSettings();
    }

    /**
     * Runs after super in all four constructors, so every instance starts with the same settings.
     */
    void initSettings() {
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        // The client is given this view.
        setWebViewClient(new MiniWebViewClient(this));
        getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Checked once at construction. LOAD_CACHE_ELSE_NETWORK serves cached pages even when they
        // are stale.
        if (PhoneUtil.isNetworkConnected(getContext())) {
            getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        getSettings().setDomStorageEnabled(true);
        getSettings().setDatabaseEnabled(true);
        Util.creatRootFile();
        // The database and the app cache share this one directory under the path from
        // Util.getSDPath.
        String dir = Util.getSDPath() + "/.sjjy/webcache";
        getSettings().setDatabasePath(dir);
        getSettings().setAppCachePath(dir);
        getSettings().setAppCacheEnabled(true);
    }
}
