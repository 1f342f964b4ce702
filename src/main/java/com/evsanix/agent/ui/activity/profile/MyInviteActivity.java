/*
 * Shows the agent's invitation stats: rank, number invited, bonus and a tip. initViews resets a
 * stored invite status value to 0 and fires MyInviteRequest, whose response handler receives this
 * activity. The static setInviteInfo and showInviteInfoOf let that outside code replace the bean
 * and push its values into the views. The title bar gets a help icon. The two click handlers open
 * MyBrokerageActivity and InviteHelpActivity.
 */
package com.evsanix.agent.ui.activity.profile;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.InviteInfoBean;
import com.evsanix.agent.network.request.MyInviteRequest;
import com.evsanix.agent.ui.base.CommonTitleActivity;
import com.evsanix.agent.utils.SharedPreferencesUtils;

import unnamed.MyInviteResponse;

/**
 * 我的邀约
 */
public class MyInviteActivity extends CommonTitleActivity{

    @Bind(R.id.item_invite_icon1)
    ImageView itemInviteIcon1;
    @Bind(R.id.item_invite_level)
    TextView itemInviteLevel;
    @Bind(R.id.item_invite_button1)
    RelativeLayout itemInviteButton1;
    @Bind(R.id.item_invite_icon2)
    ImageView itemInviteIcon2;
    @Bind(R.id.item_invite_num)
    TextView itemInviteNum;
    @Bind(R.id.item_invite_button2)
    RelativeLayout itemInviteButton2;
    @Bind(R.id.item_invite_icon3)
    ImageView itemInviteIcon3;
    @Bind(R.id.item_invite_money)
    TextView itemInviteMoney;
    @Bind(R.id.item_invite_button3)
    RelativeLayout itemInviteButton3;
    @Bind(R.id.item_invite_view_yj)
    TextView itemInviteViewYj;
    @Bind(R.id.item_invite_desc)
    TextView itemInviteDesc;

    /**
     * Starts as an empty bean, so showInviteInfo has something to read before a response replaces
     * it.
     */
    private InviteInfoBean inviteInfo = new InviteInfoBean();

    @Override
    protected void handleTitleViews() {
        titleLeftButton.setText("我");
        titleLeftButton.setVisibility(View.VISIBLE);
        titleCenter.setText("我的邀约");
        titleRightImgButton.setImageResource(R.drawable.icon_invite_help);
        titleRightImgButton.setVisibility(View.VISIBLE);
    }

    @Override
    protected View setContentView() {
        return View.inflate(mContext , R.layout.activity_my_invite,null);
    }

    @Override
    protected void initViews() {
        // Zero is saved before the request, each time the screen starts, whether or not the
        // request later succeeds.
        SharedPreferencesUtils.save(SharedPreferencesUtils.INVITE_WARM_STATUS_KEY,0);
        requestInviteInfo();
    }

    private void requestInviteInfo(){
        new MyInviteRequest(new MyInviteResponse(this),true,true,this).execute();
    }

    @OnClick(R.id.item_invite_view_yj)
    public void lookMyYj(View view){
        startActivity(new Intent(mContext , MyBrokerageActivity.class));
    }

    @OnClick(R.id.img_right)
    public void lookHelp(View view){
        startActivity(new Intent(mContext , InviteHelpActivity.class));
    }

    private void showInviteInfo(){
        itemInviteLevel.setText(inviteInfo.rank_id);
        itemInviteNum.setText(inviteInfo.invite_sum);
        // Money is written only for a positive bonus; for example, 15 shows as ￥15. Zero or less
        // leaves the view's existing text.
        if(inviteInfo.bonus > 0){
            itemInviteMoney.setText("￥" + inviteInfo.bonus);
        }
        itemInviteDesc.setText(inviteInfo.tips);
    }

    /**
     * Returns the bean it stored. showInviteInfoOf must follow for the views to change.
     */
    public static InviteInfoBean setInviteInfo(MyInviteActivity instance,InviteInfoBean inviteInfo){
        instance.inviteInfo = inviteInfo;
        return inviteInfo;
    }

    public static void showInviteInfoOf(MyInviteActivity instance){
        instance.showInviteInfo();
    }
}
