/*
 * Shows notices as a pull-to-load list in which each row is one group of News items: the first
 * item is a headline with a large image, and the rest are small rows beneath it. getServiceData
 * fetches pages from the server, parses the "data" array into groups and merges them into the
 * shared news list. The same list backs NewsListAdapter, and the page counter p and release_time
 * cutoff are kept between calls. Tapping any item opens WebActivity on that item's detail URL, and
 * time2string builds each row's day and time label.
 */
package com.evsanix.agent.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.evsanix.agent.R;
import com.evsanix.agent.base.BaseActivity;
import com.evsanix.agent.base.MyBaseAdapter;
import com.evsanix.agent.entity.News;
import com.evsanix.agent.network.NETApi;
import com.evsanix.agent.network.NetWork;
import com.evsanix.agent.utils.CalendarTool;
import com.evsanix.agent.utils.XutilsBitmap;
import com.evsanix.agent.view.XListView.FXListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

/**
 * @info 通知列表界面
 */
public class NewsListActivity extends BaseActivity implements FXListView.IXListViewListener {

	@ViewInject(R.id.tv_header_title)
	TextView title;
	@ViewInject(R.id.xlv_activity_news_list)
	FXListView lv;

	/**
	 * Each inner list is one row. The adapter holds this same list object, so it is changed in
	 * place rather than replaced.
	 */
	List<List<News>> news = new ArrayList<List<News>>();
	/**
	 * Index of the last page fetched by a pull-down; page 0 is loaded on first open and by
	 * load-more.
	 */
	int p = 0;

	NewsListAdapter adapter;
	/**
	 * Cutoff sent with every request; it is renewed only by a page-0 load, so later pages are
	 * queried against the same moment.
	 */
	String release_time;

	@Override
	public String pageName() {
		return "新闻列表";
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_news_list);
		ViewUtils.inject(this);

		title.setText("通知");
		// Load-more stays off and pull-to-refresh is turned on only after the first page-0 load
		// succeeds, so pulling begins only once data is shown.
		lv.setPullLoadEnable(false);
		lv.setXListViewListener(this);

