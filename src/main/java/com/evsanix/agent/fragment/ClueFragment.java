/*
 * Shows the agent's clue list with a letter index bar, a search box, three dropdown pickers
 * (order, selection and follow) and a bottom popup for adding clues. Loading, sorting and
 * filtering go through a static ClueBusiness built in initData. It fills the shared static clues
 * list that backs the ListAdapter, and the letter bar reads the static alphaIndexer map to jump to
 * rows. Search queries the local Clue table on every text change. Cancelling search, resuming, or
 * any message on the static mHandler re-applies the operation stored in opreationFlag through
 * switchOperation. initView must run before initData, and both must run before any click handler,
 * because the views, popups and clueBusiness are created there.
 */
package com.evsanix.agent.fragment;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.util.LogUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.evsanix.agent.AppController;
import com.evsanix.agent.R;
import com.evsanix.agent.activity.AddClueActivity;
import com.evsanix.agent.activity.ClueDetailActivity;
import com.evsanix.agent.adapter.ListAdapter;
import com.evsanix.agent.base.BaseFragment;
import com.evsanix.agent.base.BaseTextWatcher;
import com.evsanix.agent.business.ClueBusiness;
import com.evsanix.agent.business.UIBusiness;
import com.evsanix.agent.entity.Agent;
import com.evsanix.agent.entity.Clue;
import com.evsanix.agent.utils.CommonUtil;
import com.evsanix.agent.utils.PhoneUtil;
import com.evsanix.agent.view.CustomDialog;
import com.evsanix.agent.view.LetterIndexListView;
import com.evsanix.agent.view.pop.AddCluePopWindow;
import com.evsanix.agent.view.pop.FollowPopWindow;
import com.evsanix.agent.view.pop.OrderPopWindow;
import com.evsanix.agent.view.pop.SelectPopWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ClueFragment extends BaseFragment {
	@ViewInject(R.id.ll_follow)
	View ll_follow;
	@ViewInject(R.id.ll_order)
	View ll_order;
	@ViewInject(R.id.ll_select_by)
	View ll_select_by;

	@ViewInject(R.id.tv_select_by)
	private TextView tv_select_by;
	@ViewInject(R.id.tv_order)
	private TextView tv_order;
	@ViewInject(R.id.iv_order_arrow)
	private ImageView iv_order_arrow;
	@ViewInject(R.id.iv_selection_arrow)
	private ImageView iv_selection_arrow;

	@ViewInject(R.id.tv_new_update)
	private TextView tv_new_update;

	@ViewInject(R.id.btn_add_clue)
	private Button btn_add_clue;

	@ViewInject(R.id.lv_Letter_bar)
	private LetterIndexListView lv_Letter_bar;
	@ViewInject(R.id.overlay)
	private TextView overlay;
	/**
	 * Runnable that hides the letter overlay; a single instance is reused so that removeCallbacks
	 * can cancel a pending hide.
	 */
	private OverlayThread overlayThread;

	@ViewInject(R.id.btn_search_cancle)
	private TextView btn_search_cancle;
	@ViewInject(R.id.img_logo)
	private ImageView img_logo;
	@ViewInject(R.id.et_search)
	private EditText et_search;
	@ViewInject(R.id.ll_opreation_bar)
	View ll_opreation_bar;

	@ViewInject(R.id.lv_clues)
	private ListView mLvClues;
	@ViewInject(R.id.tv_follow)
	TextView tv_follow;
	@ViewInject(R.id.btn_follow_all)
	Button btn_follow_all;
	@ViewInject(R.id.btn_follow_self)
	Button btn_follow_self;
	@ViewInject(R.id.btn_follow_others)
	Button btn_follow_others;
	private TextWatcher textWatcher;
	private Context mContext;

	/**
	 * Static so that the static mHandler can reach it; it is only set in initData, so the handler
	 * depends on initData having run.
	 */
	public static ClueBusiness clueBusiness;
	public static List<Clue> clues = new ArrayList<Clue>();
	/**
	 * Maps an index letter to a list position for LetterListViewListener; this class only creates
	 * it empty in initData.
	 */
	public static HashMap<String, Integer> alphaIndexer;

	private AddCluePopWindow addCluePopWindow;
	private OrderPopWindow orderPopWindow;
	private SelectPopWindow selectPopWindow;
	private ListAdapter adapter;
	/**
	 * The logged-in agent's emp_id, set in initData; every service call and the search query use
	 * it to limit clues to this agent.
	 */
	private String sift_id;
	private Handler handler;
	String usernumber;
	String username;
	
	@ViewInject(R.id.frag_tab01) View frag_tab01;
	@OnClick(R.id.btn_add_clue)
	public void btn_add_clue(View v){
		// Only an agent whose interview_status equals Agent.STATUS.pass can open the add-clue
		// popup; any other agent gets a dialog saying they are not yet a formal agent and cannot
		// add clues.
		if(Agent.STATUS.pass==AppController.getAgent(getActivity()).interview_status){
			hideAllPopupWin();	        
			if(!addCluePopWindow.isShowing()){
				addCluePopWindow.showAtLocation(getActivity().findViewById(R.id.frag_tab01),
						Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
			}		
		}else
			new CustomDialog(mContext, "您还不是正式红娘经纪人，不能添加线索。",null);
		// Resets the static showFlag of all three picker popups on both branches.
		recoverPopClickState();
	}
	

	@OnClick(R.id.btn_follow_self)
	private void selectByFollow(View v) {
		followPopWindow.showAsDropDown(v);
	}

	@OnClick(R.id.btn_new_update)
	private void newUpdate(View v) {
		// Choosing "newest updates" clears the order radio selection, greys tv_order and turns
		// tv_new_update red, so only one sort label appears active.
		orderPopWindow.setRadioGroupCheckedNull();
		tv_order.setTextColor(0xff666666);
		tv_new_update.setTextColor(getResources().getColor(R.color.red));
		OrderPopWindow.showFlag = false;
		clueBusiness.newUpdateService(sift_id);
	}

	@OnClick(R.id.ll_order)
	public void ll_order(View v) {
		orderPopWindow.showAsDropDown(v);
	}

	@OnClick(R.id.ll_select_by)
	public void ll_select_by(View v) {
		selectPopWindow.showAsDropDown(v);
	}

	private void hideAllPopupWin() {
		if (orderPopWindow != null && orderPopWindow.isShowing())
			orderPopWindow.dismiss();
		if (addCluePopWindow != null && addCluePopWindow.isShowing())
			addCluePopWindow.dismiss();
		if (selectPopWindow != null && selectPopWindow.isShowing())
			selectPopWindow.dismiss();
	}

	@OnClick(R.id.ll_search)
	public void search(View v) {
		et_search.setCursorVisible(true);
		btn_search_cancle.setVisibility(View.VISIBLE);
		btn_add_clue.setVisibility(View.GONE);
		img_logo.setVisibility(View.GONE);
		ll_opreation_bar.setVisibility(View.GONE);
		// Enters search mode; cancleSearch sets the flag back to false.
		UIBusiness.Flag = true;
		recoverPopClickState();
	}

	@OnClick(R.id.btn_search_cancle)
	private void cancleSearch(View v) {
		recoverSearchState();
		// Reapplies the last sort or filter, so the list stops showing search results.
		clueBusiness.switchOperation(opreationFlag);
		UIBusiness.Flag = false;
		recoverPopClickState();
	}

	public void recoverPopClickState() {
		SelectPopWindow.showFlag = false;
		OrderPopWindow.showFlag = false;
		FollowPopWindow.showFlag = false;
	}

	private void recoverSearchState() {
		btn_search_cancle.setVisibility(View.GONE);
		// Clearing the text fires the search watcher, which loads every clue for sift_id and hides
		// the letter bar; callers follow with switchOperation to restore the chosen view.
		et_search.setText("");
		et_search.setCursorVisible(false);
		btn_add_clue.setVisibility(View.VISIBLE);
		img_logo.setVisibility(View.VISIBLE);
		ll_opreation_bar.setVisibility(View.VISIBLE);
	}


	FollowPopWindow followPopWindow;

	@Override
	public View initView(LayoutInflater inflater) {
		View view = View.inflate(getActivity(), R.layout.frag_tab01, null);
		ViewUtils.inject(this, view);
		mContext = getActivity();
		UIBusiness uiBusiness = new UIBusiness(img_logo, btn_add_clue,
				btn_search_cancle, et_search, ll_opreation_bar);
		uiBusiness.setupUI(getActivity(), frag_tab01);
		et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// An IME action with an empty box leaves search mode; returning false lets the
				// default editor handling still run.
				if (TextUtils.isEmpty(et_search.getText().toString())) {
					cancleSearch(v);
				}
				PhoneUtil.ShowKeyboard(v, "");
				return false;
			}
		});
		return view;
	}

	@Override
	public void initData() {
		// Must be set before orderByNameService and the search watcher below read it.
		sift_id = AppController.getAgent(getActivity()).emp_id;
		LogUtils.e("clu:initdata");
		lv_Letter_bar.setOnTouchingLetterChangedListener(new LetterListViewListener());
		// Order matters: the overlay exists before any letter touch, the adapter before
		// ClueBusiness (which receives it), and the popups come last because SelectPopWindow takes
		// clueBusiness.
		alphaIndexer = new HashMap<String, Integer>();
		handler = new Handler();
		overlayThread = new OverlayThread();
		initOverlay();
		adapter = new ListAdapter(getActivity(), clues);
		clueBusiness = new ClueBusiness(mContext, adapter, mHandler,
				lv_Letter_bar);
		clueBusiness.orderByNameService(sift_id);
		mLvClues.setAdapter(adapter);
		mLvClues.setOnItemClickListener(new CityListOnItemClick());
		initSearchTextWatcher();
		initPickerPopWindow();
	}

	/**
	 * Code of the current list operation passed to switchOperation; static so that mHandler can
	 * read it.
	 */
	public static int opreationFlag = 0;
	// ---------------------- handler ------------------------//
	public static Handler mHandler = new Handler() {

		// Any message re-runs the current operation, whatever its what field holds; ClueBusiness
		// receives this handler in initData.
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			LogUtils.e("handler.....");
			clueBusiness.switchOperation(opreationFlag);
		};
	};

	/**
	 * Reloads clues for sift_id; onResume calls it, and so does onHiddenChanged when the tab
	 * becomes visible.
	 */
	private void updateClueData() {
		clueBusiness.updateClueDataService(sift_id);
	}

	private void initPickerPopWindow() {
		addCluePopWindow = new AddCluePopWindow(this);
		orderPopWindow = new OrderPopWindow(getActivity(),
				onOrderCheckedChangeListener, ll_order);
		selectPopWindow = new SelectPopWindow(getActivity(), clueBusiness,
				ll_select_by);
		followPopWindow = new FollowPopWindow(getActivity(),
				onFollowCheckedChangeListener, ll_follow);
	}

	public View.OnClickListener onAddCluePopClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			// Only the cancel button is handled, and it closes the popup.
			switch (v.getId()) {
			case R.id.btn_cancle:
				addCluePopWindow.dismiss();
				break;
			default:
				break;
			}
		}
	};

	public RadioGroup.OnCheckedChangeListener onFollowCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			// The checked button's text is used both as the label and as the follow value passed
			// to selectByFollow.
			RadioButton rb = (RadioButton) group.findViewById(checkedId);
			String follow = rb.getText().toString();
			tv_follow.setText(follow);
			clueBusiness.selectByFollow(sift_id, follow);
			followPopWindow.dismiss();
			// Clears the selection popup's choices so that it does not look as if it still applies
			// alongside the follow filter.
			selectPopWindow.clearSelectUi();
		}
	};
	RadioGroup.OnCheckedChangeListener onOrderCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
		public void onCheckedChanged(android.widget.RadioGroup group,
				int checkedId) {
			// Set before the switch, so even an unknown id leaves tv_order red, without a new
			// sort.
			tv_order.setTextColor(getResources().getColor(R.color.red));
			// Each case sets the label, greys the "newest updates" label, runs the matching
			// service for sift_id and closes the popup.
			switch (checkedId) {
			case R.id.btn_order_by_name:
				tv_order.setText("按照姓名排序");
				tv_order.setTextColor(getResources().getColor(R.color.red));
				tv_new_update.setTextColor(0xff666666);
				clueBusiness.orderByNameService(sift_id);
				orderPopWindow.dismiss();
				break;
			case R.id.btn_order_by_time:
				tv_order.setText("按照时间排序");
				tv_order.setTextColor(getResources().getColor(R.color.red));
				tv_new_update.setTextColor(0xff666666);
				clueBusiness.orderByTimeService(sift_id);
				orderPopWindow.dismiss();
				break;
			case R.id.btn_order_by_type:
				tv_order.setText("按照类型排序");
				tv_order.setTextColor(getResources().getColor(R.color.red));
				tv_new_update.setTextColor(0xff666666);
				clueBusiness.orderByTypeService(sift_id);
				orderPopWindow.dismiss();
				break;
			default:
				break;
			}
		};
	};

	private void initSearchTextWatcher() {
		textWatcher = new BaseTextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
				if (et_search.getText() != null) {
					// Trimmed text is matched as a substring of true_name or pinyin, and only
					// within this agent's rows; for example "li" matches any clue whose pinyin
					// contains "li", and empty text matches all of them.
					String content = et_search.getText().toString().trim();
					LogUtils.e("content:" + content);
					try {
						List<Clue> objs = dbUtils
								.findAll(Selector
										.from(Clue.class)
										.where("sift_id", "=", sift_id)
										.and(WhereBuilder
												.b("true_name", "like", "%"+ content + "%")
												.or("pinyin","like", "%"+ content + "%")));
						// Search results are not grouped by letter, so the letter bar is hidden
						// and the adapter stops drawing letter headers; on DbException the list is
						// left unchanged.
						clueBusiness.loadDataToClues(objs, true);
						lv_Letter_bar.setVisibility(View.GONE);
						adapter.setIfDisplayLetter(false);
					} catch (DbException e) {
						e.printStackTrace();
					}
				}
			}
		};
		et_search.addTextChangedListener(textWatcher);
	}

	class CityListOnItemClick implements AdapterView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			Intent intent = new Intent(getActivity(), ClueDetailActivity.class);
			// Only the row position is sent to the detail screen, with no clue id.
			intent.putExtra("position", position);
			mContext.startActivity(intent);
		}
	}

	private class LetterListViewListener implements
			LetterIndexListView.OnTouchingLetterChangedListener {

		@Override
		public void onTouchingLetterChanged(final String s) {
			LogUtils.e(s+"zzzz");
			// Letters without an entry are ignored. With {"B": 3}, touching B scrolls to row 3 and
			// shows B in the overlay. Each touch cancels the pending hide, so the overlay
			// disappears 1500 ms after the last touch.
			if (alphaIndexer.get(s) != null) {
				int position = alphaIndexer.get(s);
				LogUtils.e(position+"");
				mLvClues.setSelection(position);
				overlay.setText(s);
				overlay.setVisibility(View.VISIBLE);
				handler.removeCallbacks(overlayThread);
				handler.postDelayed(overlayThread, 1500);
			}
		}

	}

	private class OverlayThread implements Runnable {

		@Override
		public void run() {
			overlay.setVisibility(View.GONE);
		}

	}

	@Override
	public void onPause() {
		if (addCluePopWindow != null)
			addCluePopWindow.dismiss();
		super.onPause();
	}

	@SuppressLint("InflateParams")
	private void initOverlay() {
		// Replaces the injected overlay with a view added straight to the WindowManager: 74 dp
		// square, not focusable and not touchable, so it never takes touches meant for the list.
		overlay = (TextView) LayoutInflater.from(getActivity()).inflate(
				R.layout.overlay, null);
		overlay.setVisibility(View.INVISIBLE);
		LayoutParams lp = new LayoutParams(CommonUtil.dip2px(getActivity(),
				74), CommonUtil.dip2px(getActivity(), 74),
				LayoutParams.TYPE_APPLICATION,
				LayoutParams.FLAG_NOT_FOCUSABLE | LayoutParams.FLAG_NOT_TOUCHABLE,
				PixelFormat.RGBA_8888);
		WindowManager windowManager = (WindowManager) getActivity()
				.getSystemService(Context.WINDOW_SERVICE);
		windowManager.addView(overlay, lp);
	}

	@Override
	public void onDestroyView() {
		// Only the overlay added by initOverlay is its own window root.
		if (overlay != null && overlay.getParent() != null && overlay.getRootView() == overlay) {
			// Drops any pending hide first, so that run() does not touch a view already removed
			// from the window.
			handler.removeCallbacks(overlayThread);
			((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE))
					.removeView(overlay);
		}
		super.onDestroyView();
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		LogUtils.e("hide:" + hidden);
		super.onHiddenChanged(hidden);

		// Each time the tab becomes visible again, clues are reloaded.
		if (!hidden) {
			updateClueData();

		}

	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		LogUtils.e("hide:" + isVisibleToUser);
		super.setUserVisibleHint(isVisibleToUser);
	}

	@Override
	public void onResume() {
		LogUtils.e("clu:onResume");
		hideAllPopupWin();
		// Normal mode is restored only when the search box is empty, so a search in progress
		// survives a pause; the refresh below runs either way.
		if (TextUtils.isEmpty(et_search.getText().toString())) {
			recoverSearchState();
			clueBusiness.switchOperation(opreationFlag);
		}
		updateClueData();
		super.onResume();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (resultCode == getActivity().RESULT_OK) {
			LogUtils.e("requestCode:" + requestCode);
			// A result for 101 (the add screen) is only logged; 102 carries a picked contact.
			if (requestCode == 101) {
				LogUtils.e("101");
			} else if (requestCode == 102) {

				ContentResolver contentResolver = getActivity()
						.getContentResolver();
				Uri contactData = data.getData();
				@SuppressWarnings("deprecation")
				Cursor cursor = getActivity().managedQuery(contactData, null,
						null, null, null);
				// Reads the display name and id of the picked contact, then looks up that
				// contact's phone rows by id.
				cursor.moveToFirst();
				username = cursor
						.getString(cursor
								.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
				String contactId = cursor
						.getString(cursor
								.getColumnIndex(ContactsContract.Contacts._ID));
				// 获取联系人的电话号码

				usernumber = null;
				Cursor phone = contentResolver
						.query(Phone.CONTENT_URI, null, Phone.CONTACT_ID
								+ " = " + contactId, null, null);
				// When a contact has several numbers, the last row wins; usernumber stays null
				// when there are none.
				while (phone.moveToNext()) {
					usernumber = phone
							.getString(phone.getColumnIndex(Phone.NUMBER));
				}
				phone.close();

				Intent intent = new Intent(getActivity(),
						AddClueActivity.class);
				intent.putExtra("username", username);
				// Spaces and hyphens are removed, so "12 34-56" becomes "123456"; a missing number
				// is sent as an empty string.
				intent.putExtra("phone", usernumber == null ? "" : usernumber.trim().replace(" ", "")
						.replace("-", ""));
				// Started through the host activity with request code 101.
				getActivity().startActivityForResult(intent, 101);
			}
		}
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	/**
	 * Deletes every stored Clue row through the app-wide dbUtils; the in-memory clues list is
	 * untouched, and errors are only printed.
	 */
	public void clearData() {
		try {
			AppController.getInstance().dbUtils.deleteAll(Clue.class);
		} catch (DbException e) {
			e.printStackTrace();
		}
	}

}
