/*
 * Previews a promotion page in a WebView and lets the user share it through ShareSDK's one-click
 * share panel. The caller's from_type extra picks a branch in loadPreview. That branch reads the
 * other extras, loads the preview address, and sets shareUrl, the image choice and which controls
 * are visible. Tapping the recommend button calls share, which opens the panel.
 * ShareContentCustomizeDemo then fills in title, text, link and image for each platform, appending
 * a platform code to shareUrl. share depends on loadPreview having run first, because the fields
 * it reads start out empty.
 */
package com.evsanix.agent.ui.activity.popularize;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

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
import com.evsanix.agent.network.NETApi;
import com.evsanix.agent.ui.base.CommonTitleActivity;
import com.evsanix.agent.utils.CountUtil;

import unnamed.ShareActionListener;

/**
 * <p>|---------------------------------------</p>
 * <p>|            推广入口 之预览页面</p>
 * <p>|---------------------------------------</p>
 */
public class PreviewActivity extends CommonTitleActivity {

    @Bind(R.id.wv_recomend)
    WebView wv_recomend;

    @Bind(R.id.rl_recomend)
    RelativeLayout rl_recomend;

    @Bind(R.id.tv_header_title)
    TextView tv_header_title;

    @Bind(R.id.line)
    View line;

    /**
     * shareParam is the caller's query string, and shareUrl is the share base built from it. share
     * appends a platform code to shareUrl, so the URL is meant to end in a parameter waiting for a
     * value, such as the g= from NewCJJLDetailActivity.
     */
    private String shareParam = "";
    private String shareUrl = "";
    private String text = "";
    private String imageUrl = "";
    private String titleText = "";
    private String contentText = "";
    private String defaultImageUrl = "";

    /**
     * Decides between the caller's imageUrl and defaultImageUrl in every share branch. It stays
     * false unless the cjjl branch sets it.
     */
    private boolean useCustomImage;
    /**
     * 页面来源类型,
     * "request_marriage", "cjjl", "poster", "voucher1"
     */
    private String fromType = "";


    @Override
    public String pageName() {
        return "推荐预览";
    }

    @Override
    protected void handleTitleViews() {
        titleCenter.setText(R.string.recommend_preview);
        titleLeftButton.setVisibility(View.VISIBLE);
    }

    @Override
    protected View setContentView() {
        return View.inflate(this, R.layout.activity_preview, null);
    }

    @Override
    protected void initViews() {
        fromType = getIntent().getStringExtra("from_type");
        // A missing or empty from_type loads nothing and leaves the web view blank.
        if (fromType != null && !fromType.isEmpty()) {
            loadPreview();
        }
    }

    private void loadPreview() {
        // Each branch reads its own extras. The preview and share addresses use different NETApi
        // prefixes with the same query string, so the previewed page and the shared page carry the
        // same parameters.
        if (fromType.equals("request_marriage")) {
            //申请结婚
            shareParam = getIntent().getStringExtra("u");
            text = getIntent().getStringExtra("text");
            titleText = getIntent().getStringExtra("titleText");
            contentText = getIntent().getStringExtra("contentText");
            //加载预览的URL
            wv_recomend.loadUrl(NETApi.REQUEST_MARRIAGE_RECOMEND_PRE + shareParam);
            //加载分享的URL
            shareUrl = NETApi.REQUEST_MARRIAGE_RECOMEND + shareParam;
            //申请结婚使用默认图片
            useCustomImage = false;
            // Marriage requests share one fixed image instead of a profile photo.
            defaultImageUrl = "http://images.example/w4/vip/broker/concustpic.png";

        } else if (fromType.equals("cjjl")) {
            shareParam = getIntent().getStringExtra("u");
            text = getIntent().getStringExtra("text");
            titleText = getIntent().getStringExtra("titleText");

            contentText = getIntent().getStringExtra("contentText");
            imageUrl = getIntent().getStringExtra("image");
            // For cjjl, the preview loads with the g parameter empty, while shareUrl gets its
            // platform code appended only at share time.
            wv_recomend.loadUrl(NETApi.RECOMENDPRE + shareParam);
            shareUrl = NETApi.RECOMEND + shareParam;
            //资料推荐使用自定义图片
            useCustomImage = true;

        } else if (fromType.equals("poster")) {
            //海报
            shareParam = getIntent().getStringExtra("u");
            // Poster previews hide the recommend button and the divider, so share cannot be
            // reached from this page.
            wv_recomend.loadUrl(NETApi.POSTER + shareParam);

            tv_header_title.setText("其它推广工具");
            rl_recomend.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        } else if (fromType.equals("voucher1")) {
            // 金缘券1
            tv_header_title.setText("金缘券1");
            // The voucher page loads from a fixed address instead of a NETApi prefix, and the
            // recommend button and divider are shown.
            wv_recomend.loadUrl("http://v.example/broker/contract/");
            rl_recomend.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
        } else if (fromType.equals("voucher1")) {
            // 金缘券2
            tv_header_title.setText("金缘券2");
            wv_recomend.loadUrl("http://v.example/broker/contract/");
            rl_recomend.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
        }
    }


