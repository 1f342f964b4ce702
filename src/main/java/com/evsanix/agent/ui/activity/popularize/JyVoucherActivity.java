/*
 * Shows a list of Voucher entries. initViews sets an item click listener and sends a request whose
 * callback is built with this activity. The voucher list and the adapter are private but reachable
 * through static accessors, so the callback and the listener, both built with this activity, can
 * reach them.
 */
package com.evsanix.agent.ui.activity.popularize;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;

import com.evsanix.agent.AppController;
import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.Voucher;
import com.evsanix.agent.network.request.GiftTokenRequest;
import com.evsanix.agent.ui.adapter.VoucherAdapter;
import com.evsanix.agent.ui.base.CommonTitleActivity;

import java.util.ArrayList;

import unnamed.JyVoucherDataCallback;
import unnamed.JyVoucherItemClickListener;

public class JyVoucherActivity extends CommonTitleActivity {

    @Bind(R.id.lvView)
    public ListView lvView;

    /**
     * Starts as an empty list, never null; the adapter stays null until setAdapter is called.
     */
    private ArrayList<Voucher> vouchers = new ArrayList<>();
    private VoucherAdapter adapter;

    public static VoucherAdapter setAdapter(JyVoucherActivity activity,
            VoucherAdapter adapter) {
        activity.adapter = adapter;
        return adapter;
    }

    /**
     * Returns the list held in the field itself, as a raw ArrayList.
     */
    public static ArrayList getVouchers(JyVoucherActivity activity) {

        return activity.vouchers;
    }

    public static Context getContext(JyVoucherActivity activity) {
        return activity.mContext;
    }

    public static VoucherAdapter getAdapter(JyVoucherActivity activity) {
        return activity.adapter;
    }

    @Override
    public String pageName() {
        return AppController.getInstance().getString(R.string.jy_voucher);
    }

    @Override
    protected void handleTitleViews() {
        titleCenter.setText(R.string.jy_voucher);
        titleLeftButton.setText(R.string.popularize_tools);
        titleLeftButton.setVisibility(View.VISIBLE);
    }

    @Override
    protected View setContentView() {
        return View.inflate(this, R.layout.activity_voucher, null);
    }

    @Override
    protected void initViews() {
        lvView.setOnItemClickListener(new JyVoucherItemClickListener(this));
        // The listener is set before the request is sent, so it is already in place for whatever
        // the callback shows.
        requestVouchers();
    }

    private void requestVouchers() {
        new GiftTokenRequest(new JyVoucherDataCallback(this), this).execute();
    }
}
