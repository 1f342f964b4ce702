/*
 * Shows a web page under the common title bar and can share it through the ShareSDK one-key share
 * panel. The "share" extra picks the mode. When it is true, the URL is built from a serialized
 * News item, whose share title, text and image are kept in fields. Otherwise the "url" extra is
 * loaded as given. share() opens the panel, and ShareContentCustomizeDemo fills the parameters for
 * the chosen platform from those fields. PageWebViewClient shows a progress dialog while each page
 * loads.
 */
package com.evsanix.agent.ui.activity;

import android.graphics.Bitmap;
import android.util.TypedValue;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.News;
import com.evsanix.agent.network.NETApi;
import com.evsanix.agent.ui.base.CommonTitleActivity;
import com.evsanix.agent.ui.view.mWebView;
import com.evsanix.agent.utils.CountUtil;
import com.evsanix.agent.utils.DialogUtils;

public class WebActivity extends CommonTitleActivity {
    @Bind(R.id.wb_activity_web_wb)
    mWebView webview;
    private News news;
    /**
     * These share fields keep their initial values unless initViews receives a News item.
     */
    private String shareTitle = "";
    private String shareContent = "";
    private String shareImage = "";
    private String shareUrl = "";

    @Override
    public String pageName() {
        return "wap页";
    }

    @Override
    protected void handleTitleViews() {
        // 设置中间的文字
        titleCenter.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
        // The "title" extra is required: getStringExtra returns null when it is absent, and
        // replace would then throw. The 《 and 》 marks are stripped from the shown title.
        titleCenter.setText(getIntent().getStringExtra("title").replace("《","").replace("》",""));
        // The same "share" flag also selects the loading mode in initViews, so the button appears
        // only on pages built from a News item.
        if(getIntent().getBooleanExtra("share",false)){
            titleRightButton.setVisibility(View.VISIBLE);
            titleRightButton.setText(R.string.share);
        }else {
            titleRightButton.setVisibility(View.GONE);
        }
        titleLeftButton.setVisibility(View.VISIBLE);
    }

    @Override
    protected View setContentView() {
        return View.inflate(WebActivity.this, R.layout.activity_web, null);
    }

    @Override
    protected void initViews() {
        webview.getSettings().setJavaScriptEnabled(true);
        // The client keeps http and https navigation inside this view and drives the loading
        // dialog.
        webview.setWebViewClient(new PageWebViewClient());
        if(getIntent().getBooleanExtra("share",false)){
            //标识需要分享
            news = (News) getIntent().getSerializableExtra("news");
            if(news!=null){
                // The page URL is the NEWS_DETAIL prefix followed by the news id, and it doubles
                // as the shared link. With no News item, nothing is loaded.
                shareUrl = NETApi.NEWS_DETAIL + news.news_id;
                shareTitle = news.sharetitle;
                shareContent = news.sharecontent;
                shareImage = news.shareimg;
                webview.loadUrl(shareUrl);
            }
        }else {
            webview.loadUrl(getIntent().getStringExtra("url"));
        }
    }

    @OnClick(R.id.btn_right)
    public void share(View v) {
        // The SDK is initialized on every click, before the share panel is built.
        ShareSDK.initSDK(this);
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setSilent(true);
        // The callback runs for the platform the user picks, right before sending, and fills in
        // that platform's parameters.
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeDemo());
// 启动分享GUI
        oks.show(this);
    }


    public class ShareContentCustomizeDemo implements ShareContentCustomizeCallback {

        @Override
        public void onShare(Platform platform, cn.sharesdk.framework.Platform.ShareParams paramsToShare) {
            // Each branch matches one platform by name and records its own count key before
            // filling the parameters. Any platform not listed keeps the panel's default
            // parameters.
            if (SinaWeibo.NAME.equals(platform.getName()) ) {
                CountUtil.add(WebActivity.this,"sswc");
                try {
                    // For Weibo the link is appended directly to the text instead of being set as
                    // a separate URL.
                    paramsToShare.setText(shareContent+shareUrl);
                    paramsToShare.setImageUrl(shareImage);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if(QZone.NAME.equals(platform.getName())){
                CountUtil.add(WebActivity.this,"sqzc");
                paramsToShare.setTitle(shareTitle);
                paramsToShare.setText(shareContent);
                paramsToShare.setTitleUrl(shareUrl);
                paramsToShare.setSiteUrl(shareUrl);
                paramsToShare.setImageUrl(shareImage);
            }

            if(QQ.NAME.equals(platform.getName())){
                CountUtil.add(WebActivity.this,"sqfc");
                paramsToShare.setTitle(shareTitle);
                paramsToShare.setText(shareContent);
                paramsToShare.setTitleUrl(shareUrl);
                paramsToShare.setImageUrl(shareImage);
            }

            if(Wechat.NAME.equals(platform.getName())){
                CountUtil.add(WebActivity.this,"swfc");
                paramsToShare.setTitle(shareTitle);
                paramsToShare.setText(shareContent);
                paramsToShare.setUrl(shareUrl);
                // SHARE_WEBPAGE makes WeChat send a link card pointing at the URL set just above.
                paramsToShare.setShareType(Wechat.SHARE_WEBPAGE);
                paramsToShare.setImageUrl(shareImage);
            }

            if(WechatMoments.NAME.equals(platform.getName())){
                CountUtil.add(WebActivity.this,"swzc");
                // Moments receives the share content as its title, and no separate text.
                paramsToShare.setTitle(shareContent);
                paramsToShare.setUrl(shareUrl);
                paramsToShare.setShareType(WechatMoments.SHARE_WEBPAGE);
                paramsToShare.setImageUrl(shareImage);
            }
        }
    }

    class PageWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // 非 http/https 的链接不在 WebView 中加载
            if (!url.startsWith("http:") && !url.startsWith("https:")) {
                // Returning true drops links with any scheme other than http or https, with no
                // further handling. Returning false lets the WebView load http and https links
                // itself.
                return true;
            }
            return false;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // The dialog opens at the start of every page load, including redirects, and
            // onPageFinished dismisses it.
            DialogUtils.showProgressDialog(mContext, getString(R.string.loadings));
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            DialogUtils.dismissDialog(mContext);
        }
    }

}
