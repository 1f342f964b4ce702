/*
 * Collects a name and an identity card number, checks both on the device, then sends them through
 * CertifyRequest with a callback that holds this activity. The "jusp" intent extra picks the mode.
 * With "logn", the left title button is hidden, a right button with a skip label shows, and the
 * back key is ignored. That leaves the right button's listener and the eventbus_finish_after_login
 * event as the shown ways off the page. Any other value, or no extra, gives a normal page with a
 * back button.
 */
package com.evsanix.agent.ui.activity.register;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.Bind;

import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.EventInf;
import com.evsanix.agent.network.request.CertifyRequest;
import com.evsanix.agent.ui.base.CommonTitleActivity;
import com.evsanix.agent.utils.IDCardUtil;
import com.evsanix.agent.utils.Util;

import unnamed.RegisterSuccessCertifyCallback;
import unnamed.RegisterSuccessToMainClickListener;

public class RegisterSuccessActivity extends CommonTitleActivity {
    /**
     * Starts as "" so onBackPressed always has a value to compare. initViews replaces it with the
     * extra, which is null when the extra is absent.
     */
    private String jumpMode = "";
    @Bind(R.id.username)
    public EditText username;
    @Bind(R.id.et_card)
    public EditText et_card;

    @Override
    public String pageName() {
        return "资料认证";
    }

    @Override
    protected void handleTitleViews() {
        titleCenter.setText(R.string.info_certificate);
        titleLeftButton.setVisibility(View.VISIBLE);
        // The optional "from" extra relabels the left button, so it can name the page the user
        // came from.
        if (getIntent().hasExtra("from")) {
            titleLeftButton.setText(getIntent().getStringExtra("from"));
        }
    }

    @Override
    protected View setContentView() {
        return View.inflate(this, R.layout.activity_register_success, null);
    }

    @Override
    protected void initViews() {
        jumpMode = getIntent().getStringExtra("jusp");
        // Putting the constant first keeps a missing extra (null) safely in the else branch
        // instead of throwing.
        if ("logn".equals(jumpMode)) {
            titleLeftButton.setVisibility(View.GONE);
            titleRightButton.setVisibility(View.VISIBLE);
            titleRightButton.setText("跳过");
        } else {
            titleLeftButton.setVisibility(View.VISIBLE);
            titleRightButton.setVisibility(View.GONE);
        }
        // Attached in both modes, but outside "logn" mode the right button is GONE and so can't be
        // tapped.
        titleRightButton.setOnClickListener(new RegisterSuccessToMainClickListener(this));

    }

    public void next(View view) {
        // The name is checked first; an empty name shows a toast and stops before the card number
        // is looked at.
        if (TextUtils.isEmpty(username.getText().toString())) {
            Toast.makeText(RegisterSuccessActivity.this, "姓名不能为空", Toast.LENGTH_LONG).show();
        } else {
            // IDCardValidate returns the word "yes" (compared ignoring case) when the number
            // passes. Any other return is an error text, which is shown to the user as is.
            String iden = IDCardUtil.IDCardValidate(et_card.getText().toString());

            if (!iden.equalsIgnoreCase("yes")) {
                Toast.makeText(RegisterSuccessActivity.this, iden, Toast.LENGTH_LONG).show();
            } else {
                // The name is URL-encoded by Util.urlCode before sending, while the card number is
                // passed raw.
                new CertifyRequest(new RegisterSuccessCertifyCallback(this), RegisterSuccessActivity.this).execute(Util.urlCode(username.getText().toString()), et_card.getText().toString());
            }
        }

    }

    @Override
    public void onBackPressed() {
        // In "logn" mode the back press is swallowed, so the page stays open.
        if (!"logn".equals(jumpMode)) {
            super.onBackPressed();
        }
    }

    @Override
    public void onEventMainThread(EventInf event) {
        super.onEventMainThread(event);
        switch (event.id) {
            // Closes this page when the after-login finish event is posted on the event bus.
            case R.id.eventbus_finish_after_login:
                finish();
                break;
        }
    }

}
