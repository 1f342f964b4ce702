/*
 * Binds a list of Amount records to list rows that show three text fields: the happen time, the
 * confirm time and the amount. getView either builds a new row from the item layout or reuses a
 * recycled one, with the row's TextViews kept in a ViewHolder stored as the view's tag.
 */
package com.evsanix.agent.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.evsanix.agent.R;
import com.evsanix.agent.base.MyBaseAdapter;
import com.evsanix.agent.entity.Amount;

import java.util.List;

/**
 * 资金流水适配器
 */

public class MyBrokerageAdapter extends MyBaseAdapter<Amount, View> {

	public MyBrokerageAdapter(Context mcontext, List<Amount> list) {
		super(mcontext, list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder mViewHolder;
		// A null convertView means no recycled row is available, so a new one is built and its
		// holder is attached as the tag. Recycled rows get their holder back from that tag.
		if (convertView == null) {
			convertView = getView(R.layout.layout_activity_mybrokerage_item);
			mViewHolder = new ViewHolder(convertView);
			convertView.setTag(mViewHolder);
		} else {
			mViewHolder = (ViewHolder) convertView.getTag();
		}

		mViewHolder.happen_time.setText(getItem(position).happen_time);
		mViewHolder.confirm_time.setText(getItem(position).confirm_time);
		mViewHolder.amount.setText(getItem(position).amount);
		return convertView;
	}

	class ViewHolder {
		@ViewInject(R.id.tv_layout_activity_mybrokerage_happen_time)
		TextView happen_time;

		@ViewInject(R.id.tv_layout_activity_mybrokerage_confirm_time)
		TextView confirm_time;

		@ViewInject(R.id.tv_layout_activity_mybroker_amount)
		TextView amount;

		public ViewHolder(View v) {
			// xUtils fills each @ViewInject field from the view with the matching id inside v.
			ViewUtils.inject(this, v);
		}
	}
}
