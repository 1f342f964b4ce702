/*
 * Shows the service contract in a web view and lets the agent agree to it. initViews opens a
 * loading dialog and, when the network is up, loads the contract page. Otherwise it toasts, hides
 * the web view and closes the dialog itself. In both cases it sets the agree button from the
 * agent's is_agree_contract flag. A tap sends an agreement request only while the button shows the
 * unsigned label; the result goes to a MyContractSignResponse built with this activity.
 */
package com.evsanix.agent.ui.activity.profile;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.evsanix.agent.AppController;
import com.evsanix.agent.R;
import com.evsanix.agent.network.request.AgreeContractRequest;
import com.evsanix.agent.ui.base.CommonTitleActivity;
import com.evsanix.agent.ui.view.LoadingDialog;
import com.evsanix.agent.ui.view.mWebView;
import com.evsanix.agent.utils.PhoneUtil;
import com.evsanix.agent.utils.ToastUtil;

import unnamed.MyContractSignResponse;

public class MyContractActivity extends CommonTitleActivity {

    @Bind(R.id.wv_my_contract)
    mWebView wv_my_contract;
    @Bind(R.id.tv_agree)
    public TextView tv_agree;

    @Override
    public String pageName() {
        return AppController.getInstance().getString(R.string.service_contract);
    }

    @Override
    protected void handleTitleViews() {
        titleCenter.setText(R.string.service_contract);
        titleLeftButton.setText(R.string.me);
        titleLeftButton.setVisibility(View.VISIBLE);
    }

    @Override
    protected View setContentView() {
        return View.inflate(this, R.layout.activity_my_contract, null);
    }

    @Override
    protected void initViews() {
        LoadingDialog.showProgressDialog1(this);
        if (PhoneUtil.isNetworkConnected(this)) {
            wv_my_contract.loadUrl("http://v.agent.example/broker/contract/");
        } else {
            ToastUtil.showShortToast(R.string.NetWork_nonet);
            wv_my_contract.setVisibility(View.INVISIBLE);
            LoadingDialog.hideProgressDialog();
        }
        showContractState();
    }

    private void showContractState(){
        // "2" marks a signed contract. Comparing from the literal side means a null flag counts as
        // unsigned.
        if("2".equals(AppController.getInstance().getAgent().is_agree_contract)){
            tv_agree.setText(R.string.has_sign_up_service_contract);
            tv_agree.setBackgroundResource(R.drawable.signed_contract);
        }else{
            tv_agree.setText(R.string.agree_sign_up_service_contract);
            tv_agree.setBackgroundResource(R.drawable.unsign_contract);
        }
    }

    @OnClick(R.id.tv_agree)
    public void OnClick(View view){
        // The visible label doubles as state. When showContractState chose the signed label, or
        // any other text is showing, the tap does nothing.
        if(tv_agree.getText().toString().equalsIgnoreCase(getString(R.string.agree_sign_up_service_contract))){
            // "2" is agreement, as MainActivity's contract dialog sends it ("1" is refusal).
            new AgreeContractRequest(new MyContractSignResponse(this), this).execute("2");
        }
    }
}
