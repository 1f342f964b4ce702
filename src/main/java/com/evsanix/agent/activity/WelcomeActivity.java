/*
 * Start screen that offers login, registration and contact buttons, and moves on when an agent is
 * already stored. It registers itself in AppController. A stored agent with no shop (an empty or
 * "0" shop_id) goes to RegisterSuccessActivity with backToLogin set, and any other stored agent
 * goes to MainActivity; this screen is not finished in either case. Pending error logs are
 * uploaded when CommitLogUtil.sendErrorToSer is set.
 */
package com.evsanix.agent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.evsanix.agent.AppController;
import com.evsanix.agent.R;
import com.evsanix.agent.base.BaseActivity;
import com.evsanix.agent.exception.CommitLogUtil;
import com.evsanix.agent.utils.LoginStatisticUtil;

public class WelcomeActivity extends BaseActivity {

	@Override
	public String pageName() {
		return "欢迎页";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_welcome);

        new LoginStatisticUtil(this).init();
		
		AppController.getInstance().mWelcomeActivity = this;

		if (AppController.getAgent(this) != null) {
			if (TextUtils.isEmpty(AppController.getAgent(this).shop_id)
					|| AppController.getAgent(this).shop_id
							.equalsIgnoreCase("0")) {
				startActivity(new Intent(this, RegisterSuccessActivity.class).putExtra("backToLogin", true));
			} else {
				ActivityNoAnim(new Intent(this, MainActivity.class));
			}
		}

		if (CommitLogUtil.sendErrorToSer) {
			CommitLogUtil.sendErrorLog(this, mNetWork);
		}
	}

	public void contactus(View v) {
		startActivity(new Intent(this, ContactusActivity.class));
	}

	public void login(View v) {
		startActivity(new Intent(this, LoginActivity.class));
	}

	public void register(View v) {
		startActivity(new Intent(this, Register1Activity.class));
	}

}
