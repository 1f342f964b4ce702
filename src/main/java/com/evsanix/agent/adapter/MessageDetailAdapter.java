/*
 * Binds MessageDetail items to rows that show the customer name and id, three timestamps, and a
 * name passed to the constructor that is the same on every row. Rows are reused through a
 * ViewHolder kept in the view tag.
 */
package com.evsanix.agent.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.evsanix.agent.R;
import com.evsanix.agent.base.MyBaseAdapter;
import com.evsanix.agent.entity.MessageDetail;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MessageDetailAdapter extends MyBaseAdapter<MessageDetail, View> {

	public MessageDetailAdapter(Context context, List<MessageDetail> lists,
			String name) {
		super(context, lists);
		// Stored before any row is created, so each ViewHolder constructor can copy it into its
		// name field.
		name_s = name;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder mViewHolder = null;
		if (convertView == null) {
			convertView = getView(R.layout.layout_activity_message_detail_item);
			mViewHolder = new ViewHolder(convertView);
			convertView.setTag(mViewHolder);
		} else {
			mViewHolder = (ViewHolder) convertView.getTag();
		}
		mViewHolder.true_name.setText(getItem(position).true_name);
		mViewHolder.cust_id.setText(getItem(position).cust_id);
		mViewHolder.assign_time.setText(time2string(getItem(position).assign_time));
		mViewHolder.cv_create.setText(time2string(getItem(position).cv_create));
		mViewHolder.lost_time.setText(time2string(getItem(position).lost_time));
		return convertView;
	}

	/**
	 * The time string is taken as seconds, and appending 000 turns it into milliseconds: 86400
	 * becomes 86400000, one day after the epoch, formatted in the device's default time zone. Null
	 * or empty input gives an empty string; non-numeric text makes parseLong throw.
	 */
	String time2string(String time) {
		String s;
		if (TextUtils.isEmpty(time)) {
			s = "";
		} else {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
			s = sdf.format(new Date(Long.parseLong(time + "000")));
		}
		return s;
	}

	class ViewHolder {
		@ViewInject(R.id.tv_layout_activity_message_detail_item_name)
		TextView name;
		@ViewInject(R.id.iv_activity_message_detail_item_true_name)
		TextView true_name;
		@ViewInject(R.id.iv_activity_message_detail_item_cust_id)
		TextView cust_id;
		@ViewInject(R.id.iv_activity_message_detail_item_cv_creat)
		TextView cv_create;
		@ViewInject(R.id.iv_activity_message_detail_item_assign_time)
		TextView assign_time;
		@ViewInject(R.id.iv_activity_message_detail_item_lost_time)
		TextView lost_time;

		public ViewHolder(View convertView) {
			ViewUtils.inject(this, convertView);
			// Set only when the holder is created. Because name_s is the same for every row,
			// recycled rows need no reset.
			name.setText(name_s);

		}
	}

	String name_s;
}
