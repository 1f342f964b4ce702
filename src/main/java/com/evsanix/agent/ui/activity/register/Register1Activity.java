/*
 * First registration step, collecting the phone number, SMS code, username, password and
 * agreement. External text watchers, the checkbox listener and a Handler read and write the
 * private state through static getter and setter pairs. getCode checks the phone number and shows
 * a confirmation dialog whose listener requests the code. next validates every field in a fixed
 * order and, when all pass, calls signUp to send a SignupRequest. onDestroy drops any pending
 * Handler messages.
 */
package com.evsanix.agent.ui.activity.register;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.EventInf;
import com.evsanix.agent.network.request.SignupRequest;
import com.evsanix.agent.ui.activity.WebActivity;
import com.evsanix.agent.ui.activity.login.LoginActivity;
import com.evsanix.agent.ui.base.CommonTitleActivity;
import com.evsanix.agent.ui.view.CustomDialog;
import com.evsanix.agent.utils.AES;
import com.evsanix.agent.utils.StringTool;
import com.evsanix.agent.utils.Util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.Register1CountdownHandler;
import unnamed.Register1PhoneWatcher;
import unnamed.Register1ValidateWatcher;
import unnamed.Register1UsernameWatcher;
import unnamed.Register1PasswordWatcher;
import unnamed.Register1AgreeCheckListener;
import unnamed.Register1GetCodeClickListener;
import unnamed.Register1RegisterCallback;

public class Register1Activity extends CommonTitleActivity{

	@Bind(R.id.et_activity_register1_username)  public EditText username;
	@Bind(R.id.et_activity_resigter1_password)  public EditText password;
	@Bind(R.id.et_activity_register1_ph)  public EditText ph;
	@Bind(R.id.cb) public CheckBox cb;
	@Bind(R.id.next) public Button next;
	@Bind(R.id.resend) public Button resend;
	@Bind(R.id.code) EditText code;

	/**
	 * The phone number sent in signUp. It is set through setPhone by the listeners, not read from
	 * the ph field.
	 */
	private String phone = "";
	private String codeToken = "";
	private String legalCheckText = "";
	private String savedPassword = "";
	private String lastUsernameText = "";

	/**
	 * Public so the listener classes can post messages to it. All pending messages are removed in
	 * onDestroy.
	 */
	@SuppressLint("HandlerLeak")
	public Handler handler = new Register1CountdownHandler(this);

	// 供外部监听器调用的访问方法
	public static String getCodeToken(Register1Activity activity) {
		return activity.codeToken;
	}

	/**
	 * Each setter returns the value it stored, so callers can assign and use it in one expression.
	 */
	public static String setPhone(Register1Activity activity, String phone) {
		activity.phone = phone;
		return phone;
	}

	public static String getLegalCheckText(Register1Activity activity) {
		return activity.legalCheckText;
	}

	public static String setCodeToken(Register1Activity activity, String codeToken) {
		activity.codeToken = codeToken;
		return codeToken;
	}

	public static String getSavedPassword(Register1Activity activity) {
		return activity.savedPassword;
	}

	public static String setLegalCheckText(Register1Activity activity, String legalCheckText) {
		activity.legalCheckText = legalCheckText;
		return legalCheckText;
	}

	public static String getPhone(Register1Activity activity) {
		return activity.phone;
	}

	public static String setLastUsernameText(Register1Activity activity, String lastUsernameText) {
		activity.lastUsernameText = lastUsernameText;
		return lastUsernameText;
	}

	public static String getLastUsernameText(Register1Activity activity) {
		return activity.lastUsernameText;
	}

	public static String setSavedPassword(Register1Activity activity, String savedPassword) {
		activity.savedPassword = savedPassword;
		return savedPassword;
	}

	@Override
	public String pageName() {
		return "注册1.手机验证";
	}

	@Override
	protected void handleTitleViews() {
		titleCenter.setText(R.string.register);
		titleRightButton.setVisibility(View.VISIBLE);
		titleRightButton.setText(R.string.login);
		titleLeftButton.setVisibility(View.VISIBLE);
	}

	@Override
	protected View setContentView() {
		return View.inflate(Register1Activity.this, R.layout.activity_register1, null);
	}

	@Override
	protected void initViews() {
		// Each of the four text fields gets its own watcher, and the checkbox gets a change
		// listener. All of them receive this activity.
		resend.setText("获取验证码");
		ph.addTextChangedListener(new Register1PhoneWatcher(this));
		code.addTextChangedListener(new Register1ValidateWatcher(this));
		username.addTextChangedListener(new Register1UsernameWatcher(this));
		password.addTextChangedListener(new Register1PasswordWatcher(this));
		cb.setOnCheckedChangeListener(new Register1AgreeCheckListener(this));
	}

