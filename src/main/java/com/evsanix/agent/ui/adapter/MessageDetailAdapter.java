/*
 * Shows a list of MessageDetail records: getView creates or reuses a row with its ViewHolder, then
 * fills the customer name, customer id and three times, which formatTime turns from second-based
 * strings into date-time text. The header name given to the constructor is written into each new
 * row's holder when it is created, so every row shows the same header text and recycled rows keep
 * it.
 */
package com.evsanix.agent.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.MessageDetail;
import com.evsanix.agent.ui.base.MyBaseAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MessageDetailAdapter extends MyBaseAdapter<MessageDetail,View> {
    /**
     * Set once in the constructor and read by every new ViewHolder.
     */
    String headerName;

    public MessageDetailAdapter(Context context, List<MessageDetail> lists,String headerName) {
        super(context, lists);
        this.headerName=headerName;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView=getView(R.layout.layout_activity_message_detail_item);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder= (ViewHolder) convertView.getTag();
        }
        // The item's name and id are copied as they are; only the three time fields go through
        // formatTime.
        holder.true_name.setText(getItem(position).true_name);
        holder.cust_id.setText(getItem(position).cust_id);
        holder.assign_time.setText(formatTime(getItem(position).assign_time));
        holder.cv_create.setText(formatTime(getItem(position).cv_create));
        holder.lost_time.setText(formatTime(getItem(position).lost_time));
        return convertView;
    }

    /**
     * Empty or null input gives an empty string; otherwise the value is taken as seconds and three
     * zeros are appended to get milliseconds, so "1500000000" becomes 1500000000000 ms. A
     * non-numeric string makes Long.parseLong throw.
     */
    String formatTime(String time){
        if (TextUtils.isEmpty(time))
            return "";
        // A new formatter on each call uses the device's default locale and time zone.
        SimpleDateFormat format=new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        return format.format(new Date(Long.parseLong(time+"000")));
    }

    class ViewHolder{
        @Bind(R.id.iv_activity_message_detail_item_true_name)
        TextView true_name;
        @Bind(R.id.iv_activity_message_detail_item_cust_id)
        TextView cust_id;
        @Bind(R.id.iv_activity_message_detail_item_assign_time)// 认领时间
        TextView assign_time;
        @Bind(R.id.iv_activity_message_detail_item_cv_creat)// 最近添加小计时间
        TextView cv_create;
        @Bind(R.id.iv_activity_message_detail_item_lost_time)
        TextView lost_time;
        @Bind(R.id.tv_layout_activity_message_detail_item_name)// 名字
        TextView name;
        /**
         * The header name is set only here, so it is applied when the row is first created, not on
         * rebind.
         */
        public ViewHolder (View view){
            ButterKnife.bind(this, view);
            name.setText(headerName);
        }
    }
}
