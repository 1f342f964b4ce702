/*
 * Lists Secret entries in a ListView through a MySecretAdapter. initViews builds the adapter over
 * the secrets list, sets it on the list view and sends a SecretRequest. That request's
 * SecretResponse callback holds this activity, and the static accessors let it reach the list and
 * the adapter.
 */
package com.evsanix.agent.ui.activity.profile;

import android.view.View;
import android.widget.ListView;

import butterknife.Bind;

import com.evsanix.agent.AppController;
import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.Secret;
import com.evsanix.agent.network.request.SecretRequest;
import com.evsanix.agent.ui.adapter.MySecretAdapter;
import com.evsanix.agent.ui.base.CommonTitleActivity;
import com.evsanix.agent.utils.CountUtil;

import java.util.ArrayList;

import unnamed.SecretResponse;

public class SecretActivity extends CommonTitleActivity {

    @Bind(R.id.lv_me_secret) ListView lv_me_secret;
    private MySecretAdapter adapter;
    private ArrayList<Secret> secrets = new ArrayList<Secret>();

    public static ArrayList getSecrets(SecretActivity activity) {
        return activity.secrets;
    }

    /**
     * Returns the list it stored, so a caller can assign it and use it in one step.
     */
    public static ArrayList setSecrets(SecretActivity activity, ArrayList secrets) {
        activity.secrets = secrets;
        return secrets;
    }

    public static MySecretAdapter getAdapter(SecretActivity activity) {
        return activity.adapter;
    }

    @Override
    public String pageName() {
        return AppController.getInstance().getString(R.string.broker_secret);
    }

    @Override
    protected void handleTitleViews() {
        titleCenter.setText(R.string.broker_secret);
        titleLeftButton.setText(R.string.me);
        titleLeftButton.setVisibility(View.VISIBLE);
    }

    @Override
    protected View setContentView() {
        return View.inflate(this, R.layout.activity_secret,null);
    }

    @Override
    protected void initViews() {
        adapter = new MySecretAdapter(mContext, secrets);
        lv_me_secret.setAdapter(adapter);
        requestSecrets();
    }

    private void requestSecrets() {
        new SecretRequest(new SecretResponse(this), this).execute();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume, so every return to this screen adds to the "bp" count.
        CountUtil.add(this, "bp");
    }
}