	@OnClick(R.id.btn_right)	public void login_right(View v) {
		startActivity(new Intent(Register1Activity.this, LoginActivity.class));
	}
	
	@OnClick(R.id.register_protocol)	public void register_protocol(View v) {
		startActivity(new Intent(Register1Activity.this, WebActivity.class)
				.putExtra("title", "红娘经纪人协议")
				.putExtra("url", "http://v.agent-portal.example/broker/privacy/")
		);
	}
	
	@OnClick(R.id.register_contract)	public void register_contract(View v) {
		startActivity(new Intent(Register1Activity.this, WebActivity.class)
				.putExtra("title", "红娘经纪人劳务合同")
				.putExtra("url", "http://v.agent-portal.example/broker/contract/")
		);
	}

	public void getCode(View view){
		// The phone number must be non-blank, begin with "1" and be exactly 11 characters long.
		// For example, "13800000000" passes, while "23800000000" and "1380000000" fail.
		if(TextUtils.isEmpty(ph.getText().toString().trim()) || !ph.getText().toString().startsWith("1") || ph.getText().toString().length() != 11){
			Toast.makeText(Register1Activity.this, "请输入正确的手机号", Toast.LENGTH_LONG).show();
		}else if(!TextUtils.isEmpty(ph.getText().toString())){
			// The dialog shows the number again, and its confirm listener receives this activity.
			new CustomDialog(Register1Activity.this
					, "确认手机号码"
					, "好"
					, "我们将发送短信验证码到这个号码：\n" + ph.getText().toString()
					, new Register1GetCodeClickListener(Register1Activity.this));
		}
	}

	public void next(View view){
		// The checks run in this order, and only the first one that fails shows a toast. The code
		// must be at least 5 characters after trimming.
		if(ph.getText().toString().trim().length() < 11){
			Toast.makeText(Register1Activity.this, "手机号码应该是11位", Toast.LENGTH_LONG).show();
		}else if(code.getText().toString().trim().length() < 5){
			Toast.makeText(Register1Activity.this, "验证码不正确请重新输入", Toast.LENGTH_LONG).show();
		}else if(TextUtils.isEmpty(username.getText().toString())){
			Toast.makeText(Register1Activity.this, "用户名不能为空", Toast.LENGTH_LONG).show();
		}else if(!StringTool.isFisrtCharLetter(username.getText().toString())){
			Toast.makeText(Register1Activity.this, "用户名须以字母开头", Toast.LENGTH_LONG).show();
		}else if(!StringTool.zhengze(username.getText().toString(), "^[a-z]\\w{5,14}$")){
			Toast.makeText(Register1Activity.this, "用户名6-15位字母、数字或下划线组成", Toast.LENGTH_LONG).show();
		}else if(TextUtils.isEmpty(password.getText().toString())){
			Toast.makeText(Register1Activity.this, "密码不能为空", Toast.LENGTH_LONG).show();
		}else if(!StringTool.hanzizhengze(password.getText().toString())){
			Toast.makeText(Register1Activity.this, "密码8-20位字母、数字或字符组成", Toast.LENGTH_LONG).show();
		}else if(!cb.isChecked()){
			Toast.makeText(Register1Activity.this, "您必须同意《APP注册协议》才能进行下一步操作", Toast.LENGTH_LONG).show();
		}else{
			signUp();
		}
	}

	private void signUp() {
		// The stored phone value is sent, not the field's text. The username is trimmed and
		// URL-encoded, the password is trimmed and AES-encrypted, and the code is trimmed.
		new SignupRequest(new Register1RegisterCallback(this), Register1Activity.this).execute(phone, Util.urlCode(username.getText().toString().trim()), AES.Encrypt(password.getText().toString().trim()), code.getText().toString().trim());
	}

	/**
	 * Returns true when str contains none of the listed ASCII or full-width punctuation marks.
	 */
	public Boolean isLegalChar(String str) {
		// The character class is searched with find, so one listed mark anywhere makes the result
		// false. An empty string returns true.
		String all = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~\uff01@#\uffe5%\u2026\u2026&*\uff08\uff09\u2014\u2014+|{}\u3010\u3011\u2018\uff1b\uff1a\u201d\u201c\u2019\u3002\uff0c\u3001\uff1f]";
		Pattern p = Pattern.compile(all);
		Matcher m = p.matcher(str);
		return !m.find();
	}

	@Override
	public void onEventMainThread(EventInf event) {
		super.onEventMainThread(event);
		// Only the finish-after-login event is handled. It closes this screen.
		switch (event.id) {
			case R.id.eventbus_finish_after_login: this.finish();
					break;
		
			default:
				break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Passing null removes every pending callback and message, so nothing queued runs after
		// the activity is destroyed.
		handler.removeCallbacksAndMessages(null);
	}
}
