/*
 * Final step of changing the bound phone. It receives the new number in the "phone" extra, runs
 * the same 60-second resend countdown as the login code screen, and submits number and code. On a
 * response it writes the number into the stored Agent and finishes itself. It also finishes the
 * first two steps through their static mInstance fields, so the whole flow closes together.
 */
package com.evsanix.agent.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.evsanix.agent.AppController;
import com.evsanix.agent.R;
import com.evsanix.agent.base.BaseActivity;
import com.evsanix.agent.base.BaseTextWatcher;
import com.evsanix.agent.entity.Agent;
import com.evsanix.agent.network.NetWork;

import org.json.JSONObject;

/**更换绑定手机号码3*/
public class ModifyPhoneActivity3 extends BaseActivity {

	@ViewInject(R.id.tv_header_title)
	TextView title;
	
	@ViewInject(R.id.ph)
	TextView ph;
	
	@ViewInject(R.id.code)
	EditText code;

	@ViewInject(R.id.commit)
	Button btn_commit;
	
	@ViewInject(R.id.resend)
	Button resend; 
	
	/**消息控制模块*/
	Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				// 读秒结束
				resend.setClickable(true);
				resend.setText("重新发送");
				break;
			default:
				// 读秒进行中
				resend.setClickable(false);
				resend.setText(msg.what + "秒后重发");
				mHandler.sendEmptyMessageDelayed(msg.what - 1, 1000);
				break;
			}
		}
	};
	
	
	@Override
	protected void onDestroy() {
		// Removing queued messages ends the countdown chain when the screen is destroyed.
		mHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
	
	@Override
	public String pageName() {
		return "修改绑定手机3.输入验证码";
	}
	
	String ph_s;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_modify_phone3);
		ViewUtils.inject(this);
		title.setText("更换手机号");
		ph_s = getIntent().getStringExtra("phone");
		ph.setText(ph.getText().toString() + ph_s);
		// Starts counting at once, because step two has already requested a code.
		mHandler.sendEmptyMessage(60);
		code.addTextChangedListener(new BaseTextWatcher(){
			@Override
			public void afterTextChanged(Editable s) {
				if (s.toString().length() > 0){
					btn_commit.setEnabled(true);
				} else {
					btn_commit.setEnabled(false);
				}
			}
		});
	}
	
	public void resend(View v){
		String url = "http://api.broker-portal.example/vip/broker/phone.php?action=get_code";
		url += "&mobile=" + ph_s;
		mNetWork.GetRequest(url, new NetWork.Listener(){
			@Override
			public void onResponse(JSONObject json, boolean cache) {
				// The countdown restarts only when the listener is called.
				mHandler.sendEmptyMessage(60);
			}
		}, true, true, false);
	}
	
	public void commit(View v){
		// Codes under 5 characters are caught first, and the next branch catches codes over 6.
		// Only 5 or 6 characters reach the server.
		if (code.getText().toString().length()<5){
			Toast.makeText(this ,"验证码不正确请重新输入", Toast.LENGTH_LONG).show();
		} else if(code.getText().toString().length()<5 || code.getText().toString().length()>6) {
			Toast.makeText(this ,"验证码不正确，请重新输入", Toast.LENGTH_LONG).show();
		} else {
			String url = "http://api.broker-portal.example/vip/broker/phone.php?";
			url += "&mobile=" + ph_s;
			url += "&code=" + code.getText().toString();
			mNetWork.GetRequest(url, new NetWork.Listener(){
				@Override
				public void onResponse(JSONObject json, boolean cache) {
					// Reads the stored agent, changes only emp_tel_phone and writes it back,
					// keeping the other fields.
					Agent agent = AppController.getAgent(ModifyPhoneActivity3.this);
					agent.emp_tel_phone = ph_s;
					AppController.setAgent(ModifyPhoneActivity3.this, agent);
					Toast.makeText(mContext, "更换绑定手机成功", Toast.LENGTH_SHORT).show();
					// Each earlier step is finished only if its instance is still registered. The
					// null checks cover screens that were already destroyed.
					if (ModifyPhoneActivity1.mInstance != null) {
						ModifyPhoneActivity1.mInstance.finish();
					}
					if (ModifyPhoneActivity2.mInstance != null) {
						ModifyPhoneActivity2.mInstance.finish();
					}
					ModifyPhoneActivity3.this.finish();
				}
			}, true, true, false);
		}
	}
}
