/*
 * Settings screen that shows the app version and the video-over-mobile-network switch, and sends
 * each row to a screen, a dialog or a share sheet. initViews reads the stored switch state and the
 * version name. cacheNet changes that state, keeps the icon in step with it, and posts a
 * stop-all-downloads event when switching off. The phone, password, pay, contact and logout rows
 * first check for a network connection and show a toast when there is none. Feedback, update and
 * share skip that check. Logout goes through a confirmation dialog, and share builds a one-key
 * share sheet whose content is adjusted per platform.
 */
package com.evsanix.agent.ui.activity.setting;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.EventInf;
import com.evsanix.agent.ui.activity.profile.MyBrokerageActivity;
import com.evsanix.agent.ui.base.CommonTitleActivity;
import com.evsanix.agent.ui.view.CustomDialog;
import com.evsanix.agent.utils.PhoneUtil;
import com.evsanix.agent.utils.SharedPreferencesUtils;
import com.evsanix.agent.utils.ToastUtil;
import com.evsanix.agent.utils.Util;
import com.evsanix.agent.utils.VersionUpdateUtil;

import org.greenrobot.eventbus.EventBus;

import unnamed.SettingActivityLogoutConfirmListener;
import unnamed.SettingActivityNoOpClickListener;
import unnamed.SettingActivityVideoNetClickListener;

public class SettingActivity extends CommonTitleActivity {
    @Bind(R.id.tv_version)
    TextView tv_version;
    @Bind(R.id.setting_video_net)
    public ImageView mVideoNet;

    @Override
    protected void handleTitleViews() {

        titleLeftButton.setVisibility(View.VISIBLE);
        titleCenter.setText(R.string.setting);
        titleLeftButton.setText(R.string.me);

    }

    @Override
    protected View setContentView() {
        return View.inflate(this, R.layout.frag_tab04, null);
    }

    @Override
    protected void initViews() {

        // The icon must match the stored preference from the start, because cacheNet branches on
        // the preference and not on the icon.
        if (SharedPreferencesUtils.isCacheByMobileNet()) {
            mVideoNet.setImageResource(R.drawable.icon_switch_open);
        } else {
            mVideoNet.setImageResource(R.drawable.icon_switch_close);
        }

        String versionName = Util.getVersionName(this);
        // Splitting "2.3.25" gives ["2","3","25"]. The loop joins all but the last part into
        // "2.3.", and the substring drops the trailing dot. A last part of 25 then appends "
        // Alpha", so the label reads 2.3 Alpha. A last part of 75 gives Beta, and 0 or any other
        // value adds nothing.
        String[] strings = versionName.split("\\.");
        String version = "";
        for (int i = 0; i < strings.length - 1; i++) {
            version += strings[i] + ".";
        }
        version = version.substring(0, version.length() - 1);
        // 末位版本号：0 不显示，25 为 Alpha，75 为 Beta
        if (strings[(strings.length - 1)].equalsIgnoreCase("0")) {

        } else {
            if(strings[(strings.length - 1)].equalsIgnoreCase("25")){
                version += " Alpha";
            }else if(strings[(strings.length - 1)].equalsIgnoreCase("75")){
                version += " Beta";
            }
        }

        tv_version.setText("当前版本" + version);
    }

    @OnClick(R.id.ll_modify_phone)
    public void modifyPhone(View v){
        if(PhoneUtil.isNetworkConnected(mContext)){
            startActivity(new Intent(this,ModifyPhoneActivity1.class));
        }else{
            ToastUtil.showShortToast("目前无网络连接");
        }
    }

    @OnClick(R.id.ll_modify_password)
    public void modifyPwd(View v){
        if(PhoneUtil.isNetworkConnected(mContext)){
            startActivity(new Intent(this, ModifyPwdActivity.class));
        }else{
            ToastUtil.showShortToast("目前无网络连接");
        }
    }

    @OnClick(R.id.ll_modify_pay)
    public void modifyPay(View v){
        if(PhoneUtil.isNetworkConnected(mContext)){
            // The "from" extra carries the localized setting title, so the brokerage screen is
            // told which screen opened it.
            startActivity(new Intent(this, MyBrokerageActivity.class).putExtra("from", getString(R.string.setting)));
        }else{
            ToastUtil.showShortToast("目前无网络连接");
        }
    }

