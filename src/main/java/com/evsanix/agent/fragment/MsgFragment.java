/*
 * Shows the message summary tab: each time the fragment resumes or is shown again, net() fetches
 * the message list, parses its "data" object into ml with Gson and fills five text and time pairs.
 * The click handlers for the note and manager rows read ml to open a detail screen, and the news
 * row opens a list screen, all only once a response has set ml. The views and ml are shared
 * between the network callback and the click handlers.
 */
package com.evsanix.agent.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.evsanix.agent.R;
import com.evsanix.agent.activity.MessageDetailActivity;
import com.evsanix.agent.activity.NewsListActivity;
import com.evsanix.agent.base.BaseFragment;
import com.evsanix.agent.entity.MessageList;
import com.evsanix.agent.network.NetWork;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

public class MsgFragment extends BaseFragment {
	@ViewInject(R.id.tv_title)
	private TextView tv_title;
	@Override
	public void initData() {
		
	}
	
	@Override
	public View initView(LayoutInflater inflater) {
		View view = View.inflate(getActivity(), R.layout.frag_tab02, null);
		// Injection fills tv_title and the row views declared below, so it must run before
		// tv_title is used here and before net() writes to them.
		ViewUtils.inject(this, view);
		tv_title.setText("消息");
		return view;
	}
	
	/**
	 * These are injected by the same ViewUtils.inject call in initView, so net() depends on
	 * initView having run first, which onResume ordering provides.
	 */
	@ViewInject(R.id.tv_me_addnote) TextView addnote;
	@ViewInject(R.id.tv_me_addnote_time) TextView addnote_time;
	@ViewInject(R.id.tv_me_inmanager) TextView inmanager;
	@ViewInject(R.id.tv_me_inmanager_time) TextView innameger_time;
	@ViewInject(R.id.tv_me_news) TextView news;
	@ViewInject(R.id.tv_me_news_time) TextView news_time;
	@ViewInject(R.id.tv_me_notify) TextView notify;
	@ViewInject(R.id.tv_me_notify_time) TextView notift_time;
	@ViewInject(R.id.tv_me_insea) TextView insea;
	@ViewInject(R.id.tv_me_insea_time) TextView insea_time;
	
	
	// Converts a timestamp in seconds to a display string
	String time2string(String time){
		// An empty or null time gives an empty label. Any other value must be all digits, or
		// parseLong throws.
		if (TextUtils.isEmpty(time)) {
			return "";
		}else{
			SimpleDateFormat sdf1 = new SimpleDateFormat("MM月dd日 HH:mm");
			// Appending "000" turns seconds into milliseconds, e.g. "60" becomes 60000 ms. The
			// result is shown in the device's default time zone.
			return sdf1.format(
					new Date(Long.parseLong(time+"000"))
					);
		}
		
	}
	/**
	 * Stays null until the first successful response, so the click handlers do nothing before data
	 * arrives.
	 */
	MessageList ml;
	@OnClick(R.id.tv_me_addnote)
	public void addnote(View v){
		if (ml !=null){
			startActivity(new Intent(getActivity(), MessageDetailActivity.class).
			putExtra("title", "添加小计提醒").putExtra("icon",R.drawable.me_msg_1).
			putExtra("info", ml.addnote).putExtra("time", ml.addnote_time));
		}
	}
	@OnClick(R.id.tv_me_inmanager)
	public void inmanager(View v){
		if (ml !=null){
			startActivity(new Intent(getActivity(), MessageDetailActivity.class).
			putExtra("title", "线索即将进入经理库").putExtra("icon",R.drawable.me_msg_2).
			putExtra("info", ml.inmanager).putExtra("time", ml.inmanager_time));		}
	}
	@OnClick(R.id.tv_me_news)
	public void news(View v){
		if (ml !=null){
			// Only gated on ml being loaded; no message data is passed to the list screen.
			startActivity(new Intent(getActivity(), NewsListActivity.class));		
		}
	}
	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// Fragments switched with show/hide do not get onResume, so the list is refreshed here as
		// well.
		if (!hidden) {
			net();
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		net();
	}
	void net(){
		// The URL ends in "?" because GetRequest appends "&uid=..." and getSignature reads the
		// query after the first "?".
		String url = "http://api.example/vip/broker/user_message_list.php?";
		// Uses the four-argument overload: uid and token are added, a loading dialog is shown, and
		// cache is allowed.
		mNetWork.GetRequest(url, new NetWork.Listener() {
			public void onResponse(JSONObject response, boolean isCache) {
				Gson gson = new Gson();
					// If "data" is missing, the empty default makes Gson return null, which the
					// next check turns into an early return.
					ml = gson.fromJson(response.optString("data",""),MessageList.class);
					if (ml == null) {
						return;
					}
					addnote.setText(ml.addnote);
					addnote_time.setText(time2string(ml.addnote_time));
					inmanager.setText(ml.inmanager);
					innameger_time.setText(time2string(ml.inmanager_time));
					news.setText(ml.news);
					news_time.setText(time2string(ml.news_time));
					notify.setText(ml.notify);
					notift_time.setText(time2string(ml.notify_time));
					insea.setText(ml.insea);
					insea_time.setText(time2string(ml.insea_time));
			};
		}, true, true);
	}
}
