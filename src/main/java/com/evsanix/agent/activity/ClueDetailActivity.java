/*
 * Shows one customer lead taken from ClueFragment.clues at the intent's position, with two tabs
 * that swap a count fragment and an info fragment into one container. Each time the page resumes,
 * init rebuilds the tabs from the list entry, and initData fetches the server record for that
 * cust_id. The response sets saleMobile, manager_id and sales_id, and updateClueStateForUi then
 * picks the assist button's text, tag and visibility and the follower section. The button handlers
 * read that state: the assist button acts on its tag, the call and message buttons use the entry's
 * stored mobile, and the count buttons open child pages with the same position.
 */
package com.evsanix.agent.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.util.LogUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.evsanix.agent.R;
import com.evsanix.agent.base.BaseFragmentActivity;
import com.evsanix.agent.entity.Clue;
import com.evsanix.agent.fragment.ClueDetailCountFragment;
import com.evsanix.agent.fragment.ClueDetailInfoFragment;
import com.evsanix.agent.fragment.ClueFragment;
import com.evsanix.agent.method.GeneralMethod;
import com.evsanix.agent.network.NetWork;
import com.evsanix.agent.utils.AES;
import com.evsanix.agent.utils.NameCodeConvertUtil;
import com.evsanix.agent.view.CustomDialog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ClueDetailActivity extends BaseFragmentActivity {
	@ViewInject(R.id.tv_realname)
	private TextView tv_realname;
	@ViewInject(R.id.tv_brokerid)
	private TextView tv_brokerid;
	@ViewInject(R.id.tv_sale_name)
	private TextView tv_sale_name;
	@ViewInject(R.id.tv_sale_process)
	private TextView tv_sale_process;
	@ViewInject(R.id.tv_whofollow)
	private TextView tv_whofollow;
	@ViewInject(R.id.tv_service_process)
	private TextView tv_service_process;
	@ViewInject(R.id.btn_apply_assit)
	private Button btn_applay_assit;

	@ViewInject(R.id.tv_header_title)
	private TextView title;
	@ViewInject(R.id.btn_count_add)
	private Button btn_count_add;
	@ViewInject(R.id.sc_container)
	private ScrollView sc_container;

	@ViewInject(R.id.ll_count)
	private View ll_count;
	@ViewInject(R.id.ll_edit_info)
	private View ll_edit_info;
	@ViewInject(R.id.btn_edit_info)
	private Button btn_edti_info;
	@ViewInject(R.id.rg_clue_detail)
	private RadioGroup rg;
	@ViewInject(R.id.ib_call_sale)
	private ImageButton ib_call_sale;
	@ViewInject(R.id.et_note)
	private TextView et_note;
	@ViewInject(R.id.ll_sale_name)
	private View ll_sale_name;
	private ClueDetailCountFragment cdcFrag;
	private ClueDetailInfoFragment cdiFrag;
	/**
	 * Reassigned from ClueFragment.clues on every resume, and changed in place by the
	 * follow-change callbacks in btn_apply_assit.
	 */
	public Clue clue;
	private Context mContext;
	private String saleMobile;// 跟进的销售电话
	private String manager_id;
	private String sales_id;
	/**
	 * Index into ClueFragment.clues read from the intent extra, and passed on to
	 * AddClueCountActivity, ClueCountDetailActivity and ModifyClueInfoActivity.
	 */
	private int position;
	private boolean isManagerId = false;// 经理id是否不为0
	private boolean isSalesId = false;// 销售id是否为0
	/**
	 * Server-side cust_type name set by initData, and null until the first response. btn_count_add
	 * checks this value, while updateClueStateForUi checks the list entry's own cust_type.
	 */
	private String sale_process;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Restored after the process was killed, ClueFragment.clues is empty: with no entry to
		// show, the page closes before its fragments are restored.
		if (getIntent().getIntExtra("position", 0) >= ClueFragment.clues.size()) {
			// super.onCreate must still run even though the page finishes at once, because Android
			// throws SuperNotCalledException when it is skipped.
			super.onCreate(null);
			finish();
			return;
		}
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_clue_detail);
		ViewUtils.inject(this);
		// The 500 ms delay lets the scroll run after onResume has committed the fragment and the
		// layout has settled, so the ScrollView starts at its top.
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				sc_container.smoothScrollTo(0, 0);

			}
		}, 500);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, not only once, so returning from a child page re-reads the list
		// entry and fetches the server record again. init must come first because initData reads
		// clue.
		init();
		initData();
	}

	private void init() {
		mContext = this;
		title.setText("客户详情");
		position = getIntent().getIntExtra("position", 0);
		clue = ClueFragment.clues.get(position);
		// Tag "0" matches no case in btn_apply_assit, so taps before the server response do
		// nothing; updateClueStateForUi later sets "1" or "2".
		btn_applay_assit.setTag("0");

		tv_realname.setText(clue.getTrue_name());
		tv_brokerid.setText(clue.getCust_id() + "");

		cdcFrag = new ClueDetailCountFragment();
		cdiFrag = new ClueDetailInfoFragment();
		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction fragmentTransaction = fragmentManager
				.beginTransaction();
		// commitAllowingStateLoss lets the replace go through even if the activity state was
		// already saved, where a plain commit would throw IllegalStateException. The cost is that
		// the change may not survive a restore.
		fragmentTransaction.replace(R.id.ll_container, cdcFrag).commitAllowingStateLoss();
		ll_count.setVisibility(View.VISIBLE);
		ll_edit_info.setVisibility(View.GONE);
		// The listener is registered before rb_count.setChecked so that the call below can fire
		// it.
		rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				switch (checkedId) {
				case R.id.rb_count:
					FragmentManager fragmentManager = getSupportFragmentManager();
					FragmentTransaction fragmentTransaction = fragmentManager
							.beginTransaction();
					fragmentTransaction.replace(R.id.ll_container, cdcFrag)
							.commitAllowingStateLoss();
					ll_edit_info.setVisibility(View.GONE);
					ll_count.setVisibility(View.VISIBLE);
					break;
				case R.id.rb_clue_info:
					FragmentManager fragmentManager2 = getSupportFragmentManager();
					FragmentTransaction fragmentTransaction2 = fragmentManager2
							.beginTransaction();
					fragmentTransaction2.replace(R.id.ll_container, cdiFrag)
							.commitAllowingStateLoss();

					ll_edit_info.setVisibility(View.VISIBLE);
					ll_count.setVisibility(View.GONE);
					break;
				}
			}
		});
		// If rb_clue_info was left checked, this fires the listener and swaps back to the count
		// fragment. If rb_count is already checked, no event fires, which is why init commits
		// cdcFrag itself earlier.
		rb_count.setChecked(true);
	}

	@ViewInject(R.id.rb_clue_info)
	RadioButton rb_clue_info;
	@ViewInject(R.id.rb_count)
	RadioButton rb_count;
	/**
	 * This class only reads it, in btn_count_detail.
	 */
	public static int countSum = 0;

	private void updateClueStateForUi() {
		// Example: follow code "0", sales_id "0", manager_id "12" and type code "1" give the
		// self-follow button with tag "1". Follow code "1" with any type code but "80" gives the
		// assist-request button with tag "2". Every other mix hides the button.
		if ("0".equals(
				NameCodeConvertUtil.getFollowCodeWithName(clue.getFollow()))
				&& isSalesId
				&& isManagerId
				&& "1".equals(NameCodeConvertUtil.getClueTypeCodeWithName(
						clue.getCust_type()))) {
			// 改为自己跟进
			btn_applay_assit.setVisibility(View.VISIBLE);
			btn_applay_assit.setText("改为自己跟进");
			btn_applay_assit.setTag("1");

		} else if ("1".equals(
				NameCodeConvertUtil.getFollowCodeWithName(clue.getFollow()))
				&& !"80".equals(
						NameCodeConvertUtil.getClueTypeCodeWithName(clue
								.getCust_type()))) {
			// 申请协助单
			btn_applay_assit.setVisibility(View.VISIBLE);
			btn_applay_assit.setText("申请协助谈单");
			btn_applay_assit.setTag("2");

		} else {
			btn_applay_assit.setVisibility(View.GONE);
		}

		// 业务员名字,是否有拨打电话的权限,跟进人
		if ("是".equals(clue.getFollow())) {
			ll_sale_name.setVisibility(View.GONE);
			tv_whofollow.setText("经纪人自己跟进");
			et_note.setClickable(true);

		} else {
			ll_sale_name.setVisibility(View.VISIBLE);
			tv_whofollow.setText("销售跟进");
			et_note.setClickable(false);
			// The call-salesperson button appears only once initData has returned a non-empty
			// emp_tel_phone.
			if (TextUtils.isEmpty(saleMobile)) {
				ib_call_sale.setVisibility(View.GONE);
			} else {
				ib_call_sale.setVisibility(View.VISIBLE);
			}

		}
	}

	private void initData() {
		String url = "https://api.broker.example/vip/broker/customer_content.php?";
		url += "&cust_id=" + clue.getCust_id();
		// The callback copies the display fields and then derives the two id flags before calling
		// updateClueStateForUi, which depends on them and on saleMobile.
		mNetWork.GetRequest(url, new NetWork.Listener() {

			@Override
			public void onResponse(JSONObject response, boolean isCache) {
				LogUtils.e("...." + response.toString());
				JSONObject data = response.optJSONObject("data");
				tv_sale_name.setText(data.optString("emp_rname"));
				sale_process = data.optString("cust_type");
				tv_sale_process.setText(sale_process);

				tv_service_process.setText(data.optString("sca_sort"));
				et_note.setText(data.optString("remark"));
				saleMobile = response.optJSONObject("data").optString(
						"emp_tel_phone");
				manager_id = response.optJSONObject("data").optString(
						"manager_id");
				sales_id = response.optJSONObject("data").optString("sales_id");
				// Any value other than the exact string "0" counts as having a manager, including
				// the empty string that optString returns for a missing key.
				if ("0".equals(manager_id)) {
					isManagerId = false;
				} else {
					isManagerId = true;
				}
				if ("0".equals(sales_id)) {
					isSalesId = true;
				} else {
					isSalesId = false;
				}
				updateClueStateForUi();
			}
		}, true, true, false);
	}

	public void updateBtnAddCountState() {

	}

	@OnClick(R.id.btn_apply_assit)
	public void btn_apply_assit(View v) {
		// The tag is "0", "1" or "2", as set by init or updateClueStateForUi; "0" falls through to
		// default.
		int casevalue = Integer.valueOf(v.getTag().toString());
		switch (casevalue) {
		case 1:
			// Confirming calls apply_follow with follow=1. The callback marks the entry "是"
			// locally and reruns initData, so updateClueStateForUi redraws from the new follow
			// value.
			new CustomDialog(mContext, "是否确认捞回？", "确定", new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					String url = "https://api.broker.example//vip/broker/apply_follow.php?";
					url += "&cust_id=" + clue.getCust_id();
					url += "&follow=" + 1;
					mNetWork.GetRequest(url, new NetWork.Listener() {

						@Override
						public void onResponse(JSONObject response,
								boolean isCache) {
							response.toString();
							clue.setFollow("是");
							initData();
						}
					}, true, true, false);
				}
			});
			break;
		case 2:

			// Same pattern, calling apply_assistance with follow=0 and marking the entry "否"
			// before reloading.
			new CustomDialog(mContext, "线索将被放入经理库，由经理分配销售协助谈单，请确认", "确定",
					new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							String url = "https://api.broker.example/vip/broker/apply_assistance.php?";
							url += "&cust_id=" + clue.getCust_id();
							url += "&follow=" + 0;
							mNetWork.GetRequest(url, new NetWork.Listener() {

								@Override
								public void onResponse(JSONObject response,
										boolean isCache) {
									response.toString();
									clue.setFollow("否");
									initData();
								}
							}, true, true, false);

						}
					});

			break;
		default:
			break;
		}

	}

	@OnClick(R.id.btn_msg)
	public void btn_sendMsg(View v) {
		try {
			if (!TextUtils.isEmpty(clue.getMobile())) {
				// The stored mobile goes through AES.Decrypt before use. Any exception from
				// decrypting or from starting the SMS activity is printed and otherwise ignored.
				Uri smsToUri = Uri.parse("smsto:" + AES.Decrypt(clue.getMobile()));
				Intent intent = new Intent(Intent.ACTION_SENDTO, smsToUri);
				intent.putExtra("sms_body", "");
				startActivity(intent);

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@OnClick(R.id.btn_call)
	public void btn_call(View v) {
		LogUtils.e("mobile:"+clue.getMobile());
		if (!TextUtils.isEmpty(clue.getMobile())) {
			// GeneralMethod.call receives the decrypted number; an empty stored mobile shows a
			// toast instead.
			GeneralMethod.call(this, AES.Decrypt(clue.getMobile()));
			LogUtils.e(clue.getMobile());

		} else {
			Toast.makeText(mContext, "当前线索没有电话", Toast.LENGTH_SHORT).show();
		}
	}

	@OnClick(R.id.ib_call_sale)
	public void call_sale(View v) {
		// saleMobile comes from the server response and is dialled as is, with no decryption.
		if (!TextUtils.isEmpty(saleMobile)) {
			GeneralMethod.call(this, saleMobile);
		} else {
			Toast.makeText(mContext, "当前销售没有电话信息", Toast.LENGTH_SHORT).show();
		}
	}

	@OnClick(R.id.et_note)
	public void et_note(View v) {
		// The dialog opens prefilled with the current note text.
		final String preContent = et_note.getText().toString();
		new CustomDialog(mContext, "请填写备注信息", "确定", false, preContent,
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						String content = "";
						// A blank entry is sent as "+", so the posted remark is never empty.
						if (TextUtils.isEmpty(CustomDialog.content.trim())) {
							content = "+";
						} else {
							content = CustomDialog.content;
						}

						if (!TextUtils.isEmpty(content)) {
							String url = "https://api.broker.example/vip/broker/customer_broker_remark.php?";
							Map<String, String> params = new HashMap<String, String>();
							params.put("cust_id", clue.getCust_id() + "");
							params.put("remark", content);
							// Final copy so the anonymous callback can capture it. The note shows
							// the posted value only after the server responds.
							final String text = content;
							mNetWork.PostRequest(url, params, new NetWork.Listener() {

								@Override
								public void onResponse(JSONObject response,
										boolean isCache) {
									Toast.makeText(mContext, "备注消息已经添加",
											Toast.LENGTH_SHORT).show();
									et_note.setText(text);
								}
							}, true, true, false);
						}
					}

				}, new View.OnClickListener() {

					@Override
					public void onClick(View v) {

					}
				}, new DialogInterface.OnDismissListener() {

					@Override
					public void onDismiss(DialogInterface dialog) {

					}
				});

	}

	@OnClick(R.id.btn_count_add)
	public void btn_count_add(View view) {
		// Only self-followed clues ("是") may add counts. Even then, the server's cust_type,
		// converted to a code, must be neither "-1" nor "80".
		if ("是".equals(clue.getFollow())) {
			if ("-1".equals(
					NameCodeConvertUtil.getClueTypeCodeWithName(sale_process))) {
				// 已放弃
				Toast.makeText(mContext, "已放弃类型不能添加小计", Toast.LENGTH_SHORT).show();
			} else if ("80".equals(
					NameCodeConvertUtil.getClueTypeCodeWithName(sale_process))) {
				// 已成单
				Toast.makeText(mContext, "已成单类型不能添加小计", Toast.LENGTH_SHORT).show();
			} else {
				Intent intent = new Intent(this, AddClueCountActivity.class);
				intent.putExtra("position", position);
				startActivity(intent);
			}
		} else {
			// 非独立跟进用户不能添加小计
			Toast.makeText(mContext, "非独立跟进用户不能添加小计", Toast.LENGTH_SHORT)
					.show();
		}
	}

	/**
	 * 查看小计详情
	 */
	@OnClick(R.id.btn_count_detail)
	public void btn_count_detail(View view) {
		// Opens the count detail page only when countSum is positive; 0 or below shows a toast.
		if (countSum > 0) {
			Intent intent = new Intent(this, ClueCountDetailActivity.class);
			intent.putExtra("position", position);
			startActivity(intent);
		} else {
			Toast.makeText(mContext, "当前资源未添加过小计", Toast.LENGTH_SHORT).show();
		}

	}

	/**
	 * 转到修改线索信息界面
	 */
	@OnClick(R.id.btn_edit_info)
	public void btn_edit_info(View view) {
		Intent intent = new Intent(this, ModifyClueInfoActivity.class);
		intent.putExtra("position", position);
		startActivity(intent);

	}

	@Override
	public String pageName() {
		return "客户详情页";
	}

}