		getServiceData(true);
	}

	@Override
	public void onRefresh() {
		// A pull-down requests the next page (p + 1) rather than reloading page 0.
		getServiceData(false);
	}

	@Override
	public void onLoadMore() {
		// Load-more reloads page 0 with a fresh cutoff, as on first open.
		getServiceData(true);
	}

	void getServiceData(final boolean isRefresh) {

		if (isRefresh) {
			release_time = CalendarTool.getCurrent() + "";
		}

		String url = "http://api.agent-portal.example/vip/broker/news_list.php?";
		// Example: with p = 2, a pull-down asks for p=3, while a page-0 load always asks for p=0.
		if (isRefresh) {
			url += "&p=0";
		} else {
			url += "&p=" + (p + 1);
		}
		url += "&release_time=" + release_time;

		mNetWork.GetRequest(url, new NetWork.Listener() {

			@Override
			public void onResponse(JSONObject response, boolean isCache) {
				Gson gson = new Gson();
				// Gson yields null when "data" is missing or empty, hence the null check below.
				List<List<News>> list = gson.fromJson(response.optString("data", ""), new TypeToken<List<List<News>>>() {
				}.getType());
				if (isRefresh) {
					news.clear();
				}
				// New groups go in front of those already held, so pulled pages stack above the
				// current rows.
				if (list != null)
					news.addAll(0, list);
				// The adapter is created once on the first response; after that only a redraw is
				// needed because it shares the news list.
				if (adapter == null) {
					adapter = new NewsListAdapter(NewsListActivity.this, news);
					lv.setAdapter(adapter);
				} else {
					adapter.notifyDataSetChanged();
				}

				// After a page-0 load the counter restarts and the list jumps to its last row.
				if (isRefresh) {
					p = 0;
					lv.setPullRefreshEnable(true);
					if (lv.getCount() != 0)
						lv.setSelection(lv.getCount() - 1);
				}
				// The counter only advances when a pulled page brought data. Example: p = 0, a
				// pull returns two groups, p becomes 1, and the next pull asks for page 2.
				if (!isRefresh && list != null && !list.isEmpty())
					p++;

				lv.onLoad();
			}
		}, true, true);

	}

	/**
	 * Binds one group per row; it relies on every group holding at least one item, since get(0) is
	 * read unguarded.
	 */
	class NewsListAdapter extends MyBaseAdapter<List<News>, View> {

		public NewsListAdapter(Context context, List<List<News>> entity) {
			super(context, entity);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder mViewHolder;
			if (convertView == null) {
				convertView = getView(R.layout.layout_activity_news_list_item);
				mViewHolder = new ViewHolder(convertView);
				convertView.setTag(mViewHolder);
			} else {
				mViewHolder = (ViewHolder) convertView.getTag();
			}

			List<News> newsGroup = getItem(position);

			mViewHolder.time.setText(time2string(newsGroup.get(0).release_time));
			XutilsBitmap.downImg(mViewHolder.big, newsGroup.get(0).img_url, R.drawable.loading);
			mViewHolder.title.setText(newsGroup.get(0).news_title);
			mViewHolder.v_news_detail.setTag(newsGroup.get(0).news_id);
			mViewHolder.v_news_detail.setOnClickListener(news_detail);

			// Recycled rows still hold the sub-rows of their previous group, so these are cleared
			// before rebuilding.
			mViewHolder.ll.removeAllViews();
			if (newsGroup.size() > 1) {
				mViewHolder.ll.setVisibility(View.VISIBLE);
				// Items from index 1 on each get their own inflated row with title and icon,
				// tagged with their news_id like the headline.
				for (int i = 1; i < newsGroup.size(); i++) {
					View v = getView(R.layout.layout_activity_news_list_item_item);
					TextView title = (TextView) v.findViewById(R.id.tv_layout_activity_news_list_item_item_title);
					ImageView icon = (ImageView) v.findViewById(R.id.iv_layout_activity_news_list_item_item_icone);
					title.setText(newsGroup.get(i).news_title);
					View v_news_detail = v.findViewById(R.id.v_news_detail);
					v_news_detail.setTag(newsGroup.get(i).news_id);
					v_news_detail.setOnClickListener(news_detail);
					XutilsBitmap.downImg(icon, newsGroup.get(i).img_url, R.drawable.loading);
					mViewHolder.ll.addView(v);
				}
			} else {
				mViewHolder.ll.setVisibility(View.GONE);
			}
			return convertView;
		}

		class ViewHolder {
			@ViewInject(R.id.tv_layout_activity_news_list_item_time)
			TextView time;
			@ViewInject(R.id.iv_layout_activity_news_list_item_big)
			ImageView big;
			@ViewInject(R.id.tv_layout_activity_news_list_item_title)
			TextView title;
			@ViewInject(R.id.ll_layout_activity_news_list_item_ll)
			LinearLayout ll;
			@ViewInject(R.id.v_news_detail)
			View v_news_detail;

			public ViewHolder(View convertView) {
				ViewUtils.inject(this, convertView);
			}
		}
	}

	/**
	 * Shared by every headline and sub-row; the clicked view's tag holds its news_id, which is
	 * appended to NETApi.NEWS_DETAIL.
	 */
	View.OnClickListener news_detail = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			startActivity(new Intent(NewsListActivity.this, WebActivity.class)
					.putExtra("title", "新闻详情")
					.putExtra("url", NETApi.NEWS_DETAIL + v.getTag().toString()));
		}
	};

	// 缓存系统的12/24小时制设置
	String strTimeFormat = null;

	/**
	 * Takes a timestamp in seconds as a string and returns an optional day prefix followed by the
	 * clock time.
	 */
	public String time2string(String time) {
		// 时间戳以秒为单位，补齐为毫秒
		Date d = new Date(Long.parseLong(time + "000"));
		String str = "";

		// 早于今天的时间前加上“昨天”、星期或日期
		long current_time = Long.parseLong(time);
		long today = CalendarTool.getToday();
		// Only times not later than CalendarTool.getToday() get a prefix: within 86400 seconds
		// "昨天", within 604800 a weekday, otherwise a date.
		if (current_time <= today) {
			if (Math.abs(current_time - today) < 86400L) // 一天以内
				str += "昨天    ";
			else if (Math.abs(current_time - today) < 604800L) // 一周以内
				str += CalendarTool.getDayCn(current_time) + "    ";
			else {
				str += CalendarTool.time2String_cn(current_time) + "    ";
			}
		}

		// The system setting is read once and cached; if it is empty, the app falls back to
		// DateFormat.is24HourFormat.
		if (TextUtils.isEmpty(strTimeFormat))
			strTimeFormat = Settings.System.getString(getContentResolver(), Settings.System.TIME_12_24);
		if (TextUtils.isEmpty(strTimeFormat))
			strTimeFormat = DateFormat.is24HourFormat(this) ? "24" : "12";

		// A format value other than "24" or "12" leaves only the day prefix.
		if ("24".equals(strTimeFormat)) {
			SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
			str += sdf.format(d);
		} else if ("12".equals(strTimeFormat)) {
			SimpleDateFormat sdf = new SimpleDateFormat("HH");
			int h = Integer.parseInt(sdf.format(d));
			sdf = new SimpleDateFormat("mm");
			int m = Integer.parseInt(sdf.format(d));
			// 12:00 counts as 上午 and 12:01 as 下午. Example: 00:15 gives h = 0 and m = 15, so the
			// label is 上午12:15.
			if (h <= 12 && (h != 12 || m <= 0)) {
				str += "上午";
			} else {
				str += "下午";
			}
			// Example: 18:05 becomes 下午6:05.
			if (h > 12) {
				h -= 12;
			} else if (h == 0) {
				h = 12;
			}
			str += h + ":" + String.format("%02d", m);
		}

		return str;
	}
}