   @OnClick(R.id.ll_contact_us)
    public void contactUs(View v){
       if(PhoneUtil.isNetworkConnected(mContext)){
           startActivity(new Intent(this, ContactUsActivity.class));
       }else{
           ToastUtil.showShortToast("目前无网络连接");
       }
    }

    @OnClick(R.id.btn_settting_logout)
    public void logout(View v){
        if(PhoneUtil.isNetworkConnected(mContext)){
            // This only opens the confirmation dialog, and nothing is logged out in this method
            // itself.
            logoutToFirm();
       }else{
           ToastUtil.showShortToast("目前无网络连接");
       }
    }

    @OnClick(R.id.ll_frag_tab04_feedback)
    public void feedback(View v){
            startActivity(new Intent(this,FeedbackActivity.class));
        ;
    }

    @OnClick(R.id.ll_frag_tab04_update)
    public void update(View v){
        VersionUpdateUtil.versionUpdate(this, 2);
    }

    @OnClick(R.id.setting_video_net)
    public void cacheNet() {
        if (!SharedPreferencesUtils.isCacheByMobileNet()) {

            // Switching on only opens a dialog that is handed this activity. Neither the
            // preference nor the icon changes on this path.
            new CustomDialog(mContext, new SettingActivityVideoNetClickListener(this), "");

        } else {
            // Switching off takes effect at once. The preference is written, the closed icon is
            // shown, and eventbus_video_download_stop_all is posted to every subscriber of the
            // default bus.
            SharedPreferencesUtils.setCacheByMobileNet(false);
            mVideoNet.setImageResource(R.drawable.icon_switch_close);
            EventInf eventInf = new EventInf();
            eventInf.id = R.id.eventbus_video_download_stop_all;
            EventBus.getDefault().post(eventInf);
        }

    }

    @Override
    public String pageName() {
        return null;
    }

    public void logoutToFirm(){
        // The confirm and cancel listeners each receive this activity, and the dialog's two button
        // labels are the strings passed beside them.
        new CustomDialog(this, "你确定要退出吗？", "退出账号",
                new SettingActivityLogoutConfirmListener(this), "取消", new SettingActivityNoOpClickListener(this) );

    }

    @OnClick(R.id.ll_frag_tab04_share)
    public void share(View v) {
        showShare();
    }


    private void showShare(){

        // 初始化ShareSDK
        ShareSDK.initSDK(this);
        // ShareSDK is initialized before the OnekeyShare is built. The sheet is then configured
        // field by field and shown last, so every setting has to come before show.
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        oks.setSilent(true);
        oks.setTitle("全民红娘，德利双收");
        oks.setTitleUrl("http://v.broker-share.example/broker/");
        oks.setText("全民红娘，德利双收，成为红娘经纪人的秘籍就在这里，赶快来试试吧！");
        oks.setUrl("http://v.broker-share.example/broker/");
        oks.setImageUrl("http://images1.img-host.example/w4/vip/broker/sharepic.jpg");
        // The customize callback runs for whichever platform is chosen and can override the common
        // title and text set here.
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeDemo());
        oks.setSite(getString(R.string.app_name));
        oks.setSiteUrl("http://v.broker-share.example/broker/");
        // 启动分享GUI
        oks.show(this);
    }


    /**
     * Adjusts the share parameters per platform. WeChat Moments gets the long promotional text as
     * its title and is sent as a web page. Sina Weibo gets that text with the link appended, and
     * every other platform keeps the common values.
     */
    public class ShareContentCustomizeDemo implements ShareContentCustomizeCallback {

        @Override
        public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
            if (WechatMoments.NAME.equals(platform.getName())) {
                paramsToShare.setTitle("全民红娘，德利双收，成为红娘经纪人的秘籍就在这里，赶快来试试吧！");
                paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
            }
            if (SinaWeibo.NAME.equals(platform.getName())) {
                paramsToShare.setText("全民红娘，德利双收，成为红娘经纪人的秘籍就在这里，赶快来试试吧！手机直接访问http://v.broker-share.example/broker/");
            }
        }

    }

}
