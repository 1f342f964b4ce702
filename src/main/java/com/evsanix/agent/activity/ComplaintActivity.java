/*
 * Shows the complaints-and-suggestions page. onCreate sets the layout, injects the header title
 * view and sets its text, and next closes the page.
 */
package com.evsanix.agent.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.evsanix.agent.R;
import com.evsanix.agent.ui.base.BaseActivity;

public class ComplaintActivity extends BaseActivity {
	@ViewInject(R.id.tv_header_title)
	TextView title;

	@Override
	public String pageName() {
		return "投诉建议";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_complaint);
		// Injection must follow setContentView, since the annotated view is looked up in that
		// layout.
		ViewUtils.inject(this);
		title.setText("投诉建议");
	}

	public void next(View v) {
		finish();
	}
	
}
