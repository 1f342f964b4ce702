/*
 * Opens WebActivity for a news item, reading the News from the clicked view's tag and sending it
 * with the detail title and a share flag set to true.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.News;
import com.evsanix.agent.ui.activity.WebActivity;
import com.evsanix.agent.ui.activity.profile.NewsListActivity;

public class NewsItemClickListener implements View.OnClickListener {
	final NewsListActivity activity;

	public NewsItemClickListener(NewsListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Each clickable view needs a News tag; a tag of another type makes this cast throw.
		activity.startActivity(new Intent(activity, WebActivity.class)
				.putExtra("title", activity.getString(R.string.information_detail))
				.putExtra("news", (News) v.getTag())
				.putExtra("share", true));
	}
}
