/*
 * Shows a voucher page in a WebView and lets the user share it through the ShareSDK one-key share
 * sheet. initViews reads the page and share fields from the intent and loads shareURL into the
 * WebView. Tapping the recommend row opens the share sheet, whose callback fills the share
 * parameters for the chosen platform and records a per-platform count via CountUtil. The
 * WebViewClient shows a progress dialog while each page loads and cancels any navigation that is
 * not http or https.
 */
package com.evsanix.agent.ui.activity.popularize;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.OnekeyShareTheme;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.evsanix.agent.R;
import com.evsanix.agent.ui.base.CommonTitleActivity;
import com.evsanix.agent.utils.CountUtil;
import com.evsanix.agent.utils.DialogUtils;

public class VoucherDetailActivity extends CommonTitleActivity  implements View.OnClickListener{

	private RelativeLayout recommendLayout;
    private WebView webView;
    /**
     * Set in initViews from the "jumpURL" extra. It is the link put into every share, while the
     * WebView itself shows shareUrl.
     */
    private String jumpUrl = "";
    private String shareUrl = "";
    private String name = "";
    /**
     * getStringExtra returns null for a missing "imageURL" extra, and each share branch calls
     * imageUrl.length(), so that extra is effectively required.
     */
    private String imageUrl = "";
    private String shareName = "";
    private String shareContent = "";
	
	@Override
	public String pageName() {
		return "wap礼券详情页";
	}

	@Override
	protected void handleTitleViews() {
		titleLeftButton.setVisibility(View.VISIBLE);
		titleLeftButton.setText(R.string.jy_voucher);
	}

	@Override
	protected View setContentView() {
		// The null root means the layout's root view is inflated without parent layout params.
		return View.inflate(this, R.layout.activity_voucher_detail, null);
	}

	@Override
	protected void initViews() {
        webView = (WebView) findViewById(R.id.webview);
        recommendLayout = (RelativeLayout) findViewById(R.id.rl_recomend);
        recommendLayout.setOnClickListener(this);
        Intent intent = getIntent();
        jumpUrl = intent.getStringExtra("jumpURL");
        shareUrl = intent.getStringExtra("shareURL");
        name = intent.getStringExtra("name");
        imageUrl = intent.getStringExtra("imageURL");
        shareName = intent.getStringExtra("shareName");
        shareContent = intent.getStringExtra("sharecontent");

        titleCenter.setText(name);
        // JavaScript is enabled and the client is set before loadUrl, so the very first page load
        // already triggers the progress dialog.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new VoucherWebViewClient());
        webView.loadUrl(shareUrl);
	}

	@Override
	public void onClick(View view) {
		// Only rl_recomend registers this activity as its listener in this class, so any other id
		// falls through to default.
		switch (view.getId()){
			case R.id.rl_recomend:
                shares();
				break;

			default:
				break;
		}
	}

    public void shares(){
        // The SDK is initialised on every share tap, before the OnekeyShare sheet is built.
        ShareSDK.initSDK(this);
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        oks.setSilent(true);

        // The callback runs once the user picks a platform and overrides the shared fields for
        // that platform.
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeDemo());
        oks.setTheme(OnekeyShareTheme.CLASSIC);
        oks.show(VoucherDetailActivity.this);
    }

    public class ShareContentCustomizeDemo implements ShareContentCustomizeCallback{

        @Override
        public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
            if (SinaWeibo.NAME.equals(platform.getName())) {
                CountUtil.add(VoucherDetailActivity.this, "sswc");
                // Only the Weibo branch catches exceptions, so a null imageUrl is logged here but
                // would throw out of the other branches.
                try {
                    paramsToShare.setTitle(shareName);
                    paramsToShare.setText(shareContent);
                    paramsToShare.setTitleUrl(jumpUrl);
                    paramsToShare.setText(shareContent);
                    paramsToShare.setUrl(jumpUrl);
                    // Both arms set the same imageUrl, so the check does not change the result; it
                    // only evaluates length().
                    if (imageUrl.length() != 0) {
                        paramsToShare.setImageUrl(imageUrl);
                    } else {
                        paramsToShare.setImageUrl(imageUrl);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // QZone gets a title link but no setUrl, unlike the WeChat branches.
            if (QZone.NAME.equals(platform.getName())){
                CountUtil.add(VoucherDetailActivity.this, "sqzc");
                paramsToShare.setTitle(shareName);
                paramsToShare.setText(shareContent);
                paramsToShare.setTitleUrl(jumpUrl);
                if (imageUrl.length() != 0) {
                    paramsToShare.setImageUrl(imageUrl);
                } else {
                    paramsToShare.setImageUrl(imageUrl);
                }
            }
            if (QQ.NAME.equals(platform.getName())){
                CountUtil.add(VoucherDetailActivity.this, "sqfc");
                paramsToShare.setTitle(shareName);
                paramsToShare.setText(shareContent);
                paramsToShare.setTitleUrl(jumpUrl);
                if (imageUrl.length() != 0) {
                    paramsToShare.setImageUrl(imageUrl);
                } else {
                    paramsToShare.setImageUrl(imageUrl);
                }
            }
            // WeChat shares as a web page, so its link goes through setUrl and it sets no title
            // link.
            if (Wechat.NAME.equals(platform.getName())){
                CountUtil.add(VoucherDetailActivity.this, "swfc");
                paramsToShare.setTitle(shareName);
                paramsToShare.setText(shareContent);
                paramsToShare.setUrl(jumpUrl);
                paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                if (imageUrl.length() != 0) {
                    paramsToShare.setImageUrl(imageUrl);
                } else {
                    paramsToShare.setImageUrl(imageUrl);
                }
            }
            if (WechatMoments.NAME.equals(platform.getName())){
                CountUtil.add(VoucherDetailActivity.this, "swzc");
                // Moments uses shareContent as the title as well, where the other platforms use
                // shareName.
                paramsToShare.setTitle(shareContent);
                paramsToShare.setText(shareContent);
                paramsToShare.setText(shareContent);
                paramsToShare.setUrl(jumpUrl);
                paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                if (imageUrl.length() != 0) {
                    paramsToShare.setImageUrl(imageUrl);
                } else {
                    paramsToShare.setImageUrl(imageUrl);
                }
            }
        }
    }

	/**
	 * The constructor is private, but the enclosing activity can still create this inner class, as
	 * initViews does.
	 */
	class VoucherWebViewClient extends WebViewClient {

        private VoucherWebViewClient() {}

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true cancels the load, so a URL like "tel:123" is dropped; http and https
            // URLs return false and the WebView loads them itself.
            if (!url.startsWith("http:") && !url.startsWith("https:")){
                return true;
            }
            return false;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // The dialog opens on every page start, redirects included, and onPageFinished
            // dismisses it again.
            DialogUtils.showProgressDialog(mContext, "加载中...");
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            DialogUtils.dismissDialog(mContext);
        }
    }
}
