/*
 * Shows the breakdown of one monthly brokerage entry. initViews reads the AmountMonth passed in
 * the intent, picks the titles by its type, and starts a BrokerageDetailRequest with the entry's
 * id and type; the response handler is handed this activity. The static helpers at the bottom let
 * code outside the class store the fetched AmountDetail, append label/value rows in one of three
 * layouts, and read the context and entry. Rows are shown through the nested Adapter.
 */
package com.evsanix.agent.ui.activity.profile;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evsanix.agent.AppController;
import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.AmountDetail;
import com.evsanix.agent.data.entity.AmountMonth;
import com.evsanix.agent.network.request.BrokerageDetailRequest;
import com.evsanix.agent.ui.base.CommonTitleActivity;
import com.evsanix.agent.ui.base.MyBaseAdapter;
import com.evsanix.agent.utils.CalendarTool;

import java.util.ArrayList;
import java.util.List;

import unnamed.MyBrokerageDetailResponse;

public class MyBrokerageDetailActivity extends CommonTitleActivity{

    @Bind(R.id.title_activity_my_brokerage_detail_title)
    TextView title1;
    @Bind(R.id.lv_activity_my_brokerage_detail_lv)
    public ListView lv;

    /**
     * The fetched record stays null until setDetail runs, so every add...Items method must be
     * called only after it.
     */
    private AmountDetail detail;
    private AmountMonth amountMonth;
    /**
     * Rows in display order. The add methods only append, so calling two of them, or one twice,
     * stacks their rows.
     */
    private List<DetailItem> items = new ArrayList<>();

    @Override
    public String pageName() {
        return AppController.getInstance().getString(R.string.my_brokerage_detail);
    }

    @Override
    protected void handleTitleViews() {
        titleLeftButton.setVisibility(View.VISIBLE);
        titleLeftButton.setText(R.string.my_brokerage);
    }

    @Override
    protected View setContentView() {
        return View.inflate(this, R.layout.activity_my_brokerage_detail,null);
    }

    @Override
    protected void initViews() {
        // The caller must put a serialized AmountMonth under the key "amount". If it is absent,
        // the cast yields null and the switch below throws.
        amountMonth = (AmountMonth) getIntent().getSerializableExtra("amount");
        // Types 1 and 2 share the case-detail page title and differ only in the header. Type 3
        // uses the refund title for both. Any other value leaves both texts as the layout set
        // them.
        switch (amountMonth.type){
            case 1:
                titleCenter.setText(R.string.case_detail);
                title1.setText(R.string.follow_up_case_detail);
                break;
            case 2:
                titleCenter.setText(R.string.case_detail);
                title1.setText(R.string.appointment_case_detail);
                break;
            case 3:
                titleCenter.setText(R.string.refund_detail);
                title1.setText(R.string.refund_detail);
                break;
        }
        // The type is sent as text, for example 3 becomes "3". The result comes back through the
        // response handler, not through this method.
        new BrokerageDetailRequest(new MyBrokerageDetailResponse(this), this).execute(amountMonth.id,amountMonth.type+"");
    }

    private void addItem(String title , String content){
        items.add(new DetailItem(title,content));
    }

    /**
     * One label/value row. The empty-string defaults are always overwritten by the constructor,
     * even with null.
     */
    public class DetailItem{
        public String title = "";
        public String content = "";
        public DetailItem(String title , String content){
            this.title = title;
            this.content = content;
        }
    }

