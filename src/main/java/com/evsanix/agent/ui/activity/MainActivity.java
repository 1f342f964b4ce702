/*
 * Main tab screen that hosts four fragments (clue, recommend, video, me) in one container and
 * switches between them by hiding every created fragment and adding or showing one within a single
 * transaction, tagging each so it can be found again after recreation. onCreate either sends the
 * user to a city activity or selects the first tab, then wires tab clicks, posts an event that
 * SplashActivity answers by finishing, attaches a download presenter and registers a connectivity
 * receiver that onDestroy undoes. onResume starts three requests each time, and onEventMainThread
 * folds three warm flags into the badge on the me tab and forwards video download events to the
 * presenter. Showing the first tab also shows either guide images or the contract dialog, and
 * static accessors hand that dialog, its views and the contract actions to listeners defined
 * elsewhere.
 */
package com.evsanix.agent.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsanix.agent.AppController;
import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.EventInf;
import com.evsanix.agent.managers.J_EventBusManager;
import com.evsanix.agent.network.request.AgreeContractRequest;
import com.evsanix.agent.network.request.BrokerageListRequest;
import com.evsanix.agent.network.request.MessageTipsRequest;
import com.evsanix.agent.network.request.MyInviteRequest;
import com.evsanix.agent.network.request.SendCountRequest;
import com.evsanix.agent.receiver.ConnectionChangeReceiver;
import com.evsanix.agent.ui.activity.clue.AddClueActivity;
import com.evsanix.agent.ui.activity.profile.HigherAgentCityActivity;
import com.evsanix.agent.ui.base.BaseActivity;
import com.evsanix.agent.ui.fragment.ClueFragment;
import com.evsanix.agent.ui.fragment.MeFragment;
import com.evsanix.agent.ui.fragment.PopularizeFragment;
import com.evsanix.agent.ui.fragment.VideoFragment;
import com.evsanix.agent.ui.presenter.VideoDownloaderPresenter;
import com.evsanix.agent.ui.view.LoadingDialog;
import com.evsanix.agent.utils.CountUtil;
import com.evsanix.agent.utils.VersionUpdateUtil;

import java.util.List;

import unnamed.AgreeContractCallback;
import unnamed.BrokerageWarmCallback;
import unnamed.ClearCountCallback;
import unnamed.ContractDismissListener;
import unnamed.DialogBackKeyListener;
import unnamed.DialogCloseClickListener;
import unnamed.DialogConfirmClickListener;
import unnamed.DisagreeContractCallback;
import unnamed.InviteWarmCallback;
import unnamed.LoadingWebViewClient;
import unnamed.NewMsgEventCallback;
import unnamed.SwitchTipViewListener;
import unnamed.TipsDismissListener;

