/*
 * Verification step of adding a bank card: the user types a code and submits it. The title comes
 * from the launching Intent, a countdown handler is started, and listeners are attached to the
 * code field and to both buttons. resend asks for a new code through
 * BandingBankcardGetCodeRequest. next submits the typed code through
 * BandingBankcardVerifyCodeRequest. A finish event from the event bus closes the screen.
 */
package com.evsanix.agent.ui.activity.profile;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;

import com.evsanix.agent.AppController;
import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.EventInf;
import com.evsanix.agent.network.request.BandingBankcardGetCodeRequest;
import com.evsanix.agent.network.request.BandingBankcardVerifyCodeRequest;
import com.evsanix.agent.ui.base.CommonTitleActivity;

import unnamed.AddCardCountdownHandler;
import unnamed.AddCardNavigateCallback;
import unnamed.AddCardNextClickListener;
import unnamed.AddCardResendClickListener;
import unnamed.AddCardSendCodeCallback;
import unnamed.AddCardTextWatcher;

public class AddCardActivity extends CommonTitleActivity {
    @Bind(R.id.code)
    EditText code;
    @Bind(R.id.resend)
    public Button resend;
    @Bind(R.id.next)
    public Button next;

    public static Context getHostContext(AddCardActivity activity) {
        return activity.mContext;
    }

    @Override
    public String pageName() {
        return AppController.getInstance().getString(R.string.bank_card_enter_info);
    }

    @Override
    protected void handleTitleViews() {
        titleLeftButton.setVisibility(View.VISIBLE);
    }

    @Override
    protected View setContentView() {
        return View.inflate(this, R.layout.activity_add_card, null);
    }

    @Override
    protected void initViews() {
        titleCenter.setText(getIntent().getStringExtra("title"));
        // countdownHandler is set by a field initializer, so it already exists here even though it
        // is declared further down. Message 60 goes to AddCardCountdownHandler.
        countdownHandler.sendEmptyMessage(60);

        code.addTextChangedListener(new AddCardTextWatcher(this));

        next.setOnClickListener(new AddCardNextClickListener(this));
        resend.setOnClickListener(new AddCardResendClickListener(this));
    }

    public void resend(View view) {
        new BandingBankcardGetCodeRequest(new AddCardSendCodeCallback(this), this).execute();
    }

    public void next(View view) {
        new BandingBankcardVerifyCodeRequest(new AddCardNavigateCallback(this), this).execute(code.getText().toString());
    }

    public Handler countdownHandler = new AddCardCountdownHandler(this);

    @Override
    public void onEventMainThread(EventInf eventInf) {
        super.onEventMainThread(eventInf);
        // Only the finish-add-card id is handled here; other ids reach just the base class.
        switch (eventInf.id) {
            case R.id.eventbus_finish_add_card_activity:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback and message, so nothing queued reaches the
        // activity after it is destroyed.
        countdownHandler.removeCallbacksAndMessages(null);
    }
}
