/*
 * Verification-code step of bank card binding. A countdown driven by mHandler locks the resend
 * button for 60 seconds, and the next button is enabled only while the code field is non-empty. A
 * verified code opens AddCard1Activity, and a static reference to the live instance lets that
 * screen finish this one after binding succeeds.
 */
package com.evsanix.agent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.evsanix.agent.R;
import com.evsanix.agent.base.BaseActivity;
import com.evsanix.agent.base.BaseTextWatcher;
import com.evsanix.agent.network.NetWork;

import org.json.JSONObject;

public class AddCardActivity extends BaseActivity {

    @ViewInject(R.id.tv_header_title)
    TextView title;
    @ViewInject(R.id.code)
    EditText code;
    @ViewInject(R.id.next)
    Button next;
    @ViewInject(R.id.resend)
    Button resend;
    /**
     * Set in onCreate and cleared in onDestroy only when it still points to the finishing
     * instance, so an older instance never clears the reference held by a newer one.
     */
    public static AddCardActivity mAddCardActivity;

    @Override
	public String pageName() {
		return "银行卡写信息";
	}


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_card);
        ViewUtils.inject(this);
        title.setText(getIntent().getStringExtra("title"));
        mHandler.sendEmptyMessage(60);
        code.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    next.setEnabled(true);
                } else {
                    next.setEnabled(false);
                }
            }
        });
        mAddCardActivity = this;
    }

    @Override
    protected void onDestroy() {
        // Drops pending countdown messages so the handler does not touch the resend button after
        // the activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        if (isFinishing() && mAddCardActivity == this) {
            mAddCardActivity = null;
        }
        super.onDestroy();
    }

    /**
     * The message code is the number of seconds left. A nonzero value locks resend, shows the
     * count and posts the value minus one a second later, so 60 reaches 0 after 60 seconds and
     * unlocks the button.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    resend.setClickable(true);
                    resend.setText("重新发送");
                    break;
                default:
                    resend.setClickable(false);
                    resend.setText(msg.what + "秒后重发");
                    mHandler.sendEmptyMessageDelayed(msg.what - 1, 1000);
                    break;
            }
        }
    };

    public void resend(View v) {
        String url = "http://api.broker.example/vip/broker/banding_bankcard.php?action=get_code";
        mNetWork.GetRequest(url, new NetWork.Listener() {
            @Override
            public void onResponse(JSONObject response, boolean isCache) {
                // Resend is only clickable after the countdown has reached 0, so restarting at 60
                // here does not run alongside an earlier chain.
                mHandler.sendEmptyMessage(60);
            }
        }, true, false);
    }

    public void next(View v) {
        String url = "http://api.broker.example/vip/broker/banding_bankcard.php?action=verify_code";
        url += "&code=" + code.getText().toString();
        mNetWork.GetRequest(url, new NetWork.Listener() {
            @Override
            public void onResponse(JSONObject response, boolean isCache) {
                startActivity(new Intent(AddCardActivity.this, AddCard1Activity.class));
            }
        }, true, false);
    }
}
