/*
 * Lists the contact records for one clue: visit time, note, next visit time and customer type. The
 * clue comes from the static ClueFragment.clues list, picked by the "position" extra. initData
 * requests that customer's detail by cust_id and parses "data" into ContactCount objects. It then
 * attaches the adapter, or shows a dialog when no records come back. The adapter turns numeric
 * time strings into text through CalendarTool.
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
import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.evsanix.agent.R;
import com.evsanix.agent.base.BaseActivity;
import com.evsanix.agent.base.MyBaseAdapter;
import com.evsanix.agent.entity.Clue;
import com.evsanix.agent.entity.ContactCount;
import com.evsanix.agent.fragment.ClueFragment;
import com.evsanix.agent.network.NetWork;
import com.evsanix.agent.utils.CalendarTool;
import com.evsanix.agent.view.CustomDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ClueCountDetailActivity extends BaseActivity {

	@ViewInject(R.id.tv_header_title)
	TextView title;
	@ViewInject(R.id.lv_contact_record)
	private ListView lv;
	/**
	 * Starts empty so the list shows nothing until a response replaces it.
	 */
	private List<ContactCount> list = new ArrayList<ContactCount>();
	private ContactRecordAdapter crAdapter;
	/**
	 * Index into ClueFragment.clues, which must already hold an entry at this index when the
	 * screen opens.
	 */
	private int position;
	private Clue clue;

	@Override
	public String pageName() {
		return "联系小计详情";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_contact_record_detail);
		ViewUtils.inject(this);
		init();
		initData();
	}

	private void init() {
		title.setText("联系小计详情");
	}

	private void initData() {
		position = getIntent().getIntExtra("position", 0);
		clue = ClueFragment.clues.get(position);
		String url = "http://api2.broker-site.example/vip/broker/customer_detail.php?";
		// The base URL already ends in "?", so a cust_id of 42 gives a query of "?&cust_id=42".
		url += "&cust_id=" + clue.getCust_id();
		mNetWork.GetRequest(url, new NetWork.Listener() {

			@Override
			public void onResponse(JSONObject response, boolean isCache) {
				Gson gson = new Gson();
				list = gson.fromJson(response.optString("data", ""),
						new TypeToken<List<ContactCount>>() {
						}.getType());
				// A missing "data" key parses to null and an empty array to an empty list; both
				// take the dialog branch.
				if (list != null && list.size() > 0) {
					crAdapter = new ContactRecordAdapter(mContext, list);
					lv.setAdapter(crAdapter);
				} else {
					// No adapter is attached in this case, so the list view stays empty behind the
					// dialog.
					new CustomDialog(mContext, "当前资源未添加过小计", null);
				}
			}
		}, true, true, false);
	}

	class ContactRecordAdapter extends MyBaseAdapter<ContactCount, View> {

		public ContactRecordAdapter(Context context, List<ContactCount> lists) {
			super(context, lists);
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			ViewHolder mViewHolder;
			// A new row is inflated and injected once; recycled rows reuse the holder stored in
			// their tag.
			if (convertView == null) {
				convertView = getView(R.layout.contact_record_detail_item);
				mViewHolder = new ViewHolder(convertView);
				convertView.setTag(mViewHolder);
			} else {
				mViewHolder = (ViewHolder) convertView.getTag();
			}
			
			// Both times come from the record at this position; visittime feeds both the date view
			// and the clock view.
			String visitTime = list.get(position).cv_visittime;
			String contactTime = list.get(position).cv_next_visittime;
			// With an empty visit time the two time views are cleared.
			if (!TextUtils.isEmpty(visitTime)) {
				mViewHolder.tv_contact_time.setText(CalendarTool.time2String(Long.parseLong(visitTime)));
				// time2HMSString takes the raw string, while time2String above takes the parsed
				// long.
				mViewHolder.tv_contact_hms.setText(CalendarTool.time2HMSString(visitTime));
			} else {
				mViewHolder.tv_contact_time.setText("");
				mViewHolder.tv_contact_hms.setText("");
			}
			mViewHolder.tv_current_message.setText(list.get(position).cv_content);
			// A null or empty cv_next_visittime clears the view; otherwise it must hold a numeric
			// string, since Long.parseLong throws NumberFormatException on non-numeric text.
			if (!TextUtils.isEmpty(contactTime)) {
				mViewHolder.tv_next_time.setText(CalendarTool.time2String(Long.parseLong(contactTime)));
			} else {
				mViewHolder.tv_next_time.setText("");
			}
			// The "next message" view shows the record's customer type, cv_cust_type.
			mViewHolder.tv_next_message.setText(list.get(position).cv_cust_type);
			return convertView;
		}

		/**
		 * Filled once per row by ViewUtils.inject from the annotated ids and then cached through
		 * setTag.
		 */
		class ViewHolder {
			@ViewInject(R.id.tv_contact_time)
			TextView tv_contact_time;
			@ViewInject(R.id.tv_contact_hms)
			TextView tv_contact_hms;
			@ViewInject(R.id.tv_current_message)
			TextView tv_current_message;
			@ViewInject(R.id.tv_next_time)
			TextView tv_next_time;
			@ViewInject(R.id.tv_next_message)
			TextView tv_next_message;

			public ViewHolder(View view) {
				ViewUtils.inject(this, view);
			}
		}

	}
}
