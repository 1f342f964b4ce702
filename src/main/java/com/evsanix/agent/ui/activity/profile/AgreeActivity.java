/*
 * Shows a fixed web page in an embedded web view under the performance-management title. pageName
 * returns the agree string, while the visible title uses performace_manage.
 */
package com.evsanix.agent.ui.activity.profile;

import android.view.View;

import butterknife.Bind;

import com.evsanix.agent.AppController;
import com.evsanix.agent.R;
import com.evsanix.agent.ui.base.CommonTitleActivity;
import com.evsanix.agent.ui.view.LoadingDialog;
import com.evsanix.agent.ui.view.mWebView;
import com.evsanix.agent.utils.CountUtil;

/**
 * 绩效管理
 */

public class AgreeActivity extends CommonTitleActivity {

    @Bind(R.id.mWebView1)
    mWebView wv;

    @Override
    public String pageName() {
        return AppController.getInstance().getString(R.string.agree);
    }

    @Override
    protected void handleTitleViews() {
        titleCenter.setText(R.string.performace_manage);
        titleLeftButton.setText("我");
        titleLeftButton.setVisibility(View.VISIBLE);
    }

    @Override
    protected View setContentView() {
        return View.inflate(this, R.layout.activity_agree, null);
    }

    @Override
    protected void initViews() {
        // The progress dialog opens before the page starts loading.
        LoadingDialog.showProgressDialog1(this);
        wv.loadUrl("http://portal.example/broker/kpi");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Records a count under the key "pp" on every resume, not only on the first display.
        CountUtil.add(this, "pp");
    }
}