    /**
     * Fifteen rows. Timestamps go through CalendarTool.time2String. The location joins province
     * and city with a dash, so "A" and "B" give "A-B". The service period fills the x__month
     * string with detail.month.
     */
    private void addBrokerageItems(){
        addItem(getString(R.string.finance_check_date), CalendarTool.time2String(detail.financial_audit_time));
        addItem(getString(R.string.this_brokerage_amount),detail.amt);
        addItem(getString(R.string.contract_sign_amount), detail.servicetype);
        addItem(getString(R.string.sales_name),detail.sales_name);
        addItem(getString(R.string.user_name) , detail.true_name);
        addItem(getString(R.string.user_local) , detail.pro_cit_name + "-" + detail.cit_name);
        addItem(getString(R.string.contract_number) , detail.contract_num);
        addItem(getString(R.string.contract_sign_date),CalendarTool.time2String(detail.sign_time));
        addItem(getString(R.string.contract_end_date),CalendarTool.time2String(detail.over_time));
        addItem(getString(R.string.contract_service_period),getString(R.string.x__month,detail.month));
        addItem(getString(R.string.contract_id) , detail.con_id);
        addItem(getString(R.string.contract_recommend_count),detail.total);
        addItem(getString(R.string.contract_appointment_count),detail.meet_num);
        addItem(getString(R.string.contract_remark) , detail.sales_remarks);
        addItem(getString(R.string.contract_state) , detail.con_status);
    }

    /**
     * Eight rows. The last four are two name/resource-number pairs under the same labels: first
     * from cust_name and cust_id, then from rvr_name and rvr_cust_id.
     */
    private void addBrokerItems(){
        addItem(getString(R.string.finance_check_date), CalendarTool.time2String(detail.financial_audit_time));
        addItem(getString(R.string.this_brokerage_amount),detail.amt);
        addItem(getString(R.string.broker_name),detail.emp_rname);
        addItem(getString(R.string.other_penalty),detail.forfeit);
        addItem(getString(R.string.appointment_user_name),detail.cust_name);
        addItem(getString(R.string.resource_number), detail.cust_id);

        addItem(getString(R.string.appointment_user_name),detail.rvr_name);
        addItem(getString(R.string.resource_number), detail.rvr_cust_id);
    }

    /**
     * Six rows, reusing servicetype and true_name under the contract-amount and refund-user
     * labels.
     */
    private void addRefundItems(){
        addItem(getString(R.string.finance_check_date), CalendarTool.time2String(detail.financial_audit_time));
        addItem(getString(R.string.this_refund_amount),detail.amt);
        addItem(getString(R.string.contract_amount), detail.servicetype);

        addItem(getString(R.string.contract_number) , detail.contract_num);
        addItem(getString(R.string.resource_number), detail.cust_id);

        addItem(getString(R.string.refund_user_name),detail.true_name);
    }

    public class Adapter extends MyBaseAdapter<DetailItem,View>{

        public Adapter(Context context, List<DetailItem> list) {
            super(context, list);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A new row is inflated from the item layout and gets its holder as tag. A recycled
            // row reuses that tag and has its text reset below, so no earlier row's values remain.
            if(convertView == null){
                convertView = getView(R.layout.layout_activity_mybrokerage_detail_item);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }else{
                holder = (ViewHolder) convertView.getTag();
            }
            holder.title.setText(getItem(position).title);
            holder.content.setText(getItem(position).content);
            return convertView;
        }

        public class ViewHolder{
            @Bind(R.id.tv_layout_activity_mybroker_detail_item_title)
            TextView title;
            @Bind(R.id.tv_layout_activity_mybroker_detail_item_content)
            TextView content;

            public ViewHolder(View itemView){
                ButterKnife.bind(this,itemView);
            }
        }
    }

    /**
     * These static bridges let outside code reach private members; each one only forwards to the
     * given instance.
     */
    public static void addRefundItemsOf(MyBrokerageDetailActivity instance){
        instance.addRefundItems();
    }

    public static void addBrokerageItemsOf(MyBrokerageDetailActivity instance){
        instance.addBrokerageItems();
    }

    public static AmountDetail setDetail(MyBrokerageDetailActivity instance , AmountDetail detail){
        instance.detail = detail;
        return detail;
    }

    public static Context getActivityContext(MyBrokerageDetailActivity instance){
        return instance.mContext;
    }

    /**
     * Returns the live list itself, not a copy, so edits made through it change this activity's
     * rows.
     */
    public static List getItems(MyBrokerageDetailActivity instance){
        return instance.items;
    }

    public static void addBrokerItemsOf(MyBrokerageDetailActivity instance){
        instance.addBrokerItems();
    }

    public static AmountMonth getAmountMonth(MyBrokerageDetailActivity instance){
        return instance.amountMonth;
    }
}