    @OnClick(R.id.rl_recomend)
    public void rl_recomend(View v) {
        share();
    }

    public void share() {

        // Initialises ShareSDK on every share before building the panel. The customize callback
        // fills in the content for each platform, and ShareActionListener receives the share
        // result callbacks.
        ShareSDK.initSDK(this);
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        oks.setSilent(true);
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeDemo());
        oks.setTheme(OnekeyShareTheme.CLASSIC);
        oks.setCallback(new ShareActionListener(this));
        oks.show(this);
    }

    //分享的时候 显示不同的内容。
    public class ShareContentCustomizeDemo implements ShareContentCustomizeCallback {
        @Override
        public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
            // Each platform records its own counter and appends its own code to shareUrl: 10 for
            // QZone, 20 for QQ, 30 for WeChat Moments, 40 for WeChat and 50 for Weibo. For
            // example, with a cjjl shareUrl ending in g=, a WeChat share sends a URL ending in
            // g=40.
            if (SinaWeibo.NAME.equals(platform.getName())) //判断是否是SinaWeibo
            {
                CountUtil.add(PreviewActivity.this, "sswc");
                // Weibo carries the link inside the text, so content and URL are joined with no
                // separator. Any exception is printed, and sharing continues with whatever was set
                // before it.
                try {

                    //设置分享文本
                    paramsToShare.setText(contentText + shareUrl + "50");
                    //替换图片

                    if (useCustomImage) {
                        paramsToShare.setImageUrl(imageUrl); // 自定义图片
                    } else {
                        paramsToShare.setImageUrl(defaultImageUrl); // 默认图片
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
            if (QZone.NAME.equals(platform.getName())) { //判断是否是QZone
                CountUtil.add(PreviewActivity.this, "sqzc");
                paramsToShare.setTitle(titleText);
                paramsToShare.setText(contentText);
                paramsToShare.setTitleUrl(shareUrl + "10");
                paramsToShare.setSiteUrl(shareUrl + "10");

                if (useCustomImage) {
                    paramsToShare.setImageUrl(imageUrl); //自定义图片
                } else {
                    paramsToShare.setImageUrl(defaultImageUrl); //默认图片
                }
            }
            if (QQ.NAME.equals(platform.getName())) { //判断是否是QQ
                CountUtil.add(PreviewActivity.this, "sqfc");
                paramsToShare.setTitle(titleText);
                paramsToShare.setText(contentText);
                paramsToShare.setTitleUrl(shareUrl + "20");

                if (useCustomImage) {
                    paramsToShare.setImageUrl(imageUrl); //自定义图片
                } else {
                    paramsToShare.setImageUrl(defaultImageUrl); //默认图片
                }

            }
            // WeChat is shared as a web-page item that points at the coded URL, with the profile
            // or default image as its picture.
            if (Wechat.NAME.equals(platform.getName())) { //判断是否是Wechat
                CountUtil.add(PreviewActivity.this, "swfc");
                paramsToShare.setTitle(titleText);
                paramsToShare.setText(contentText);
                paramsToShare.setUrl(shareUrl + "40");
                paramsToShare.setShareType(Platform.SHARE_WEBPAGE);

                if (useCustomImage) {
                    paramsToShare.setImageUrl(imageUrl); //自定义图片
                } else {
                    paramsToShare.setImageUrl(defaultImageUrl); //默认图片
                }
            }
            // Moments sets only a title, taken from the content text, plus the coded URL with code
            // 30, and is also shared as a web-page item.
            if (WechatMoments.NAME.equals(platform.getName())) {  //判断是否是WechatMoments
                CountUtil.add(PreviewActivity.this, "swzc");
                paramsToShare.setTitle(contentText);//微信朋友圈分享一段话。
                paramsToShare.setUrl(shareUrl + "30");
                paramsToShare.setShareType(Platform.SHARE_WEBPAGE);

                if (useCustomImage) {
                    paramsToShare.setImageUrl(imageUrl); //自定义图片
                } else {
                    paramsToShare.setImageUrl(defaultImageUrl); //默认图片
                }

            }
        }
    }
}
