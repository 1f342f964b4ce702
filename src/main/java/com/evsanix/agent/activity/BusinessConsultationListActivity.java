/*
 * Fetches help-centre entries from the server and shows them as a numbered list with a footer
 * layout below. onCreate only sends the GET request through mNetWork, and nothing is shown until
 * listener receives a response. The listener parses the "data" field with Gson into Help objects,
 * then builds the HelpCenter adapter and attaches it. call dials the text of a tapped view.
 */
package com.evsanix.agent.activity;

import android.content.Context;
import android.os.Bundle;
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
import com.evsanix.agent.entity.Help;
import com.evsanix.agent.method.GeneralMethod;
import com.evsanix.agent.network.NetWork;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class BusinessConsultationListActivity extends BaseActivity {
	@ViewInject(R.id.tv_header_title)
	TextView title;
	@ViewInject(R.id.lv_activity_business_consulation_list)
	ListView lv;
	List<Help> list=new ArrayList<Help>();
	HelpCenter adapter;
	@Override
	public String pageName() {
		return "业务咨询";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_business_consulation_list);
		ViewUtils.inject(this);
		title.setText("业务咨询");
		String url="http://api2.broker-site.example/vip/broker/helpcenter.php?";
		mNetWork.GetRequest(url, listener, true, true, true);
		
	}

	NetWork.Listener listener=new NetWork.Listener() {

		@Override
		public void onResponse(JSONObject response, boolean isCache) {
			Gson gson=new Gson();
			// The "data" string must hold a JSON array of Help objects; the TypeToken supplies the
			// generic List type that Gson cannot infer on its own.
			list=gson.fromJson(response.optString("data",""),new TypeToken<List<Help>>(){}.getType());
			adapter=new HelpCenter(BusinessConsultationListActivity.this,list);
			View v=View.inflate(BusinessConsultationListActivity.this,R.layout.layout_activity_help_center_bottom,null);
			// The footer is added before setAdapter, which older Android ListView versions require
			// for footers to appear.
			lv.addFooterView(v);
			lv.setAdapter(adapter);
		}
	};

	class HelpCenter extends MyBaseAdapter<Help, View> {

		public HelpCenter(Context context, List<Help> lists) {
			super(context, lists);
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			ViewHolder mViewHolder;
			// Rows are recycled: only a new row is inflated and injected, and its holder is kept
			// in the tag for reuse.
			if (convertView == null) {
				convertView= getView(R.layout.layout_activity_help_center_item);
				mViewHolder= new ViewHolder(convertView);
				convertView.setTag(mViewHolder);
			} else {
				mViewHolder=(ViewHolder) convertView.getTag();
			}
			// Numbers from one, so position 0 shows "1." followed by the title.
			mViewHolder.title.setText(new StringBuilder().append(position+1).append(".").append(list.get(position).title));
			mViewHolder.detail.setText(list.get(position).detail);
			return convertView;
		}
		
		class ViewHolder {
			@ViewInject(R.id.tv_layout_activity_help_center_item_title)
			TextView title;
			@ViewInject(R.id.tv_layout_activity_help_center_item_detail)
			TextView detail;
			public ViewHolder(View view) {
				ViewUtils.inject(this, view);
			}
		}
	}
	
	/**
	 * The tapped view must be a TextView, since its text is used as the phone number and passed as
	 * both arguments of GeneralMethod.call.
	 */
	public void call(View v){
		String ph=((TextView)v).getText().toString();
		GeneralMethod.call(this, ph,ph);
	}
}
