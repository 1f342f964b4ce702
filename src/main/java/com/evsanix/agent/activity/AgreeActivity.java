/*
 * Shows one of three agreement pages in a web view, chosen by the integer "flag" extra (default
 * 1), and acts on an agree tap. onCreate sets the header title and page for that flag, hides the
 * bottom and left views for flag 1, and also for flag 3 when the "show" extra is true. For flags 2
 * and 3 it registers itself on the AppController singleton. agree later branches on the same
 * stored flag.
 */
package com.evsanix.agent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.evsanix.agent.AppController;
import com.evsanix.agent.R;
import com.evsanix.agent.base.BaseActivity;
import com.evsanix.agent.view.mWebView;

public class AgreeActivity extends BaseActivity {
	@ViewInject(R.id.tv_header_title)
	TextView title;
	@ViewInject(R.id.v_activity_agree_b)
	View bottomView;
	@ViewInject(R.id.v_activity_agree_l)
	View leftView;
	@ViewInject(R.id.mWebView1)
	mWebView webView;
	/**
	 * Kept from onCreate so agree can branch on the same choice; a value outside 1 to 3 loads no
	 * page.
	 */
	int flag;
	@Override
	public String pageName() {
		return "同意";
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_agree);
		ViewUtils.inject(this);
		flag=getIntent().getIntExtra("flag", 1);
		boolean just_show = getIntent().getBooleanExtra("show", false);
		switch (flag) {
		case 1:
			title.setText("APP注册协议");
			webView.loadUrl("http://v.broker-site.example/broker/privacy");
			// Flag 1 hides both views unconditionally, so this page is view-only.
			bottomView.setVisibility(View.GONE);
			leftView.setVisibility(View.GONE);
			break;
		case 2:
			// Stored on the app-wide controller so other code can reach this screen instance; flag
			// 3 uses a separate field.
			AppController.getInstance().mAgreeActivity2 = AgreeActivity.this; 
			title.setText("红娘经纪人协议");
			webView.loadUrl("http://v.broker-site.example/broker/contract");
			break;
		case 3:
			AppController.getInstance().mAgreeActivity3 = AgreeActivity.this; 
			title.setText("绩效考核制度");
			webView.loadUrl("http://v.broker-site.example/broker/kpi");
			if (just_show) {
				bottomView.setVisibility(View.GONE);
				leftView.setVisibility(View.GONE);
			}
			break;
		default:
			break;
		}
	}
	/**
	 * Flags 2 and 3 both open ServiceCenterActivity with "select" set to true; flag 1 and any
	 * other value do nothing.
	 */
	public void agree(View v){
		switch (flag) {
		case 2:
			startActivity(new Intent(AgreeActivity.this,ServiceCenterActivity.class).putExtra("select", true));

			break;
		case 3:
			startActivity(new Intent(AgreeActivity.this,ServiceCenterActivity.class).putExtra("select", true));
			break;

		default:
			break;
		}
	}
}
