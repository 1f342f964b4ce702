/*
 * Declares a fragment activity with a click handler that does nothing and a pageName of null.
 */
package com.evsanix.agent.activity;

import android.view.View;

import com.evsanix.agent.base.BaseFragmentActivity;

public class CopyOfMainActivity extends BaseFragmentActivity implements
		View.OnClickListener {

	@Override
	public void onClick(View v) {

	}

	@Override
	public String pageName() {
		return null;
	}

}
