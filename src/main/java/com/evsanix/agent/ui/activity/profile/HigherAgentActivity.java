/*
 * Shows an introduction page for applying to become a higher agent and submits that application.
 * initViews opens a progress dialog and loads the page into the web view. The apply button leads
 * to applyToAgent, which opens the dialog again and sends an ApplyAgentRequest whose
 * HigherAgentDataCallback wraps this activity. The static accessors give that callback the
 * activity's context.
 */
package com.evsanix.agent.ui.activity.profile;

import android.content.Context;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.evsanix.agent.AppController;
import com.evsanix.agent.R;
import com.evsanix.agent.network.request.ApplyAgentRequest;
import com.evsanix.agent.ui.base.CommonTitleActivity;
import com.evsanix.agent.ui.view.LoadingDialog;
import com.evsanix.agent.ui.view.mWebView;

import unnamed.HigherAgentDataCallback;

public class HigherAgentActivity extends CommonTitleActivity {

    @Bind(R.id.mWebView1)
    mWebView wv;

    /** Context accessors for the callbacks in unnamed. */
    public static Context getActivityContext(HigherAgentActivity activity) {
        // This accessor and the four below all return the same mContext; their names do not select
        // different contexts.
        return activity.mContext;
    }

    public static Context getHostContext(HigherAgentActivity activity) {
        return activity.mContext;
    }

    public static Context getCurrentContext(HigherAgentActivity activity) {
        return activity.mContext;
    }

    public static Context getViewContext(HigherAgentActivity activity) {
        return activity.mContext;
    }

    public static Context getScreenContext(HigherAgentActivity activity) {
        return activity.mContext;
    }

    @Override
    public String pageName() {
        return AppController.getInstance().getString(R.string.apply_to_be_high_agent);
    }

    @Override
    protected void handleTitleViews() {
        titleCenter.setText(R.string.apply_to_be_high_agent);
        titleLeftButton.setVisibility(View.VISIBLE);
    }

    @Override
    protected View setContentView() {
        return View.inflate(this, R.layout.activity_higer_agent, null);
    }

    @Override
    protected void initViews() {
        LoadingDialog.showProgressDialog1(this);
        wv.loadUrl("http://v.agent-portal.example/broker/intro/application.html");
    }

    @OnClick(R.id.btn_apply)
    public void apply(View view) {
        // The clicked view is ignored. applyToAgent is public, so it can also run without a click.
        applyToAgent();
    }

    public void applyToAgent() {
        LoadingDialog.showProgressDialog1(mContext);
        new ApplyAgentRequest(new HigherAgentDataCallback(this), this).execute();
    }
}
