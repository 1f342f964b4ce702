package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evsanix.agent.ui.view.mWebView;

/**
 * Client of mWebView: links open inside the same view instead of an outside browser.
 */
public class MiniWebViewClient extends WebViewClient {
    final mWebView webView;

    public MiniWebViewClient(mWebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
