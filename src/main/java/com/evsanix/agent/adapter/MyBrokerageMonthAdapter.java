/*
 * Binds AmountMonth records to rows with a date, a type label and up to three title/content pairs,
 * and the record's type decides the labels and values. Rows are recycled through a ViewHolder kept
 * as the view's tag. The date comes from time2string, which turns a seconds timestamp string into
 * a yyyy/MM/dd string. Because rows are reused, each case sets the visibility of the third pair
 * itself rather than relying on the layout's default.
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
import com.evsanix.agent.entity.AmountMonth;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 资金流水适配器
 */

public class MyBrokerageMonthAdapter extends MyBaseAdapter<AmountMonth, View> {

	public MyBrokerageMonthAdapter(Context mcontext, List<AmountMonth> list) {
		super(mcontext, list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder mViewHolder;
		if (convertView == null) {
			convertView = getView(R.layout.layout_activity_mybrokerage_month_item);
			mViewHolder = new ViewHolder(convertView);
			convertView.setTag(mViewHolder);
		} else {
			mViewHolder = (ViewHolder) convertView.getTag();
		}
		// getItem is read once into a local here, while the other adapter calls it once per field.
		AmountMonth amountMonth=getItem(position);
		mViewHolder.time.setText(time2string(amountMonth.happen_time));
		mViewHolder.type.setText(amountMonth.type_string);
		// Types 1 and 2 show all three pairs, so they set the third pair back to VISIBLE in case
		// the recycled row last showed a type 3 record. Type 3 fills two pairs and hides the
		// third.
		switch (amountMonth.type) {
		case 1:
			mViewHolder.title3.setVisibility(View.VISIBLE);
			mViewHolder.content3.setVisibility(View.VISIBLE);
			mViewHolder.title1.setText("合同金额：");
			mViewHolder.content1.setText(amountMonth.servicetype);
			mViewHolder.title2.setText("我的佣金：");
			mViewHolder.content2.setText(amountMonth.amt);
			mViewHolder.title3.setText("合同编号：");
			mViewHolder.content3.setText(amountMonth.contract_num);
			break;
		case 2:
			mViewHolder.title3.setVisibility(View.VISIBLE);
			mViewHolder.content3.setVisibility(View.VISIBLE);
			mViewHolder.title1.setText("我的佣金：");
			mViewHolder.content1.setText(amountMonth.amt);
			mViewHolder.title2.setText("资源编号一：");
			mViewHolder.content2.setText(amountMonth.cust_id);
			mViewHolder.title3.setText("资源编号二：");
			mViewHolder.content3.setText(amountMonth.rvr_cust_id);
			break;
		case 3:
			mViewHolder.title1.setText("退款金额：");
			mViewHolder.content1.setText(amountMonth.amt);
			mViewHolder.title2.setText("合同编号：");
			mViewHolder.content2.setText(amountMonth.contract_num);
			mViewHolder.title3.setVisibility(View.GONE);
			mViewHolder.content3.setVisibility(View.GONE);
			break;
		default:
			break;
		}
		return convertView;
	}

	/**
	 * Appends "000" so that a seconds value becomes milliseconds, for example "1500000000" becomes
	 * 1500000000000 ms, which is then formatted in the device's default time zone. A string that
	 * is not all digits, or null (which becomes "null000"), makes Long.parseLong throw
	 * NumberFormatException.
	 */
	String time2string(String time) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
		return sdf.format(new Date(Long.parseLong(time + "000")));

	}

	/**
	 * Non-static inner class whose fields xUtils injects from the row's ids when it is
	 * constructed.
	 */
	class ViewHolder {
		@ViewInject(R.id.tv_layout_activity_mybrokerage_month_item_time)
		TextView time;
		@ViewInject(R.id.tv_layout_activity_mybrokerage_month_item_type)
		TextView type;

		@ViewInject(R.id.tv_layout_activity_mybrokerage_month_item_title1)
		TextView title1;
		@ViewInject(R.id.tv_layout_activity_mybrokerage_month_item_content1)
		TextView content1;
		@ViewInject(R.id.tv_layout_activity_mybrokerage_month_item_title2)
		TextView title2;
		@ViewInject(R.id.tv_layout_activity_mybrokerage_month_item_content2)
		TextView content2;
		@ViewInject(R.id.tv_layout_activity_mybrokerage_month_item_title3)
		TextView title3;
		@ViewInject(R.id.tv_layout_activity_mybrokerage_month_item_content3)
		TextView content3;
		public ViewHolder(View v) {
			ViewUtils.inject(this, v);
		}
	}
}
