/*
 * Lists the months behind one brokerage total. initViews reads the Amount passed under "amount"
 * and shows its two times and its sum. It then attaches a MyBrokerageMonthAdapter over the months
 * list and an item click listener. Finally it starts a MountListRequest keyed by happen_time; the
 * request's response handler is given both this activity and that adapter.
 */
package com.evsanix.agent.ui.activity.profile;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.evsanix.agent.AppController;
import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.Amount;
import com.evsanix.agent.data.entity.AmountMonth;
import com.evsanix.agent.network.request.MountListRequest;
import com.evsanix.agent.ui.adapter.MyBrokerageMonthAdapter;
import com.evsanix.agent.ui.base.CommonTitleActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.MyBrokerageMonthItemClickListener;
import unnamed.MyBrokerageMonthResponse;

/**
 * 我的佣金
 */
public class MyBrokerageMonthActivity extends CommonTitleActivity{

    Amount amount;
    @Bind(R.id.tv_layout_activity_mybrokerage_happen_time)
    TextView happen_time;
    @Bind(R.id.tv_layout_activity_mybrokerage_confirm_time)
    TextView confirm_time;
    @Bind(R.id.tv_layout_activity_mybroker_amount)
    TextView amount_tv;
    @Bind(R.id.lv_activity_my_brokerage_month)
    ListView lv;

    /**
     * Starts empty. This is the same list object that initViews hands to the adapter.
     */
    public List<AmountMonth> months = new ArrayList<>();

    @Override
    public String pageName() {
        return AppController.getInstance().getString(R.string.my_brokerage);
    }

    @Override
    protected void handleTitleViews() {
        titleCenter.setText(R.string.my_brokerage);
        titleLeftButton.setVisibility(View.VISIBLE);
        titleLeftButton.setText(R.string.my_brokerage);
    }

    @Override
    protected View setContentView() {
        return View.inflate(this, R.layout.activity_my_brokerage_month,null);
    }

    @Override
    protected void initViews() {
        // The Amount extra must be present. Its happen_time is shown below and also keys the month
        // request.
        amount = (Amount) getIntent().getSerializableExtra("amount");
        happen_time.setText(amount.happen_time);
        confirm_time.setText(amount.confirm_time);
        amount_tv.setText(amount.amount);

        // The adapter is attached before the request starts and is also passed to the response
        // handler, so the handler works on the adapter that the list shows.
        MyBrokerageMonthAdapter adapter = new MyBrokerageMonthAdapter(this,months);
        lv.setAdapter(adapter);

        lv.setOnItemClickListener(new MyBrokerageMonthItemClickListener(this));
        new MountListRequest(new MyBrokerageMonthResponse(this,adapter),this).execute(amount.happen_time);
    }

    /**
     * Static accessor for the inherited context, for code outside this class.
     */
    public static Context getContextOf(MyBrokerageMonthActivity instance){
        return instance.mContext;
    }
}
