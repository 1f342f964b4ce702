/*
 * Shows the detail rows of one commission entry, the AmountMonth received from
 * MyBrokerageMonthActivity. Its type picks the header texts, the query parameters and which field
 * set is listed: types 1 and 2 are commission kinds, type 3 is a refund. The response's "detail"
 * field is parsed into AmountDetail, then one(), two() or three() appends label/value pairs to
 * list through addItem, and the inner Adapter renders them with a view holder.
 */
package com.evsanix.agent.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.evsanix.agent.R;
import com.evsanix.agent.base.BaseActivity;
import com.evsanix.agent.base.MyBaseAdapter;
import com.evsanix.agent.entity.AmountDetail;
import com.evsanix.agent.entity.AmountMonth;
import com.evsanix.agent.network.NetWork;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class MyBrokerageDetailActivity extends BaseActivity {

	@ViewInject(R.id.tv_header_title)
	TextView title;
	@ViewInject(R.id.title_activity_my_brokerage_detail_title)
	TextView title1;

	@ViewInject(R.id.lv_activity_my_brokerage_detail_lv)
	ListView lv;

	/**
	 * addItem only appends to this list and no code here clears it.
	 */
	List<DetailItem> list = new ArrayList<DetailItem>();

	AmountMonth amount;
	AmountDetail ad;

	@Override
	public String pageName() {
		return "我的佣金详情";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_brokerage_detail);
		ViewUtils.inject(this);

		// The entry must be present because both its type and its id feed the titles and the
		// request URL.
		amount = (AmountMonth) getIntent().getSerializableExtra("amount");

		switch (amount.type) {
		case 1:// 成单
			title.setText("成单详情");
			title1.setText("跟进成单详情");
			break;
		case 2:// 成功约见
			title.setText("成单详情");
			title1.setText("约见成单详情");
			break;
		case 3:// 退款
			title.setText("退款详情");
			title1.setText("退款详情");
			break;
		// Any other type keeps the layout's default titles and, after the response, adds no rows,
		// leaving the list empty.
		default:
			break;
		}

		String url = "https://api.agent-service.example/vip/broker/commission.php?action=detail";
		url += "&com_id=" + amount.id;
		url += "&type=" + amount.type;
		mNetWork.GetRequest(url, new NetWork.Listener() {

			@Override
			public void onResponse(JSONObject response, boolean isFromCache) {

				Gson gson = new Gson();
				ad = gson.fromJson(response.optString("detail", ""),
						AmountDetail.class);
				// Must run after ad is assigned because one(), two() and three() all read fields
				// of ad.
				switch (amount.type) {
				case 1:// 成单
					one();
					break;
				case 2:// 成功约见
					two();
					break;
				case 3:// 退款
					three();
					break;
				default:
					break;
				}

				Adapter adapter = new Adapter(MyBrokerageDetailActivity.this,
						list);
				lv.setAdapter(adapter);
			}
		}, true, true);

	}

	void addItem(String title, String content) {
		list.add(new DetailItem(title, content));
	}

	/**
	 * Rows for a closed contract; timestamps go through time2String and the city is joined as
	 * province-city, e.g. pro_cit_name "A" and cit_name "B" give "A-B".
	 */
	void one() {
		addItem("财务审核通过时间：", time2String(ad.financial_audit_time));
		addItem("本次佣金金额：", ad.amt);
		addItem("合同签订金额：", ad.servicetype);
		addItem("原始销售人员：", ad.sales_name);
		addItem("客户姓名：", ad.true_name);
		addItem("客户所在城市：", ad.pro_cit_name + "-" + ad.cit_name);
		addItem("合同编号", ad.contract_num);
		addItem("合同签订日期：", time2String(ad.sign_time));
		addItem("合同终止日期：", time2String(ad.over_time));
		// The raw month count gets a unit suffix, so a month of 12 shows as "12个月".
		addItem("合同服务周期：", ad.month + "个月");
		addItem("合同ID：", ad.con_id);
		addItem("合同推荐人数：", ad.total);
		addItem("合同约见人数：", ad.meet_num);
		addItem("合同备注：", ad.sales_remarks);
		addItem("合同状态：", ad.con_status);

	}

	/**
	 * The last four rows repeat the same two labels: the first pair shows cust_name/cust_id and
	 * the second shows rvr_name/rvr_cust_id.
	 */
	void two() {
		addItem("财务审核通过时间：", time2String(ad.financial_audit_time));
		addItem("本次佣金金额：", ad.amt);
		addItem("红娘姓名", ad.emp_rname);
		addItem("其他罚款", ad.forfeit);
		addItem("约见用户姓名：", ad.cust_name);
		addItem("资源编号：", ad.cust_id);
		addItem("约见用户姓名：", ad.rvr_name);
		addItem("资源编号：", ad.rvr_cust_id);
	}

	/**
	 * Refund rows; the amount label changes to the refund wording while amt is still the source
	 * value.
	 */
	void three() {
		addItem("财务审核通过时间：", time2String(ad.financial_audit_time));
		addItem("本次退款金额：", ad.amt);
		addItem("合同金额", ad.servicetype);
		addItem("合同编号", ad.contract_num);
		addItem("资源编号：", ad.cust_id);
		addItem("退款用户姓名：", ad.true_name);
	}

	class DetailItem {
		String title, content;

		public DetailItem(String title, String content) {
			super();
			this.title = title;
			this.content = content;
		}

	}

	class Adapter extends MyBaseAdapter<DetailItem, View> {

		public Adapter(Context context, List<DetailItem> list) {
			super(context, list);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder mViewHolder;

			// View-holder reuse: a row view is inflated only when none is recycled, its holder is
			// stored as the tag, and recycled views reuse that holder.
			if (convertView == null) {
				convertView = getView(R.layout.layout_activity_mybrokerage_detail_item);
				mViewHolder = new ViewHolder(convertView);
				convertView.setTag(mViewHolder);
			} else {
				mViewHolder = (ViewHolder) convertView.getTag();
			}

			mViewHolder.title.setText(getItem(position).title);
			mViewHolder.content.setText(getItem(position).content);
			return convertView;
		}

		class ViewHolder {

			/**
			 * xUtils fills the two annotated TextViews by looking up their ids inside the row
			 * view.
			 */
			public ViewHolder(View convertView) {
				ViewUtils.inject(this, convertView);
			}

			@ViewInject(R.id.tv_layout_activity_mybroker_detail_item_title)
			TextView title;

			@ViewInject(R.id.tv_layout_activity_mybroker_detail_item_content)
			TextView content;
		}
	}

	// converts a timestamp in seconds to yyyy/MM/dd
	public static String time2String(String strDate) {
		// 健壮性验证
		if (TextUtils.isEmpty(strDate)) {
			// Null or empty input returns an empty string, so a missing time shows as a blank
			// value.
			return "";
		}
		// A new formatter is built on each call and formats in the device's default time zone.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
		// Appending "000" to the text turns seconds into milliseconds, e.g. "1500000000" becomes
		// 1500000000000 ms before Date formats it.
		return sdf.format(new Date(Long.parseLong(strDate + "000")));
	}
}
