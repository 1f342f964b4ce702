/*
 * Screen shown when identity-card verification fails. The back button's label comes from the
 * caller's "from" extra, and next(View) offers to call the service hotline through
 * GeneralMethod.call.
 */
package com.evsanix.agent.ui.activity.register;

import android.view.View;

import com.evsanix.agent.R;
import com.evsanix.agent.ui.base.CommonTitleActivity;
import com.evsanix.agent.utils.method.GeneralMethod;

public class RegisterCitifyFailedActivity extends CommonTitleActivity {

	@Override
	public String pageName() {
		return "身份证认证";
	}

	@Override
	protected void handleTitleViews() {
		titleCenter.setText(R.string.info_certificate);
		titleLeftButton.setVisibility(View.VISIBLE);
		// Without the "from" extra, the back button keeps its default label.
		if (getIntent().hasExtra("from")) {
			titleLeftButton.setText(getIntent().getStringExtra("from"));
		}
	}

	@Override
	protected View setContentView() {
		return View.inflate(RegisterCitifyFailedActivity.this, R.layout.activity_register_failed, null);
	}

	@Override
	protected void initViews() {
	}

	public void next(View v){
		// The first argument is the prompt text and the second is the number to call.
		GeneralMethod.call(RegisterCitifyFailedActivity.this,"业务热线电话\n400-0000-000", "400-0000-000");
	}

	@Override
	public void back() {
		super.back();
	}

}
