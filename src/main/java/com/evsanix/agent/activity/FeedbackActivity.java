/*
 * Sends the text typed in the feedback box to the server as a GET query, then shows a success
 * toast and closes the screen once a response arrives.
 */
package com.evsanix.agent.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.evsanix.agent.R;
import com.evsanix.agent.base.BaseActivity;
import com.evsanix.agent.network.NetWork;
import com.evsanix.agent.utils.Tool;

import org.json.JSONObject;

public class FeedbackActivity extends BaseActivity {

	@ViewInject(R.id.tv_header_title)
	TextView title;
	@ViewInject(R.id.et_activity_feedback_content)
	TextView content;

	@Override
	public String pageName() {
		return "意见反馈";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_feedback);
		// ViewUtils.inject must follow setContentView, because it looks up the annotated view ids
		// in the layout just set; before that, title and content stay null.
		ViewUtils.inject(this);
		
		title.setText("意见反馈");
	}

	@OnClick(R.id.btn_activity_feedback_commit)
	public void btn_commit(View v) {
		String url = "http://api2.broker-app.example/vip/broker/feedback.php?";
		// Tool.urlCode encodes the feedback so that spaces or & inside it cannot split the query
		// string; contact is always sent empty.
		url += "&content=" + Tool.urlCode(content.getText().toString());
		url += "&contact=";

		mNetWork.GetRequest(url, new NetWork.Listener() {

			@Override
			public void onResponse(JSONObject response, boolean isCache) {
				Toast.makeText(FeedbackActivity.this, "反馈成功", Toast.LENGTH_LONG).show();
				FeedbackActivity.this.finish();
			}
		}, false, true, false);
	}

}
