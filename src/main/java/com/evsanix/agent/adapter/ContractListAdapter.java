/*
 * Binds Contract items to rows of layout_contractlist_item. Recycled rows are reused through a
 * ViewHolder kept in the row's tag, so the views are looked up only once per inflated row.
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
import com.evsanix.agent.entity.Contract;

import java.util.List;

public class ContractListAdapter extends MyBaseAdapter<Contract, View> {

	public ContractListAdapter(Context context, List<Contract> lists) {
		super(context, lists);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder mViewHolder = null;
		if (convertView == null) {
			convertView = getView(R.layout.layout_contractlist_item);
			mViewHolder = new ViewHolder(convertView);
			convertView.setTag(mViewHolder);
		} else {
			mViewHolder = (ViewHolder) convertView.getTag();
		}
		// Each getItem(position) call reads the same contract, which fills the six text views of
		// this row.
		mViewHolder.id.setText("合同ID  "
				+ getItem(position).con_id);
		// Only an infosend of "1" (in any case) gives the broker follow-up label; every other
		// value gives the non-broker label.
		if (getItem(position).infosend.equalsIgnoreCase("1")) {
			mViewHolder.infosend.setText("经纪人跟单");
		} else {
			mViewHolder.infosend.setText("非经纪人跟单");
		}
		// The percentage is shown as a bare number followed by a percent sign, so 15 becomes
		// 比例15%.
		mViewHolder.percentage.setText("比例"
				+ getItem(position).percentage + "%");
		mViewHolder.true_name.setText(getItem(position).true_name);
		mViewHolder.servicetype.setText("￥"
				+ getItem(position).servicetype);
		mViewHolder.amt.setText("￥" + getItem(position).amt);
		return convertView;
	}

	class ViewHolder {
		@ViewInject(R.id.tv_layout_contractlist_item_id)
		TextView id;
		@ViewInject(R.id.tv_layout_contractlist_item_infosend)
		TextView infosend;
		@ViewInject(R.id.tv_layout_contractlist_item_percentage)
		TextView percentage;
		@ViewInject(R.id.tv_layout_contractlist_item_true_name)
		TextView true_name;
		@ViewInject(R.id.tv_layout_contractlist_item_servicetype)
		TextView servicetype;
		@ViewInject(R.id.tv_layout_contractlist_item_amt)
		TextView amt;

		/**
		 * Fills the annotated TextViews from the given row view; this must run before any field is
		 * read.
		 */
		public ViewHolder(View convertView) {
			ViewUtils.inject(this, convertView);
		}
	}

}
