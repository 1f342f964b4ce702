/*
 * Feedback form with one text field. The commit button sends its text, URL-encoded by
 * Util.urlCode, through FeedbackRequest with a callback that holds the activity. No length or
 * emptiness check is made on the device, so empty text is sent as well. initViews is empty because
 * binding sets up the only view.
 */
package com.evsanix.agent.ui.activity.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.evsanix.agent.AppController;
import com.evsanix.agent.R;
import com.evsanix.agent.network.request.FeedbackRequest;
import com.evsanix.agent.ui.base.CommonTitleActivity;
import com.evsanix.agent.utils.Util;

import unnamed.FeedbackSuccessCallback;

public class FeedbackActivity extends CommonTitleActivity {

    @Override
    public String pageName() {
        return AppController.getInstance().getString(R.string.feedback);
    }

    @Override
    protected void handleTitleViews() {
        titleCenter.setText(R.string.feedback);
        titleLeftButton.setText(R.string.setting);
        titleLeftButton.setVisibility(View.VISIBLE);
    }

    @Override
    protected View setContentView() {
        return View.inflate(this, R.layout.activity_feedback, null);
    }

    @Override
    protected void initViews() {
    }

    @Bind(R.id.et_activity_feedback_content)
    TextView content;

    @OnClick(R.id.btn_commit)
    public void btn_commit(View v) {
        // The text is read when the button is tapped, so whatever is in the field at that moment
        // is what gets encoded and sent.
        new FeedbackRequest(new FeedbackSuccessCallback(this), true, true, FeedbackActivity.this).execute(Util.urlCode(content.getText().toString()));
    }

}
