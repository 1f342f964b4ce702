/*
 * Shows the title and body of one business consultation entry, taken from two parallel
 * string-array resources by the "pos" extra (default 0).
 */
package com.evsanix.agent.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.evsanix.agent.R;
import com.evsanix.agent.ui.base.BaseActivity;

public class BusinessConsulationDetailActivity extends BaseActivity {
	@ViewInject(R.id.tv_header_title)
	TextView title;
	@ViewInject(R.id.tv_activity_business_consulation_detail_title1)
	TextView titel1;
	@ViewInject(R.id.tv_activity_business_consulation_detail_content)
	TextView content;
	int pos;
	@Override
	public String pageName() {
		return "业务咨询";
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_business_consulation_detail);
		ViewUtils.inject(this);
		title.setText("业务咨询");
		pos=getIntent().getIntExtra("pos", 0);
		
		// Both arrays are indexed with the same pos, so their entries must line up one to one, and
		// pos must be within their length.
		titel1.setText(getResources().getStringArray(R.array.business_conslation_list_title)[pos]);
		content.setText(getResources().getStringArray(R.array.business_conslation_list_content)[pos]);
	}
}
