/*
 * Drives the agent's profile screen. onResume calls CountUtil.add with "mcp" and sets the grade
 * badge from the level of the agent held by AppController. It then fills the name and cache-time
 * text offline or calls net() online, and sends three tip requests with listeners holding this
 * fragment. onEventMainThread separately turns EventInf flags into red-dot visibility. certifi
 * reads the certification fields, set through the setters, to choose which screen a tap opens; the
 * other tap handlers each start one screen, some after a network or shop check.
 */
package com.evsanix.agent.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsanix.agent.AppController;
import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.EventInf;
import com.evsanix.agent.network.request.BrokerageListRequest;
import com.evsanix.agent.network.request.InterviewStatusRequest;
import com.evsanix.agent.network.request.MessageTipsRequest;
import com.evsanix.agent.network.request.MyInviteRequest;
import com.evsanix.agent.ui.activity.profile.AchievementActivity;
import com.evsanix.agent.ui.activity.profile.AgreeActivity;
import com.evsanix.agent.ui.activity.profile.BusinessConsultationListActivity;
import com.evsanix.agent.ui.activity.profile.ContractListActivity;
import com.evsanix.agent.ui.activity.profile.HigherAgentActivity;
import com.evsanix.agent.ui.activity.profile.HigherAgentCityActivity;
import com.evsanix.agent.ui.activity.profile.MsgActivity;
import com.evsanix.agent.ui.activity.profile.MyBrokerageActivity;
import com.evsanix.agent.ui.activity.profile.MyContractActivity;
import com.evsanix.agent.ui.activity.profile.MyInviteActivity;
import com.evsanix.agent.ui.activity.profile.MySaleActivity;
import com.evsanix.agent.ui.activity.profile.SecretActivity;
import com.evsanix.agent.ui.activity.profile.ServiceCenterDetailActivity;
import com.evsanix.agent.ui.activity.profile.ServiceSupportActivity;
import com.evsanix.agent.ui.activity.profile.UserinfoDetailActivity;
import com.evsanix.agent.ui.activity.register.RegisterCitifyFailedActivity;
import com.evsanix.agent.ui.activity.register.RegisterSuccessActivity;
import com.evsanix.agent.ui.activity.video.VideoDownloadActivity;
import com.evsanix.agent.ui.base.BaseFragment;
import com.evsanix.agent.utils.CountUtil;
import com.evsanix.agent.utils.PhoneUtil;
import com.evsanix.agent.utils.ToastUtil;
import com.evsanix.agent.utils.Util;

import unnamed.MeSettingClickListener;
import unnamed.MeBrokerageWarmResponseListener;
import unnamed.MeInviteWarmResponseListener;
import unnamed.MeNewMsgWarmResponseListener;
import unnamed.MeUserInfoResponseListener;

public class MeFragment extends BaseFragment {

    /**
     * Filled only in the offline branch of onResume, from the "cacheTime" preferences.
     */
    private String cacheStartTime = "";
    private String cacheNowTime = "";
    /**
     * Starts at -1 and is overwritten on every onResume from the agent's level string.
     */
    private int level = -1;
    /**
     * These three strings are read through Util.getInteger in certifi, so their numeric values,
     * not their text, pick the branch.
     */
    private String idCardCert = "";
    private String idCardFlag = "";
    private String shopId = "";
    /**
     * Held only through setBadge and getBadge; nothing else in this class reads it.
     */
    private String badge = "";

    /** Values of the user-info response (unnamed.MeUserInfoResponseListener), kept in the fields certifi() reads. */
    public void setBadge(String badge) {
        this.badge = badge;
    }

    public String getBadge() {
        return badge;
    }

    public void setIdCardFlag(String idCardFlag) {
        this.idCardFlag = idCardFlag;
    }

    public String getIdCardFlag() {
        return idCardFlag;
    }

    public void setIdCardCert(String idCardCert) {
        this.idCardCert = idCardCert;
    }