/**
 * Also acts as the click listener for the four tab layouts, registered in bindTabClicks.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The bound fields are assigned by the generated view binder during ButterKnife.bind, so they
     * are only usable after that call in onCreate.
     */
    @Bind(R.id.tab_clue)        LinearLayout mTabClue;
    @Bind(R.id.tab_video)        LinearLayout mTabVideo;
    @Bind(R.id.tab_me)        LinearLayout mTabMe;
    @Bind(R.id.tab_recommend)        LinearLayout mTabRecommend;
    @Bind(R.id.ib_clue)       ImageButton mImgClue;
    @Bind(R.id.ib_video)       ImageButton mImgVideo;
    @Bind(R.id.ib_me)       ImageButton mImgMe;
    /**
     * The recommend icon is an ImageView, unlike the three ImageButton icons, and the binder casts
     * it accordingly.
     */
    @Bind(R.id.ib_recommend)       ImageView mImgRecommend;
    @Bind(R.id.ly_bottom)
    LinearLayout bottom;
    @Bind(R.id.tv_clue)
    TextView tv_clue;
    @Bind(R.id.tv_me)
    TextView tv_me;
    @Bind(R.id.tv_video)
    TextView tv_video;
    @Bind(R.id.tv_recommend)
    TextView tv_recommend;
    /**
     * Red-dot badge on the me tab; updateWarmBadge is its only writer of visibility.
     */
    @Bind(R.id.ib_me_warm)
    ImageView ibMeWarm;

    // Fragments
    private ClueFragment clueFragment;
    /**
     * Each fragment field stays null until its tab is first selected or until onCreate recovers it
     * by tag.
     */
    private VideoFragment videoFragment;
    private MeFragment meFragment;


    private PopularizeFragment popularizeFragment;

    //弹出的合约dialog
    private Dialog dialog;

    /**
     * Spinner inside the contract dialog, replaced each time showContractDialog runs.
     */
    private ImageView iv_space_loading;

    /**
     * iv1 and iv2 are new ImageViews built each time tab 0 is selected while tips are enabled.
     */
    private ImageView iv1;

    private ImageView iv2;

    /**
     * frameLayout and viewParent both refer to the parent of my_content_view, set only along the
     * tips path of setSelect(0).
     */
    private FrameLayout frameLayout;

    private ViewParent viewParent;

    /**
     * Registered in onCreate and unregistered in onDestroy; the pair must stay together.
     */
    private ConnectionChangeReceiver receiver;

    private VideoDownloaderPresenter mPresenter;
    //入口标识
    private int warmtype[] = {0, 0, 0};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // After recreation the FragmentManager restores the tagged fragments itself; looking them
        // up here keeps the fields non-null so setSelect shows the existing ones instead of adding
        // second copies over them.
        if (savedInstanceState != null) {
            FragmentManager fm = getSupportFragmentManager();
            clueFragment = (ClueFragment) fm.findFragmentByTag("clue");
            popularizeFragment = (PopularizeFragment) fm.findFragmentByTag("popularize");
            videoFragment = (VideoFragment) fm.findFragmentByTag("video");
            meFragment = (MeFragment) fm.findFragmentByTag("me");
        }
        // shop_id "" or "0" opens HigherAgentCityActivity with jump="logn" and selects no tab; any
        // other value, including null since "".equals(null) is false, selects tab 0.
        String shop_id = AppController.getInstance().getAgent().shop_id;
        if ("".equals(shop_id) || "0".equals(shop_id)) {//中间页
            Intent intent = new Intent(mContext, HigherAgentCityActivity.class);
            intent.putExtra("jump", "logn");
            startActivity(intent);
        } else {//主页
            setSelect(0);
        }
        // Tab clicks, the login event, the count request, the presenter and the receiver are set
        // up on both branches above.
        bindTabClicks();
        // Posts eventbus_finish_after_login, which SplashActivity handles by finishing itself.
        postLoginEvent();
        sendCount();
        mPresenter = new VideoDownloaderPresenter();
        mPresenter.attach(mContext);
        // Listens for the platform connectivity-change broadcast; the receiver object is kept in a
        // field so onDestroy can unregister the same instance.
        IntentFilter intentFilter = new IntentFilter(
                "android.net.conn.CONNECTIVITY_CHANGE");
        receiver = new ConnectionChangeReceiver();
        registerReceiver(receiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        // Detaches the presenter and unregisters the receiver, undoing the two registrations from
        // onCreate.
        super.onDestroy();
        mPresenter.detach();// 解除绑定
        unregisterReceiver(receiver);
    }

    private void sendCount() {
        new SendCountRequest(new ClearCountCallback(MainActivity.this), MainActivity.this).execute(CountUtil.getParams(MainActivity.this));
    }

    private void bindTabClicks() {
        mTabClue.setOnClickListener(this);
        mTabVideo.setOnClickListener(this);
        mTabMe.setOnClickListener(this);
        mTabRecommend.setOnClickListener(this);
    }

    /**
     * Maps tab ids to the indexes setSelect uses: clue 0, recommend 1, video 2, me 3; any other id
     * does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.tab_clue:
                setSelect(0);
                break;

            case R.id.tab_recommend:
                setSelect(1);
                break;
            case R.id.tab_video:
                setSelect(2);
                break;
            case R.id.tab_me:
                setSelect(3);
                break;
        }
    }

    /**
     * Hides every created fragment, recolours the tabs, then adds or shows the one for i, all in
     * one transaction committed at the end; an index outside 0–3 commits with every fragment
     * hidden and all tabs grey.
     */
    public void setSelect(int i) {
        FragmentManager manager = getSupportFragmentManager();
        // 开启Fragment事务
        FragmentTransaction transaction = manager.beginTransaction();
        // 隐藏所有Fragment
        hideFragment(transaction);
        // 把图片设置为亮的
        setImageColor(i);
        switch (i) {
        case 0:
            // A fragment is added only on its first selection, with the tag that onCreate uses to
            // recover it.
            if (clueFragment == null) {
                clueFragment = new ClueFragment();
                transaction.add(R.id.id_content, clueFragment, "clue");
            } else {
                transaction.show(clueFragment);
            }
            // The "showTips" preference defaults to true, so the guide overlay appears until
            // something stores false; while it is true the contract check below is skipped on this
            // call.
            SharedPreferences preferences = getSharedPreferences("tips", MODE_PRIVATE);
            boolean showTips = preferences.getBoolean("showTips", true);
            if(showTips){
                iv1 = new ImageView(this);
                iv2 = new ImageView(this);
                viewParent = this.getWindow().getDecorView().findViewById(R.id.my_content_view).getParent();
                frameLayout = (FrameLayout) viewParent;
                addGuideImage();
            }else{
                // The contract counts as agreed when is_agree_contract is non-null, non-empty and
                // not "0"; for example null, "" or "0" opens the dialog, while "1" does nothing.
                if (((AppController.getInstance().getAgent().is_agree_contract != null)
                        && !"".equals(AppController.getInstance().getAgent().is_agree_contract))
                        && !"0".equalsIgnoreCase(AppController.getInstance().getAgent().is_agree_contract)){
                }else{//没同意过合约的需要弹出合约
                    showContractDialog();
                }
            }

            // The bottom tab bar is set visible for every tab index 0–3.
            bottom.setVisibility(View.VISIBLE);
            break;

        case 1:
            // 如果popularizeFragment为空则创建一个并添加到界面上
            if (popularizeFragment == null) {
                popularizeFragment = new PopularizeFragment();
                transaction.add(R.id.id_content, popularizeFragment, "popularize");
            } else {
                // 如果不为空则显示出来
                transaction.show(popularizeFragment);
            }
            bottom.setVisibility(View.VISIBLE);
            break;
        case 2:
            if (videoFragment == null) {
                videoFragment = new VideoFragment();
                transaction.add(R.id.id_content, videoFragment, "video");
            } else {
                transaction.show(videoFragment);
            }
            bottom.setVisibility(View.VISIBLE);
            break;

        case 3:
            if (meFragment == null) {
                meFragment = new MeFragment();
                transaction.add(R.id.id_content, meFragment, "me");
            } else {
                transaction.show(meFragment);
            }
            bottom.setVisibility(View.VISIBLE);
            break;
        }
        transaction.commit();
    }

    /**
     * 隐藏Fragment
     *
     * @param transaction
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (clueFragment != null) {
            transaction.hide(clueFragment);
        }
        if (videoFragment != null) {
            transaction.hide(videoFragment);
        }
        if (meFragment != null) {
            transaction.hide(meFragment);
        }
        if (popularizeFragment != null) {
            transaction.hide(popularizeFragment);
        }
    }

    /**
     * Resets every tab to its default look first, so exactly one tab is highlighted for 0–3 and
     * none for any other index.
     */
    private void setImageColor(int i) {
        // 把图片设置为暗的
        resetImgs();
        // 把按下的图片设置为亮的
        switch (i) {
        case 0:
            mImgClue.setImageResource(R.drawable.icon_tab_clue_select);
            tv_clue.setTextColor(getResources().getColor(R.color.white_text));
            break;
        case 1:
            mImgRecommend.setImageResource(R.drawable.icon_tab_recommend_select);
            tv_recommend.setTextColor(getResources().getColor(R.color.white_text));
            break;
        case 2:
            mImgVideo.setImageResource(R.drawable.icon_tab_video_select);
            tv_video.setTextColor(getResources().getColor(R.color.white_text));
            break;


        case 3:
            mImgMe.setImageResource(R.drawable.icon_tab_me_select);
            tv_me.setTextColor(getResources().getColor(R.color.white_text));
            break;
        }
    }

    /**
     * Default icon and tab_gray text for all four tabs, the base state setImageColor builds on.
     */
    private void resetImgs() {
        mImgClue.setImageResource(R.drawable.icon_tab_clue_default);
        mImgVideo.setImageResource(R.drawable.icon_tab_video_default);
        mImgMe.setImageResource(R.drawable.icon_tab_me_default);
        mImgRecommend.setImageResource(R.drawable.icon_tab_recommend_default);

        tv_clue.setTextColor(this.getResources().getColor(R.color.tab_gray));
        tv_video.setTextColor(this.getResources().getColor(R.color.tab_gray));
        tv_me.setTextColor(this.getResources().getColor(R.color.tab_gray));
        tv_recommend.setTextColor(this.getResources().getColor(R.color.tab_gray));

    }

    @Override
    public String pageName() {
        return "主页面";
    }
    private void postLoginEvent() {
        EventInf eventInf = new EventInf();
        eventInf.id = R.id.eventbus_finish_after_login;
        J_EventBusManager.getInstance().postEvent(eventInf);
    }

    /**
     * Sends the whole task to the background instead of finishing, so the activity and its
     * fragments stay alive.
     */
    @Override
    public void onBackPressed() {
        moveTaskToBack(true);
    }

    /**
     * Runs on every return to this screen, so the version check and the three warm-info requests
     * repeat each time; each request's callback holds this activity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        VersionUpdateUtil.versionUpdate(this, 1);
        new MessageTipsRequest(new NewMsgEventCallback(MainActivity.this), true, true, this).execute();
        new MyInviteRequest(new InviteWarmCallback(MainActivity.this), true, true, this).execute();
        new BrokerageListRequest(new BrokerageWarmCallback(MainActivity.this), this).execute();
    }

    /**
     * Builds the contract dialog with agree, close and back-key handlers, blocks dismissal by
     * outside touch, shows it, dims the window to alpha 0.3 via hideWindow, shows a progress
     * dialog and loads the contract page into the WebView.
     */
    private void showContractDialog() {
        dialog = new Dialog(this, R.style.dialog);// 创建自定义样式dialog
        View view = View.inflate(this, R.layout.custom_popwindow, null);// 得到加载view
        iv_space_loading = (ImageView) view.findViewById(R.id.iv_space_loading);
        iv_space_loading.setAlpha(1f);
        Animation loadingAnimation = AnimationUtils.loadAnimation(this, R.anim.loading_animation);
        iv_space_loading.startAnimation(loadingAnimation);
        TextView tv_agreement= (TextView) view.findViewById(R.id.tv_agreement);
        tv_agreement.setOnClickListener(new DialogConfirmClickListener(MainActivity.this));
        // 在布局文件中得到webview
        final WebView wv_agreement = (WebView) view.findViewById(R.id.contact_webview);
        wv_agreement.setWebViewClient(new LoadingWebViewClient(this));
        ImageView iv_close= (ImageView) view.findViewById(R.id.close_dialog);
        iv_close.setOnClickListener(new DialogCloseClickListener(MainActivity.this));
        dialog.setOnKeyListener(new DialogBackKeyListener(MainActivity.this));
        dialog.setContentView(view); // 设置布局
        dialog.setCanceledOnTouchOutside(false);//透明区域触摸无效
        dialog.show();
        hideWindow();
        LoadingDialog.showProgressDialog1(this);//显示进度条
        //加载合约
        wv_agreement.loadUrl("http://contract.example/broker/contract/");
        // The dismiss listener is attached after show(), and each call replaces the dialog field
        // with a new dialog.
        dialog.setOnDismissListener(new ContractDismissListener(MainActivity.this));
    }
    //同意合约
    private void agreeContract() {
        //同意签订合约
        AgreeContractRequest request = new AgreeContractRequest(new AgreeContractCallback(MainActivity.this), this);
        // Agreeing and refusing use the same request class and differ only in the argument, "2"
        // here and "1" in refuseContract, and in the callback.
        request.execute("2");
    }
    //拒绝合约
    private void refuseContract() {
        //拒绝签订合约
        AgreeContractRequest request = new AgreeContractRequest(new DisagreeContractCallback(MainActivity.this), this);
        request.execute("1");
    }
    /** Accessors for the dialog, guide and loading listeners in unnamed. */
    public static Dialog getContractDialog(MainActivity activity) {
        // Returns the dialog from the latest showContractDialog call, or null if it has not run.
        return activity.dialog;
    }

    public static ImageView getLoadingImage(MainActivity activity) {
        // Null until a contract dialog has been built.
        return activity.iv_space_loading;
    }

    public static FrameLayout getGuideLayout(MainActivity activity) {
        // Null unless tab 0 has been selected while tips were enabled.
        return activity.frameLayout;
    }

    public static ImageView getGuideImageOne(MainActivity activity) {
        return activity.iv1;
    }

    public static ImageView getGuideImageTwo(MainActivity activity) {
        return activity.iv2;
    }

    public static void callAgreeContract(MainActivity activity) {
        // These static helpers let outside listeners reach the private contract methods through an
        // activity reference.
        activity.agreeContract();
    }

    public static void callRefuseContract(MainActivity activity) {
        activity.refuseContract();
    }

    public static void callShowContractDialog(MainActivity activity) {
        activity.showContractDialog();
    }
    /**
     * Dims the whole activity window while the contract dialog is up; restoreWindow sets alpha
     * back to 1.
     */
    public void hideWindow(){
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.3f;
        getWindow().setAttributes(lp);
    }

    public void restoreWindow(){
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1f;
        getWindow().setAttributes(lp);
    }
    /**
     * Acts only when the content's parent is a FrameLayout; both images fill it with FIT_XY, but
     * only iv1 is added here, while iv2 is configured with its own listener and left unattached.
     */
    public void addGuideImage() {
        if (viewParent instanceof FrameLayout) {
            FrameLayout.LayoutParams lp1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            iv1.setLayoutParams(lp1);
            iv1.setScaleType(ImageView.ScaleType.FIT_XY);
            iv1.setImageResource(R.drawable.tip1);
            iv1.setOnClickListener(new SwitchTipViewListener(MainActivity.this));
            FrameLayout.LayoutParams lp2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            iv2.setLayoutParams(lp2);
            iv2.setScaleType(ImageView.ScaleType.FIT_XY);
            iv2.setImageResource(R.drawable.tip2);
            iv2.setOnClickListener(new TipsDismissListener(MainActivity.this));
            frameLayout.addView(iv1);
        }
    }

    /**
     * Wired by the view binder's listener on btn_add_clue; records the "cac" count before opening
     * AddClueActivity.
     */
    @OnClick(R.id.btn_add_clue)
    public void btn_add_clue(View view){
        CountUtil.add(mContext, "cac");
        Intent intent = new Intent(mContext,AddClueActivity.class);
        startActivity(intent);
    }

    /**
     * Lets the base class handle the event first. Warm events carry an Integer in obj: 1 sets the
     * matching flag and any other value clears it. For example, an invite event with 1 sets
     * warmtype[1], and the badge shows.
     */
    @Override
    public void onEventMainThread(EventInf eventInf) {
        super.onEventMainThread(eventInf);
        switch(eventInf.id) {

            case R.id.eventbus_finish_main_activity:
                finish();
                break;
            case R.id.eventbus_my_brokerage_warm_info://经纪人
                // Index 2 of warmtype holds the brokerage flag, index 1 the invite flag and index
                // 0 the new-message flag.
                int type = (int) eventInf.obj;
                if (type==1){
                    warmtype[2]=1;
                }else{
                    warmtype[2]=0;
                }
                updateWarmBadge();
                break;
            case R.id.eventbus_my_invite_warm_info://邀请
                int if_notify = (int) eventInf.obj;
                if (if_notify==1){
                    warmtype[1]=1;
                }else{
                    warmtype[1]=0;
                }
                updateWarmBadge();
                break;
            case R.id.eventbus_new_msg_warm://新消息
                int newMsgNotify = (int) eventInf.obj;
                if (newMsgNotify==1){
                    warmtype[0]=1;
                }else{
                    warmtype[0]=0;
                }
                updateWarmBadge();
                break;

            // Video events go straight to the presenter; file names are taken from obj.toString().
            case R.id.eventbus_video_del_list://删除
                List beans = (List) eventInf.obj;
                mPresenter.delList(beans);
                break;
            case R.id.eventbus_video_download_all_on_wifi://下载全部
                mPresenter.downloadAll();
                break;
            case R.id.eventbus_video_download_delete://删除单个下载
                String fn_d = eventInf.obj.toString();
                mPresenter.deleteDownload(fn_d);
                break;
            case R.id.eventbus_video_download_list_data://列表
                mPresenter.updateData();
                break;
            case R.id.eventbus_video_download_start://下载
                String fn_s = eventInf.obj.toString();
                // eventInf.flag is passed through to the presenter unchanged.
                mPresenter.download(fn_s, eventInf.flag);
                break;
            case R.id.eventbus_video_download_stop://停止单个
                String fn_st = eventInf.obj.toString();
                mPresenter.stopDownload(fn_st);
                break;
            case R.id.eventbus_video_download_stop_all://停止全部下载
                mPresenter.stopAllDownload();
                break;
        }
    }


    /**
     * Shows the badge if any of the three flags is 1 and hides it otherwise; {0,1,0} shows it,
     * while {0,0,0} sets GONE.
     */
    private void updateWarmBadge() {
        if (warmtype[0] == 1 || warmtype[1] == 1 || warmtype[2] == 1) {
            ibMeWarm.setVisibility(View.VISIBLE);
            return;
        }
        ibMeWarm.setVisibility(View.GONE);
    }



}
