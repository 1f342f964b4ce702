/*
 * Shows a page in an in-app web view, with the title and address taken from the "title" and "url"
 * intent extras, and shows a loading dialog before the page starts loading.
 */
package com.evsanix.agent.activity;

import android.os.Bundle;
import android.util.TypedValue;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.evsanix.agent.R;
import com.evsanix.agent.base.BaseActivity;
import com.evsanix.agent.view.LoadingDialog;
import com.evsanix.agent.view.mWebView;

public class WebActivity extends BaseActivity {

	@ViewInject(R.id.tv_header_title)
	TextView title;

	@ViewInject(R.id.wb_activity_web_wb)
	private mWebView wv;

	@Override
	public String pageName() {
		return "wap页";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_web);
		LoadingDialog.showProgressDialog(this);
		ViewUtils.inject(this);
		title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
		// The caller must pass a "title" extra. Book-title marks are stripped, so 《服务协议》 shows as
		// 服务协议.
		title.setText(getIntent().getStringExtra("title").replace("《", "")
				.replace("》", ""));
		wv.loadUrl(getIntent().getStringExtra("url"));
	}
}