    public String getIdCardCert() {
        return idCardCert;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopId() {
        return shopId;
    }

    /**
     * The views below are assigned in onCreateView through ButterKnife.bind and nulled in
     * onDestroyView by unbind.
     */
    @Bind(R.id.iv_msg)
    ImageView ivMsg;
    @Bind(R.id.iv_brokerage_reddot)
    ImageView ivBrokerageReddot;
    @Bind(R.id.iv_invite_reddot)
    ImageView ivInviteReddot;
    @Bind(R.id.tv_setting)
    TextView tv_setting;
    @Bind(R.id.bagede)
    public ImageView bagede;
    @Bind(R.id.tv_me_realname_success)
    public TextView tv_me_realname_success;
    @Bind(R.id.tv_me_year)
    public TextView tv_me_year;
    @Bind(R.id.tv_me_last)
    public TextView tv_me_last;

    @Bind(R.id.iv_me_grade)
    ImageView iv_me_grade;

    @Bind(R.id.tv_me_grade)
    TextView tv_me_grade;

    @Bind(R.id.ll_certi_apply)
    LinearLayout ll_certi_apply;

    @Bind(R.id.tv_certifi)
    public TextView tv_certifi;

    /**
     * Inflates fragment_me without attaching it to mContainer.
     */
    @Override
    public View createView() {
        return mInflater.inflate(R.layout.fragment_me, mContainer, false);
    }

    @Override
    public void initViews() {

        tv_setting.setVisibility(View.VISIBLE);

        tv_setting.setOnClickListener(new MeSettingClickListener(this));
    }

    /**
     * The tap handlers below are wired by the binder's debounced listeners; most just start one
     * screen.
     */
    @OnClick(R.id.my_badge)
    public void gotoAchivement() {
        Intent intent = new Intent(getActivity(), AchievementActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.tr_me_service_support)
    public void serviceSurpport(View view) {
        // The "select" extra is always true from this entry point.
        startActivity(new Intent(getActivity(), ServiceSupportActivity.class).putExtra("select", true));
    }

    /**
     * Showing the fragment again after a hide repeats only the CountUtil call and net(). It does
     * not repeat the level badge, the offline text or the three tip requests that onResume sends.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            CountUtil.add(getActivity(), "mcp");
            net();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        CountUtil.add(getActivity(),"mcp");
        // A null or empty level falls back to "1", and other non-numeric text makes
        // Integer.parseInt throw NumberFormatException. For example, "20" gives the high-grade
        // badge and hides ll_certi_apply, while "1" or "5" gives the common badge.
        level = Integer.parseInt(null != AppController.getInstance().getAgent().level && !"".equals(AppController.getInstance().getAgent().level) ? AppController.getInstance().getAgent().level : "1");

        if (level == 20) {
            ll_certi_apply.setVisibility(View.GONE);
            iv_me_grade.setImageResource(R.drawable.icon_high_broker);
            tv_me_grade.setText("高级红娘经纪人");
        } else {
            iv_me_grade.setImageResource(R.drawable.icon_common_broker);
            tv_me_grade.setText("初级红娘经纪人");
        }

        //获取本地数据 若没有网络情况下
        if (!PhoneUtil.isNetworkConnected(getActivity())) {
            // Offline, the real name comes from the agent held by AppController instead of from
            // the request that net() sends.
            tv_me_realname_success.setText(AppController.getInstance().getAgent().emp_rname);

            // Both values come from the private "cacheTime" preferences. Missing keys give empty
            // strings, so the label then reads "年(—)".
            cacheStartTime = getActivity().getSharedPreferences(
                    "cacheTime", Context.MODE_PRIVATE).getString("cacheStartTime", "");
            cacheNowTime = getActivity().getSharedPreferences(
                    "cacheTime", Context.MODE_PRIVATE).getString("cacheNowTime", "");
            tv_me_last.setText("年(" + cacheStartTime + "—" + cacheNowTime + ")");
        } else {
            net();
        }

        // These three requests go out on every resume, online or not, each with a listener holding
        // this fragment.
        new MessageTipsRequest(new MeNewMsgWarmResponseListener(this)
                , true, true, getActivity()).execute();

        new MyInviteRequest(new MeInviteWarmResponseListener(this)
                , true, true, getActivity()).execute();

        new BrokerageListRequest(new MeBrokerageWarmResponseListener(this), getActivity()).execute();

    }

    /**
     * Called from onResume when a network is present and from onHiddenChanged whenever the
     * fragment is shown.
     */
    public void net() {
        new InterviewStatusRequest(new MeUserInfoResponseListener(this), getActivity()).execute();
    }

    @OnClick(R.id.tr_me_contractlist)
    public void contractlist(View view) {
        startActivity(new Intent(getActivity(), ContractListActivity.class));
    }

    @OnClick(R.id.tr_me_servicedetail)
    public void servicedetail(View view) {
        // A shop_id of "" or "0" shows the no-service-center toast. Any other value opens
        // ServiceCenterDetailActivity, including null, since equals on a literal returns false for
        // null.
        if ("".equals(AppController.getInstance().getAgent().shop_id)
                || "0".equals(AppController.getInstance().getAgent().shop_id)) {
            Toast.makeText(getActivity(), "您还没有挂靠一家服务中心", Toast.LENGTH_SHORT).show();
        } else {
            startActivity(new Intent(getActivity(),
                    ServiceCenterDetailActivity.class));
        }
    }

    @OnClick(R.id.tr_me_mymsg)
    public void my_msg(View view) {
        // Unlike the other handlers, this one builds its Intent from mContext rather than
        // getActivity().
        startActivity(new Intent(mContext, MsgActivity.class));
    }

    @OnClick(R.id.tr_me_mybrokerage)
    public void my_brokerage(View view) {
        startActivity(new Intent(getActivity(),
                MyBrokerageActivity.class));
    }

    @OnClick(R.id.tr_me_myinvite)
    public void my_invite(View view) {
        startActivity(new Intent(getActivity(), MyInviteActivity.class));
    }

    @OnClick(R.id.me_userinfo_success)
    public void me_userinfo_success(View view) {
        startActivity(new Intent(getActivity(), UserinfoDetailActivity.class));
    }

    @OnClick(R.id.tr_me_sale)
    public void tr_me_sale(View view) {
        startActivity(new Intent(getActivity(), MySaleActivity.class));
    }

    @OnClick(R.id.tr_me_business_consulation)
    public void business_consulation(View view) {
        startActivity(new Intent(getActivity(), BusinessConsultationListActivity.class));
    }

    @OnClick(R.id.tr_me_secret)
    public void tr_me_secret(View view) {
        startActivity(new Intent(getActivity(), SecretActivity.class));
    }

    @OnClick(R.id.tr_me_video_cache)
    public void videoCache() {
        Intent intent = new Intent(getActivity(), VideoDownloadActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.tr_me_kpi)
    public void kpi(View view) {
        startActivity(new Intent(getActivity(), AgreeActivity.class));
    }

    @OnClick(R.id.tv_certifi)
    public void certifi(View view) {
        // Offline taps only show a toast; the certification fields are not read.
        if (!PhoneUtil.isNetworkConnected(getActivity())) {
            ToastUtil.showShortToast("目前无网络连接");
        } else {

            // With idCardCert above 0, a shopId of 0 opens HigherAgentCityActivity, a shopId
            // above 0 shows the certified toast, and a shopId below 0 does nothing.
            if (Util.getInteger(idCardCert) > 0 &&
                    Util.getInteger(shopId) == 0) {
                startActivity(new Intent(getActivity(), HigherAgentCityActivity.class));
            }
            // This check stands on its own and is not an else-if. For example, idCardCert "2" with
            // shopId "0" starts HigherAgentCityActivity above, then lands in the else below, where
            // idCardCert is not 0, so no second screen opens.
            if (Util.getInteger(idCardCert) > 0 &&
                    Util.getInteger(shopId) > 0) {
                Toast.makeText(getActivity(), "您的资料已经通过认证", Toast.LENGTH_SHORT).show();
            } else {
                // Only an idCardCert of exactly 0 reaches here; a negative idCardCert makes the tap
                // do nothing. An idCardFlag of 0 opens the failed screen and any other value opens
                // the success screen, both with "from" set to R.string.me.
                if (Util.getInteger(idCardCert) == 0) {
                    if (Util.getInteger(idCardFlag) == 0) {
                        startActivity(new Intent(getActivity(), RegisterCitifyFailedActivity.class).putExtra("from", getString(R.string.me)));
                    } else {
                        startActivity(new Intent(getActivity(), RegisterSuccessActivity.class).putExtra("from", getString(R.string.me)));
                    }
                }
            }
        }
    }

    @OnClick(R.id.tv_apply_agent)
    public void applyToAgent(View view) {
        // Like certifi, this needs a network connection before starting HigherAgentActivity.
        if (!PhoneUtil.isNetworkConnected(getActivity())) {
            ToastUtil.showShortToast("目前无网络连接");
        } else {
            startActivity(new Intent(getActivity(), HigherAgentActivity.class));
        }
    }

    @OnClick(R.id.my_contract)
    public void goToContact(View view) {
        startActivity(new Intent(getActivity(), MyContractActivity.class));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the twelve field views that ButterKnife.bind set in onCreateView.
        ButterKnife.unbind(this);
    }

    @Override
    public void onEventMainThread(EventInf eventInf) {
        super.onEventMainThread(eventInf);
        switch (eventInf.id) {

            case R.id.eventbus_new_msg_warm:
                int newMsg = (Integer) eventInf.obj;
                ivMsg.setVisibility(newMsg == 1 ? View.VISIBLE : View.GONE);//新消息数
                break;


            case R.id.eventbus_my_brokerage_warm_info:
                int brokerageMsg = (Integer) eventInf.obj;
                ivBrokerageReddot.setVisibility(brokerageMsg == 1 ? View.VISIBLE : View.GONE);//佣金新消息数
                break;


            case R.id.eventbus_my_invite_warm_info:
                int inviteMsg = (Integer) eventInf.obj;
                ivInviteReddot.setVisibility(inviteMsg == 1 ? View.VISIBLE : View.GONE);//邀请新消息数
                break;


        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs on the root that super.onCreateView returns, which must contain every id
        // the binder requires.
        ButterKnife.bind(this, rootView);
        return rootView;
    }
}
