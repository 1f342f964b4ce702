/*
 * Shows a fixed list of reasons from a string-array resource and returns the one the user taps.
 * initData builds one map per reason, holding its text and an icon resource, and marks the entry
 * that equals the "reason" extra passed in. The inner adapter draws those maps and colors the
 * marked row. A tap puts the chosen reason under "reason" in a result intent with RESULT_OK and
 * finishes, so the calling activity reads it in onActivityResult.
 */
package com.evsanix.agent.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.evsanix.agent.R;
import com.evsanix.agent.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectReasonActivity extends BaseActivity{
	@Override
	public String pageName() {
		return "丢弃原因";
	}
	private Adatper adapter;
	@ViewInject(R.id.lv_clue_type)
	ListView lv_clue_type;
	
	@ViewInject(R.id.tv_header_title)
	TextView title;
	
	/**
	 * Row models, one per entry of reasons and in the same order, so a list position indexes both;
	 * each map has a "text" and an "img" key.
	 */
	private List<Map<String, Object>> lists;
	private String[] reasons;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_select_clue_type);
		ViewUtils.inject(this);
		title.setText("丢弃原因");
		initData();
	}
	private void initData() {
		
		// May be null when the caller passes no current choice; equals is called on the array
		// element, so a null just leaves every row unmarked, while duplicate reason strings would
		// all be marked.
		String reason = getIntent().getStringExtra("reason");
		reasons = mContext.getResources().getStringArray(R.array.profile_clue_reason_array);
		lists = new ArrayList<Map<String, Object>>();

		for (int i = 0; i < reasons.length; i++) {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("text",reasons[i]);
			if(reasons[i].equals(reason)){
				map.put("img", R.drawable.icon_selected);
				
			}else{
				map.put("img", R.drawable.transparent);
			}
			lists.add(map);
		}
		
		adapter = new Adatper(this, lists);
		lv_clue_type.setAdapter(adapter);
		lv_clue_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				
					Bundle bundle = new Bundle();
					// The list has no header views, so the clicked position is the same as the
					// index into reasons.
					bundle.putString("reason", reasons[position]);
					//set result to the start activity , and the activity can receive the 
					//value by override the onActivityResult method 
					Intent intent = new Intent();
					intent.putExtras(bundle);
					setResult(RESULT_OK, intent);
					finish();
				
			}
		});
	}
	
	/**
	 * getCount uses the list passed in, while getView reads the outer lists field; both are the
	 * same object here, so the count and the rows stay in step.
	 */
	class Adatper extends BaseAdapter {

		List<Map<String, Object>> data;
		Context mContext;
		public Adatper(Context context,List<Map<String, Object>> data) {
			this.data = data;
			mContext = context;
		}

		@Override
		public int getCount() {
			return data.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {

			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = convertView;
			ViewHolder mViewHolder;
			// A recycled row already carries its ViewHolder as its tag, so the lookups done by
			// injection happen only when a row is first inflated.
			if(view == null){
				//there is no cache
				view = View.inflate(mContext, R.layout.cluet_type_item, null);
				mViewHolder = new ViewHolder(view);
				
				view.setTag(mViewHolder);
			}else{
				mViewHolder = (ViewHolder) view.getTag();
			}
			
			// The "img" value is a drawable id, turned into a string and parsed back, then
			// compared with the selected icon to pick red for the current reason and gray
			// otherwise. Both branches set a color because a recycled row keeps the previous row's
			// color.
			if(R.drawable.icon_selected == Integer.valueOf(lists.get(position).get("img").toString())){
				mViewHolder.tv_type.setTextColor(0xffff6a6a);
			}else{
				mViewHolder.tv_type.setTextColor(0xff5d5d5d);
			}
			mViewHolder.tv_type.setText(lists.get(position).get("text").toString());
			mViewHolder.iv_select_state.setImageResource(Integer.valueOf(lists.get(position).get("img").toString()));
			return view;
		}
		class ViewHolder{
			@ViewInject(R.id.iv_select_state)
			ImageView iv_select_state;
			@ViewInject(R.id.tv_type)
			TextView tv_type;
			public ViewHolder(View view) {
				ViewUtils.inject(this, view);
			}

		}
		
	}
	
}
