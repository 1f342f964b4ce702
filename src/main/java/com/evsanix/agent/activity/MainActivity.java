/*
 * Hosts four bottom tabs whose fragments share one container, and closes the pre-login screens
 * that led here. onCreate reuses fragments restored under their tags, picks the first tab from the
 * agent's interview status, then calls finishOther. Each tab tap goes through setSelect, which
 * hides every fragment made so far, recolors the bar via setTab, and shows the chosen fragment or
 * creates and adds it on first use. onResume runs a version check whenever the screen returns.
 */
package com.evsanix.agent.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.evsanix.agent.AppController;
import com.evsanix.agent.R;
import com.evsanix.agent.base.BaseFragmentActivity;
import com.evsanix.agent.entity.Agent;
import com.evsanix.agent.exception.CrashHandler;
import com.evsanix.agent.fragment.ClueFragment;
import com.evsanix.agent.fragment.MeFragment;
import com.evsanix.agent.fragment.MsgFragment;
import com.evsanix.agent.fragment.SettingFragment;
import com.evsanix.agent.network.NETApi;
import com.evsanix.agent.utils.VersionUpdateUtil;

public class MainActivity extends BaseFragmentActivity implements
		View.OnClickListener {

	// 线索,消息,我,设置
	@ViewInject(R.id.tab_clue)
	private LinearLayout mTabClue;
	@ViewInject(R.id.tab_msg)
	private LinearLayout mTabMsg;
	@ViewInject(R.id.tab_me)
	private LinearLayout mTabMe;
	@ViewInject(R.id.tab_settings)
	private LinearLayout mTabSettings;

	@ViewInject(R.id.ib_clue)
	private ImageButton mImgClue;
	@ViewInject(R.id.ib_msg)
	private ImageButton mImgMsg;
	@ViewInject(R.id.ib_me)
	private ImageButton mImgMe;
	@ViewInject(R.id.ib_setting)
	private ImageButton mImgSettings;

	@ViewInject(R.id.tv_clue)
	private TextView tv_clue;
	@ViewInject(R.id.tv_msg)
	private TextView tv_msg;
	@ViewInject(R.id.tv_me)
	private TextView tv_me;
	@ViewInject(R.id.tv_setting)
	private TextView tv_setting;

	// 导航标题
	@ViewInject(R.id.tv_title)
	private TextView tv_title;

	/**
	 * Each fragment is created lazily by setSelect and stays null until its tab is first opened;
	 * null is how hideFragment and setSelect tell "not yet added" from "added".
	 */
	private ClueFragment mTab01;
	private MsgFragment mTab02;
	private MeFragment mTab03;
	private SettingFragment mTab04;

	/**
	 * Returns the clue tab fragment, which is null until the clue tab has been selected once.
	 */
	public ClueFragment getmTab01() {
		return mTab01;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);
		ViewUtils.inject(this);
		// After a restore, the FragmentManager has already re-added the fragments, so they are
		// looked up by the same tags setSelect gave them; without this, setSelect would add a
		// second copy to the container.
		if (savedInstanceState != null) {
			FragmentManager fm = getSupportFragmentManager();
			mTab01 = (ClueFragment) fm.findFragmentByTag("clue");
			mTab02 = (MsgFragment) fm.findFragmentByTag("msg");
			mTab03 = (MeFragment) fm.findFragmentByTag("me");
			mTab04 = (SettingFragment) fm.findFragmentByTag("setting");
		}

		// 记录日志
		if (NETApi.catchLog) {
			// Installs CrashHandler as the default handler for uncaught exceptions, but only when
			// NETApi.catchLog is set.
			CrashHandler crashHandler = new CrashHandler(this);
			crashHandler.init(this);
			Thread.setDefaultUncaughtExceptionHandler(crashHandler);
		}

		initEvent();
		// An agent whose interview status is pass opens on the clue tab (0); any other status
		// opens on the "me" tab (2).
		if (Agent.STATUS.pass == AppController.getAgent(this).interview_status) {
			setSelect(0);
		} else {
			setSelect(2);
		}
		// Finishes every pre-login screen that AppController still holds, so none of them remains
		// in the task beneath the main page.
		finishOther();
	}

	private void initEvent() {
		mTabClue.setOnClickListener(this);
		mTabMsg.setOnClickListener(this);
		mTabMe.setOnClickListener(this);
		mTabSettings.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tab_clue:
			setSelect(0);
			break;
		case R.id.tab_msg:
			setSelect(1);
			break;
		case R.id.tab_me:
			setSelect(2);
			break;
		case R.id.tab_settings:
			setSelect(3);
			break;
		default:
			break;
		}
	}

	/**
	 * Hiding all existing fragments first leaves only the chosen one visible. For example,
	 * setSelect(1) with clue already added hides clue, then adds a new MsgFragment tagged "msg" or
	 * shows the existing one. An index outside 0–3 hides everything and leaves all tabs gray.
	 */
	private void setSelect(int i) {
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction transaction = fm.beginTransaction();
		hideFragment(transaction);
		setTab(i);
		switch (i) {
		case 0:
			if (mTab01 == null) {
				mTab01 = new ClueFragment();
				transaction.add(R.id.id_content, mTab01, "clue");
			} else {
				transaction.show(mTab01);
			}
			break;
		case 1:
			if (mTab02 == null) {
				mTab02 = new MsgFragment();
				transaction.add(R.id.id_content, mTab02, "msg");
			} else {
				transaction.show(mTab02);
			}
			break;
		case 2:
			if (mTab03 == null) {
				mTab03 = new MeFragment();
				transaction.add(R.id.id_content, mTab03, "me");
			} else {
				transaction.show(mTab03);
			}
			break;
		case 3:
			if (mTab04 == null) {
				mTab04 = new SettingFragment();
				transaction.add(R.id.id_content, mTab04, "setting");
			} else {
				transaction.show(mTab04);
			}
			break;
		default:
			break;
		}
		// The fields are assigned before the commit runs, so a quick second tap already treats the
		// fragment as added and shows it instead of creating another.
		transaction.commit();
	}

	private void hideFragment(FragmentTransaction transaction) {
		if (mTab01 != null) {
			transaction.hide(mTab01);
		}
		if (mTab02 != null) {
			transaction.hide(mTab02);
		}
		if (mTab03 != null) {
			transaction.hide(mTab03);
		}
		if (mTab04 != null) {
			transaction.hide(mTab04);
		}
	}

	/**
	 * Resets all four icons and labels to their default look first, then gives only the selected
	 * tab its select icon and red text.
	 */
	private void setTab(int i) {
		resetImgsAndTextColor();
		switch (i) {
		case 0:
			mImgClue.setImageResource(R.drawable.icon_tab_clue_select);
			tv_clue.setTextColor(getResources().getColor(R.color.red));
			break;
		case 1:
			mImgMsg.setImageResource(R.drawable.icon_tab_msg_select);
			tv_msg.setTextColor(getResources().getColor(R.color.red));
			break;
		case 2:
			mImgMe.setImageResource(R.drawable.icon_tab_me_select);
			tv_me.setTextColor(getResources().getColor(R.color.red));
			break;
		case 3:
			mImgSettings.setImageResource(R.drawable.icon_tab_setting_select);
			tv_setting.setTextColor(getResources().getColor(R.color.red));
			break;
		default:
			break;
		}
	}

	private void resetImgsAndTextColor() {
		mImgClue.setImageResource(R.drawable.icon_tab_clue_default);
		mImgMsg.setImageResource(R.drawable.icon_tab_msg_default);
		mImgMe.setImageResource(R.drawable.icon_tab_me_default);
		mImgSettings.setImageResource(R.drawable.icon_tab_setting_default);

		tv_clue.setTextColor(getResources().getColor(R.color.tab_gray));
		tv_msg.setTextColor(getResources().getColor(R.color.tab_gray));
		tv_me.setTextColor(getResources().getColor(R.color.tab_gray));
		tv_setting.setTextColor(getResources().getColor(R.color.tab_gray));
	}

	@Override
	public String pageName() {
		return "主页面";
	}

	/**
	 * Each reference is null-checked because only screens that stored themselves in AppController
	 * are set; a screen the user never opened is skipped.
	 */
	void finishOther() {
		AppController ac = AppController.getInstance();
		if (ac.mWelcomeActivity != null)
			ac.mWelcomeActivity.finish();
		if (ac.mLoginActivity != null)
			ac.mLoginActivity.finish();
		if (ac.mMessageLogin1Activity != null)
			ac.mMessageLogin1Activity.finish();
		if (ac.mMessageLogin2Activity != null)
			ac.mMessageLogin2Activity.finish();
		if (ac.mRegister1Activity != null)
			ac.mRegister1Activity.finish();
		if (ac.mRegister2Activity != null)
			ac.mRegister2Activity.finish();
		if (ac.mRegister3Activity != null)
			ac.mRegister3Activity.finish();
		if (ac.mRegisterSuccessActivity != null)
			ac.mRegisterSuccessActivity.finish();
		if (ac.mServiceCenterActivity != null)
			ac.mServiceCenterActivity.finish();
		if (ac.mUserinfoDetailActivity != null)
			ac.mUserinfoDetailActivity.finish();
		if (ac.mAgreeActivity2 != null)
			ac.mAgreeActivity2.finish();
		if (ac.mAgreeActivity3 != null)
			ac.mAgreeActivity3.finish();
	}

	@Override
	public void onBackPressed() {
		// Back moves the whole task to the background instead of finishing this activity, so the
		// tabs keep their state.
		moveTaskToBack(true);
	};

	@Override
	protected void onResume() {
		// The version check runs before super.onResume on every resume, not only at launch.
		VersionUpdateUtil.versionUpdate(this, mNetWork, 1);
		super.onResume();
	}
}
