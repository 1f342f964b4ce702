/*
 * Brokerage screen with an amount label, a list, and a payment-account row that is either added or
 * edited. initViews resets the stored warning status to 0 and starts BrokerageListRequest, whose
 * MyBrokerageDataCallback receives this activity. The static accessors expose amounts and mContext
 * to outside code. onResume switches between the add-card state and the edit-card state based on
 * the agent's payment_account. The edit row and the title right button open the same confirmation
 * dialog, which uses ChangeBankcardClickListener.
 */
package com.evsanix.agent.ui.activity.profile;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.evsanix.agent.AppController;
import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.Amount;
import com.evsanix.agent.network.request.BrokerageListRequest;
import com.evsanix.agent.ui.base.CommonTitleActivity;
import com.evsanix.agent.ui.view.CustomDialog;
import com.evsanix.agent.utils.CountUtil;
import com.evsanix.agent.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.BankcardCodeClickListener;
import unnamed.ChangeBankcardClickListener;
import unnamed.MyBrokerageDataCallback;

/**
 * 我的佣金
 */
public class MyBrokerageActivity extends CommonTitleActivity {

    @Bind(R.id.tv_activity_my_brokerage_amount)
    public              TextView                     amount;
    @Bind(R.id.lv_activity_my_brokerage)
    public              ListView                     lv;
    @Bind(R.id.tv_activity_my_brokerage_card)
    TextView card;
    @Bind(R.id.ll_activity_my_brokerage_card)
    View     add;
    @Bind(R.id.ll_activity_my_brokerage_edit)
    View edit;
    @Bind(R.id.brokerage_recommend_count)
    public TextView       mBrokerageRecommendCount;
    /**推荐排行榜名次开始*/
    @Bind(R.id.brokerage_recommend_count_box)
    public LinearLayout   mBrokerageRecommendCountBox;/**推荐排行榜名次结束*/
    /**
     * setAmounts replaces this whole list, and getAmounts returns whichever list is current.
     */
    private List<Amount> amounts = new ArrayList<>();

    @Override
    public String pageName() {
        return AppController.getInstance().getString(R.string.my_brokerage);
    }

    @Override
    protected void handleTitleViews() {
        titleCenter.setText(R.string.my_brokerage);
        titleLeftButton.setText(R.string.me);
        // The left title text defaults to R.string.me. Only a non-empty from extra overrides it;
        // for example, from set to "" keeps the default.
        if(getIntent().hasExtra("from")){
            String from =getIntent().getStringExtra("from");
            if(!TextUtils.isEmpty(from)){
                titleLeftButton.setText(from);
            }
        }
        titleLeftButton.setVisibility(View.VISIBLE);
    }

    /**
     * This delegates to right, so the edit row and the title right button show the identical
     * dialog.
     */
    @OnClick(R.id.ll_activity_my_brokerage_edit)
    public void edit(View v) {
        right(v);
    }

    @Override
    protected View setContentView() {
        return View.inflate(this, R.layout.activity_my_brokerage, null);
    }

    @Override
    protected void initViews() {
        // BROKERAGE_WARM_STATUS_KEY is reset to 0 whenever the screen is set up, before the list
        // is requested.
        SharedPreferencesUtils.save(SharedPreferencesUtils.BROKERAGE_WARM_STATUS_KEY, 0);
        new BrokerageListRequest(new MyBrokerageDataCallback(this), this).execute();
    }

    @OnClick(R.id.ll_activity_my_brokerage_card)
    public void addcard(View v) {
        // TextUtils.isEmpty treats a null emp_rname and an empty one alike. Either case shows the
        // your_account_not_certification dialog with no listener. Otherwise the confirm-add dialog
        // appears, with BankcardCodeClickListener as its listener.
        if (TextUtils.isEmpty(AppController.getInstance().getAgent().emp_rname)) {
            new CustomDialog(this, getString(R.string.your_account_not_certification), null);
        } else {
            new CustomDialog(this, getString(R.string.confirm_add_bank_card), getString(R.string.ok), getString(R.string.will_send_msg_to_you), new BankcardCodeClickListener(this));
        }
    }

    @OnClick(R.id.btn_right)
    public void right(View v) {
        new CustomDialog(this, getString(R.string.confirm_edit_bank_card), getString(R.string.ok), getString(R.string.will_send_msg_to_you), new ChangeBankcardClickListener(this));
    }

    public static List getAmounts(MyBrokerageActivity myBrokerageActivity) {
        return myBrokerageActivity.amounts;
    }

    /**
     * The method returns its argument so a caller can assign the list and use it in one
     * expression.
     */
    public static List setAmounts(MyBrokerageActivity myBrokerageActivity, List amounts) {
        myBrokerageActivity.amounts = amounts;
        return amounts;
    }

    /**
     * getActivityContext and getHostContext both return the same mContext.
     */
    public static Context getActivityContext(MyBrokerageActivity myBrokerageActivity) {
        return myBrokerageActivity.mContext;
    }
    public static Context getHostContext(MyBrokerageActivity myBrokerageActivity) {
        return myBrokerageActivity.mContext;
    }

    @Override
    protected void onResume() {
        super.onResume();
        CountUtil.add(this, "cop");
        // A null payment_account and an empty one are handled the same way: the add row is shown
        // and both edit controls are hidden. Because this runs on every resume, the state is
        // recomputed whenever the screen comes back.
        if (AppController.getInstance().getAgent().payment_account == null || AppController.getInstance().getAgent().payment_account.length() == 0) {
            add.setVisibility(View.VISIBLE);
            edit.setVisibility(View.GONE);
            titleRightButton.setVisibility(View.GONE);
        } else {
            titleRightButton.setVisibility(View.VISIBLE);
            titleRightButton.setText(R.string.change_take_type);
            add.setVisibility(View.GONE);
            edit.setVisibility(View.VISIBLE);
            // Only the first four and last four characters are kept, with a fixed mask between
            // them. For example, 1234567890123456 is shown as "1234 **** **** 3456", and the mask
            // stays the same width whatever the account's length.
            String maskedAccount = AppController.getInstance().getAgent().payment_account.substring(0, 4) + " **** **** " + AppController.getInstance().getAgent().payment_account.substring(AppController.getInstance().getAgent().payment_account.length() - 4, AppController.getInstance().getAgent().payment_account.length());
            card.setText(maskedAccount);
        }
    }
}
