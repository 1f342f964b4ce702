/*
 * Parses a JSON reply into News groups through Gson and NewsListTypeToken, merges them into
 * NewsListActivity's groups, refreshes the adapter, adjusts the scroll position, advances the page
 * when groups came back, and ends the pull-list loading state.
 */
package unnamed;

import com.google.gson.Gson;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.ui.activity.profile.NewsListActivity;

import java.util.List;

public class NewsListResponse extends J_Request.OnDataBack {
	final NewsListActivity activity;
	final boolean refresh;

	public NewsListResponse(NewsListActivity activity, boolean refresh) {
		this.activity = activity;
		this.refresh = refresh;
	}

	@Override
	public void onResponse(Object response) {
		// A null reply skips everything, including lv.onLoad().
		if (response != null) {
			List newsGroups = new Gson().fromJson(response.toString(), new NewsListTypeToken(this).getType());
			if (refresh) {
				NewsListActivity.getNewsGroups(activity).clear();
				activity.lv.setPullRefreshEnable(true);
			}
			// New groups go in at the front, so earlier pages end up below them.
			NewsListActivity.getNewsGroups(activity).addAll(0, newsGroups);
			NewsListActivity.getAdapter(activity).notifyDataSetChanged();
			// Example: 3 new groups and a list count of 10 select row 4.
			if (activity.lv.getCount() != 0 && newsGroups.size() < activity.lv.getCount()) {
				activity.lv.setSelection(newsGroups.size() + 1);
			}
			if (newsGroups.size() > 0) {
				NewsListActivity.nextPage(activity);
			}
			activity.lv.onLoad();
		}
	}
}
