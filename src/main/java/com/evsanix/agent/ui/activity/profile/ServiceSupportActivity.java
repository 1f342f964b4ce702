/*
 * Service support screen that shows a fixed web page in its web view when a network connection is
 * present, and otherwise shows a toast and hides the web view.
 */
package com.evsanix.agent.ui.activity.profile;

import android.view.View;
import android.widget.Toast;

import butterknife.Bind;

import com.evsanix.agent.R;
import com.evsanix.agent.ui.base.CommonTitleActivity;
import com.evsanix.agent.ui.view.LoadingDialog;
import com.evsanix.agent.ui.view.mWebView;
import com.evsanix.agent.utils.PhoneUtil;

public class ServiceSupportActivity extends CommonTitleActivity {

    @Bind(R.id.wb_activity_service)
    mWebView webView;

    @Override
    public String pageName() {
        return "服务支持";
    }

    @Override
    protected void handleTitleViews() {
        titleCenter.setText("服务支持");
        titleLeftButton.setText("我");
        titleLeftButton.setVisibility(View.VISIBLE);
    }

    @Override
    protected View setContentView() {
        return View.inflate(this,R.layout.activity_survice_support,null);
    }

    @Override
    protected void initViews() {
        // The progress dialog is shown before the network check, and only the offline branch
        // dismisses it here.
        LoadingDialog.showProgressDialog1(this);
        if (PhoneUtil.isNetworkConnected(this)){
            webView.loadUrl("http://v.agency.example/broker/intro/brkshops.php");
        }else{
            Toast.makeText(this,"没有可用的网络连接",Toast.LENGTH_SHORT).show();
            // INVISIBLE keeps the web view's space in the layout, unlike GONE.
            webView.setVisibility(View.INVISIBLE);
            LoadingDialog.hideProgressDialog();
        }

    }
}
