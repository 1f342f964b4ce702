/*
 * Shows the contact history of one clue. initViews reads the clue from the intent and starts a
 * CountDetailRequest for its customer id, with a ClueCountLoadCallback that receives this
 * activity. The static helpers let code that holds the activity set the adapter and reach the
 * record list and context. ContactRecordAdapter draws each record from the activity's
 * contactCounts list and formats the visit and next visit times with CalendarTool.
 */
package com.evsanix.agent.ui.activity.clue;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evsanix.agent.AppController;
import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.Clue;
import com.evsanix.agent.data.entity.ContactCount;
import com.evsanix.agent.network.request.CountDetailRequest;
import com.evsanix.agent.ui.base.CommonTitleActivity;
import com.evsanix.agent.ui.base.MyBaseAdapter;
import com.evsanix.agent.utils.CalendarTool;
import com.evsanix.agent.utils.CountUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.ClueCountLoadCallback;

public class ClueCountDetailActivity extends CommonTitleActivity {

    /**
     * 联系记录列表
     */
    @Bind(R.id.lv_contact_record)
    public ListView lv;

    /**
     * 被操作的联系人
     */
    private Clue clue;

    private ContactRecordAdapter contactRecordAdapter;
    /**
     * 联系记录的集合
     */
    private ArrayList<ContactCount> contactCounts = new ArrayList<ContactCount>();

    @Override
    public String pageName() {
        return AppController.getInstance().getString(R.string.contact_count_detail);
    }

    @Override
    protected void handleTitleViews() {
        titleCenter.setText(R.string.contact_count_detail);
        titleLeftButton.setVisibility(View.VISIBLE);
        // When the caller supplies the from extra, the left button shows that text; otherwise it
        // keeps its default text.
        if(getIntent().hasExtra("from")){
            titleLeftButton.setText(getIntent().getStringExtra("from"));
        }
    }

    @Override
    protected View setContentView() {
        return View.inflate(this, R.layout.activity_contact_record_detail, null);
    }

    @Override
    protected void initViews() {
        loadContactRecords();
    }

    @Override
    protected void onResume() {
        super.onResume();
        CountUtil.add(mContext, "vip");
    }

    /**
     * 读取传入的联系人并请求其联系记录
     */
    private void loadContactRecords() {
        // A missing clue extra leaves clue null, and the getCust_id call on the next line then
        // throws.
        clue = (Clue) getIntent().getSerializableExtra("clue");
        // The customer id is turned into a string by concatenation before it is passed to execute.
        new CountDetailRequest(new ClueCountLoadCallback(this), this).execute(clue.getCust_id() + "");
    }

    /**
     * Rows are read from the outer activity's contactCounts rather than from the list given to the
     * constructor, so the two lists must stay in step for each position to exist.
     */
    public class ContactRecordAdapter extends MyBaseAdapter<ContactCount, View> {

        public ContactRecordAdapter(Context context, List<ContactCount> list) {
            super(context, list);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // A new row is inflated and its holder stored in the tag only when no view is
            // recycled; a recycled row reuses its holder.
            if (convertView == null) {
                convertView = getView(R.layout.contact_record_detail_item);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            String contact_time = contactCounts.get(position).cv_visittime;
            String next_time = contactCounts.get(position).cv_next_visittime;
            // Times are numeric strings parsed with Long.parseLong, so a non-numeric value throws
            // NumberFormatException. An empty value clears the view.
            if (!TextUtils.isEmpty(contact_time)) {
                holder.tv_contact_time.setText(CalendarTool.time2String(Long.parseLong(contact_time)));
                holder.tv_contact_hms.setText(CalendarTool.time2HMSString(contact_time));
            } else {
                // Clearing both views matters for recycled rows, which would otherwise keep the
                // previous record's time.
                holder.tv_contact_time.setText("");
                holder.tv_contact_hms.setText("");
            }
            holder.tv_current_message.setText(contactCounts.get(position).cv_content);

            if (!TextUtils.isEmpty(next_time)) {
                holder.tv_next_time.setText(CalendarTool.time2String(Long.parseLong(next_time)));
            } else {
                holder.tv_next_time.setText("");
            }
            holder.tv_next_message.setText(contactCounts.get(position).cv_cust_type);

            return convertView;
        }

        class ViewHolder {
            @Bind(R.id.tv_contact_time)
            TextView tv_contact_time;
            @Bind(R.id.tv_current_message)
            TextView tv_current_message;
            @Bind(R.id.tv_next_time)
            TextView tv_next_time;
            @Bind(R.id.tv_contact_hms)
            TextView tv_contact_hms;
            @Bind(R.id.tv_next_message)
            TextView tv_next_message;

            public ViewHolder(View itemView) {
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * 设置联系记录适配器
     */
    public static ContactRecordAdapter setContactRecordAdapter(ClueCountDetailActivity activity, ContactRecordAdapter adapter) {
        // Stores and returns the same adapter, so a caller can assign it and set it on the list in
        // one expression.
        activity.contactRecordAdapter = adapter;
        return adapter;
    }

    /**
     * 获取联系记录的集合
     */
    public static ArrayList getContactCounts(ClueCountDetailActivity activity) {
        // Returns the live list, not a copy, so adding records to it changes what getView shows.
        return activity.contactCounts;
    }

    /**
     * 获取上下文句柄
     */
    public static Context getContext(ClueCountDetailActivity activity) {

        // Returns the same value as getHostContext.
        return activity.mContext;
    }

    /**
     * 获取联系记录适配器
     */
    public static ContactRecordAdapter getContactRecordAdapter(ClueCountDetailActivity activity) {

        return activity.contactRecordAdapter;
    }

    /**
     * 提供获取上下文句柄的方法
     */
    public static Context getHostContext(ClueCountDetailActivity activity) {

        return activity.mContext;
    }

}
