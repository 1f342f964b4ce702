/*
 * Builds the settings tab: initView hides the back button, sets the title and turns the app
 * version name into a label. The click handlers each open one settings screen, request a bank-card
 * verification code after a confirm dialog, clear the image cache, log out or start a version
 * check. All of them share the fragment's mNetWork and the views injected in initView.
 */
package com.evsanix.agent.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.evsanix.agent.AppController;
import com.evsanix.agent.R;
import com.evsanix.agent.activity.AddCardActivity;
import com.evsanix.agent.activity.ContactusActivity;
import com.evsanix.agent.activity.FeedbackActivity;
import com.evsanix.agent.activity.ModifyPhoneActivity1;
import com.evsanix.agent.activity.ModifyPwdActivity;
import com.evsanix.agent.activity.WelcomeActivity;
import com.evsanix.agent.base.BaseFragment;
import com.evsanix.agent.entity.Version;
import com.evsanix.agent.network.NetWork;
import com.evsanix.agent.utils.Tool;
import com.evsanix.agent.utils.VersionUpdateUtil;
import com.evsanix.agent.utils.XutilsBitmap;
import com.evsanix.agent.view.CustomDialog;

import java.util.Arrays;

import org.json.JSONObject;

public class SettingFragment extends BaseFragment {
	Dialog dialog;
	@ViewInject(R.id.tv_header_title)
	private TextView title;
	@ViewInject(R.id.back)
	private View backView;
	@Override
	public void initData() {
	}
	
	@Override
	public View initView(LayoutInflater inflater) {
		View view = View.inflate(getActivity(), R.layout.frag_tab04, null);
		ViewUtils.inject(this, view);
		// This fragment is a tab root, so the header's back button is hidden.
		backView.setVisibility(View.GONE);
		title.setText("设置");
		// The version name must have at least two dot-separated parts. All but the last are
		// rejoined as the shown version, and the last part picks the stage suffix.
		String [] versionParts = Tool.
				getVersionName(getActivity()).split("\\.");
		String ver = "";
		Log.e("test",Arrays.asList(versionParts).toString());
		// Each kept part gets a trailing dot. For "2.1.25" this builds "2.1.", and the substring
		// below trims it to "2.1".
		for (int i = 0; i < versionParts.length-1; i++) {
			ver += versionParts[i] + ".";
		}
		ver = ver.substring(0, ver.length()-1);

		// The last version component marks the release stage
		if (versionParts[versionParts.length -1].equalsIgnoreCase("0")) {
		}else if (versionParts[versionParts.length -1].equalsIgnoreCase("25")) {
			ver += " Alpha";
		}else if (versionParts[versionParts.length -1].equalsIgnoreCase("75")) {
			ver += " Beta";
		}
		tv_version.setText("当前版本"+ ver);
		return view;
	}
	@OnClick(R.id.setting_fragment_tv_modify_phone)
	private void modifyPhone(View v) {
		Intent intent = new Intent(getActivity(), ModifyPhoneActivity1.class);
		getActivity().startActivity(intent);
	}

	@OnClick(R.id.setting_fragment_tv_modify_pwd)
	private void modifyPwd(View v) {
		Intent intent = new Intent(getActivity(), ModifyPwdActivity.class);
		startActivity(intent);
	}

	@OnClick(R.id.setting_fragment_ll_modifyPay)
	private void modifyPay(View v) {
		// The code request is only sent after the user confirms in the dialog. The toast and the
		// card screen follow only when NetWork reports a non-error response.
		new CustomDialog(getActivity(), "确认修改银行卡", "确定", "我们将发送短信验证码到您账户绑定的手机上", new android.view.View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = "http://api.example/vip/broker/banding_bankcard.php?action=get_code";
				mNetWork.GetRequest(url, new NetWork.Listener() {
					@Override
					public void onResponse(JSONObject response,boolean isCache) {
						Toast.makeText(getActivity(), "发送成功，请查看手机短信", Toast.LENGTH_LONG).show();
						startActivity(new Intent(getActivity(), AddCardActivity.class).putExtra("title", "更换银行卡"));
					}
				}, true, false);
			}
		});

	}

	@OnClick(R.id.setting_fragment_ll_cleanCache)
	private void cleanCache(View v) {
		Toast.makeText(getActivity(), "开始清理", Toast.LENGTH_SHORT).show();
		XutilsBitmap.clearCache(getActivity());
		Toast.makeText(getActivity(), "清理完成", Toast.LENGTH_SHORT).show();
	}

	@OnClick(R.id.setting_fragment_ll_addvise)
	private void addvise(View v) {

	}

	@OnClick(R.id.setting_fragment_ll_pushMsg)
	private void pushMsg(View v) {

	}

	@OnClick(R.id.setting_fragment_ll_contactUs)
	private void contactUs(View v) {
		Intent intent = new Intent(getActivity(), ContactusActivity.class);
		startActivity(intent);
	}

	@OnClick(R.id.setting_fragment_bt_logout)
	public void logout(View v) {
		// Clearing the agent means later NetWork requests send uid 0 and an empty token. The
		// activity is finished so the logged-in screens are not left in the back stack.
		AppController.setAgent(getActivity(),null);
		startActivity(new Intent(getActivity(),WelcomeActivity.class));
		getActivity().finish();
	}
	
	/**
	 * Injected by the ViewUtils.inject call in initView, where it receives the version label.
	 */
	@ViewInject(R.id.tv_version)TextView tv_version;
	@OnClick(R.id.ll_check)
	public void feedback(View v){
		startActivity(new Intent(getActivity(), FeedbackActivity.class));

	}
	Version  mVersion;
	@OnClick(R.id.ll_version)
	public void update(View v) {
		// Passes the fragment's own NetWork, so update requests carry this fragment's tag.
		VersionUpdateUtil.versionUpdate(getActivity(), mNetWork, 2);
	}
}
