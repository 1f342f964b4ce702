/*
 * Shows the agent's clues in a tab fragment, with sort headers, an alphabet bar that jumps to a
 * letter, a banner and a switch between normal and given-up clues. Most loading goes through a
 * static ClueBusiness that initViews builds around the shared static clues list and the adapter,
 * so switchSort, the header clicks and updateClueData all need initViews to have run first.
 * loadDataToClues refills that same list in place and schedules a refresh, while a floating
 * overlay in the WindowManager shows the touched letter. The list, the current sort code and the
 * given-up mode are static, so they outlive a single fragment instance.
 */
package com.evsanix.agent.ui.fragment;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Handler;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.PhoneLookup;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;
import com.evsanix.agent.AppController;
import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.Banner;
import com.evsanix.agent.data.entity.Clue;
import com.evsanix.agent.j_libs.log.J_Log;
import com.evsanix.agent.managers.J_DbManager;
import com.evsanix.agent.network.request.ClueUpdateRequest;
import com.evsanix.agent.network.request.ShowBannerRequest;
import com.evsanix.agent.ui.activity.clue.AddClueActivity;
import com.evsanix.agent.ui.activity.clue.ClueDetailActivity;
import com.evsanix.agent.ui.activity.clue.SearchActivity;
import com.evsanix.agent.ui.adapter.ListAdapter;
import com.evsanix.agent.ui.base.BaseFragment;
import com.evsanix.agent.ui.business.ClueBusiness;
import com.evsanix.agent.ui.view.LetterIndexListView;
import com.evsanix.agent.ui.view.SlideShowView;
import com.evsanix.agent.ui.view.pop.AddCluePopWindow;
import com.evsanix.agent.utils.CountUtil;
import com.evsanix.agent.utils.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ClueFragmentBannerCallback;
import unnamed.ClueFragmentDataCallback;
import unnamed.ClueFragmentHandler;
import unnamed.ClueFragmentNotifyRunnable;

public class ClueFragment extends BaseFragment {
	/**
	 * Sort codes stored in CURRENT and read by switchSort, each mapped to one ClueBusiness call
	 * and its boolean. For example, ADDDOWN passes true to orderByTimeService and ADDUP passes
	 * false, while TYPEUP passes true and TYPEDOWN passes false.
	 */
	public final static int ADDDOWN = 1;
	public final static int ADDUP = 2;
	public final static int TYPEDOWN = 3;
	public final static int TYPEUP = 4;
	public final static int NAME = 5;
	public final static int NEXTDOWN = 6;
	public final static int NEXTUP = 7;
	/**
	 * Maps a letter to a list position; LetterTouchListener looks letters up here and ignores any
	 * letter that has no entry.
	 */
	public static HashMap<String, Integer> alphaIndexer = new HashMap<String, Integer>();
	public static ClueBusiness clueBusiness;
	@Bind(R.id.lv_clues)
	ListView mLvClues;
	@Bind(R.id.overlay)
	TextView overlay;
	@Bind(R.id.lv_Letter_bar)
	LetterIndexListView lv_Letter_bar;
	/**
	 * The one list held by both the adapter and clueBusiness. It is cleared and refilled in place
	 * rather than reassigned, so both keep seeing the current data.
	 */
	public static List<Clue> clues = new ArrayList<>();
	public static int opreationFlag = 0;
	private static String empId;
	@Bind(R.id.iv_addtime_arrow)
	ImageView iv_addtime_arrow;
	@Bind(R.id.iv_next_time)
	ImageView iv_next_time;
	@Bind(R.id.iv_type)
	ImageView iv_type;
	@Bind(R.id.tv_add_time)
	TextView tv_add_time;
	@Bind(R.id.tv_type)
	TextView tv_type;
	@Bind(R.id.tv_name)
	TextView tv_name;
	@Bind(R.id.tv_next_time)
	TextView tv_next_time;
	@Bind(R.id.tv_clue)
	TextView tv_clue;
	@Bind(R.id.tv_give_up_clue)
	TextView tv_give_up_clue;
	// 放弃客户展示模式
	private static boolean giveUpMode = false;
	/**
	 * Each Asc flag gives the direction for the next click on that header, and each First flag
	 * marks a header whose next click takes its first-time branch.
	 */
	private boolean addTimeAsc = true;
	private boolean typeAsc = true;
	private boolean nextTimeAsc = true;
	private boolean addTimeFirst = false;
	private boolean typeFirst = true;
	private boolean nextTimeFirst = true;
	private ListAdapter adapter;
	/**
	 * Sort code replayed by switchSort in initViews. It starts at ADDDOWN and each header click
	 * overwrites it.
	 */
	public static int CURRENT = 1;
	@Bind(R.id.ll_no_clue_tip)
	public LinearLayout ll_no_clue_tip;
	@Bind(R.id.iv_banner)
	public SlideShowView iv_banner;
	public static Handler mHandler = new ClueFragmentHandler();

	private Handler handler;
	private HideOverlayTask hideOverlayTask; // 隐藏字母覆盖层task
	private AddCluePopWindow popWindow;
	private List<Banner> banners = new ArrayList<>();
	private String keyword = "";
	private String contactName = "";
	private String contactPhone = "";
	private WindowManager overlayWindowManager;

	// 按给定的排序方式重新加载线索
	public static void switchSort(int sort) {
		// Reads only static state, so it needs no fragment reference, but clueBusiness and empId
		// must already have been set by initViews. An unknown code does nothing.
		switch (sort) {
			case ADDDOWN:
				clueBusiness.orderByTimeService(empId, true, ClueFragment.giveUpMode);
				break;
			case ADDUP:
				clueBusiness.orderByTimeService(empId, false, giveUpMode);
				break;
			case TYPEDOWN:
				clueBusiness.orderByTypeService(empId, false, giveUpMode);
				break;
			case TYPEUP:
				clueBusiness.orderByTypeService(empId, true, giveUpMode);
				break;
			case NAME:
				clueBusiness.orderByNameService(empId, giveUpMode);
				break;
			case NEXTDOWN:
				clueBusiness.orderByTypeNextTime(empId, true, giveUpMode);
				break;
			case NEXTUP:
				clueBusiness.orderByTypeNextTime(empId, false, giveUpMode);
				break;
		}
	}

	@Override
	public View createView() {
		return mInflater.inflate(R.layout.frag_tab01, mContainer, false);
	}

	@Override
	public void initViews() {
		// Drops the local Clue table and requests a fresh copy from the server; the reply comes
		// back through ClueFragmentDataCallback.
		refreshClues();
		empId = AppController.getInstance().getAgent().emp_id;
		lv_Letter_bar.setOnTouchingLetterChangedListener(new LetterTouchListener());
		handler = new Handler();
		hideOverlayTask = new HideOverlayTask();
		// Order matters here: the overlay and adapter must exist before ClueBusiness, which takes
		// the adapter, the shared list and the tip view. switchSort then uses that ClueBusiness to
		// load in the last chosen order.
		addOverlayView();
		adapter = new ListAdapter(getActivity(), clues);
		clueBusiness = new ClueBusiness(mContext, adapter, mHandler, lv_Letter_bar, clues, ll_no_clue_tip);
		mLvClues.setAdapter(adapter);
		mLvClues.setOnItemClickListener(new ItemClickListener());
		switchSort(CURRENT);
		initPopWindow();
	}

	private void refreshClues() {
		try {
			J_DbManager.getInstance().getDbUtils().dropTable(Clue.class);
			new ClueUpdateRequest(new ClueFragmentDataCallback(this), true, getActivity()).execute("0");
		} catch (DbException e) {
			e.printStackTrace();
		}

	}


	/**
	 * These static accessors take the fragment as a parameter so outside code can reach its
	 * private fields. The setters return the value they stored.
	 */
	public static ListAdapter getAdapter(ClueFragment fragment) {
		return fragment.adapter;
	}

	public static String setKeyword(ClueFragment fragment, String keyword) {
		fragment.keyword = keyword;
		return keyword;
	}

	public static List setBanners(ClueFragment fragment, List banners) {
		fragment.banners = banners;
		return banners;
	}

	public static String getKeyword(ClueFragment fragment) {
		return fragment.keyword;
	}

	public static List getBanners(ClueFragment fragment) {
		return fragment.banners;
	}

	// load data to clue so that we won't create a new "clues" object every time
	// @clear whether we should clear this "clues" object
	public void loadDataToClues(List<Clue> _clues, boolean clear) {
		// With clear false, the new items are appended to what is already there. A null list only
		// clears (when asked) and still schedules the refresh, which runs 50 ms later on the
		// calling thread's looper.
		if (clear)
			clues.clear();
		if (_clues != null)
			for (Clue clue : _clues)
				clues.add(clue);
		new Handler().postDelayed(new ClueFragmentNotifyRunnable(this), 50);
	}

	@OnClick(R.id.iv_search)
	public void iv_search(View v) {
		startActivity(new Intent(getActivity(), SearchActivity.class)
				.putExtra("from", getString(R.string.single_archive)));
	}

	@OnClick(R.id.ll_add_time)
	public void tv_add_time(View v) {
		CountUtil.add(mContext, "catc");
		sortByAddTime();
	}

	@OnClick(R.id.ll_type)
	public void tv_type(View v) {
		CountUtil.add(mContext, "csc");
		// Resets the other headers' directions and styles so that only the type header shows as
		// active.
		addTimeAsc = true;
		nextTimeAsc = true;
		initTitle();
		tv_type.setTextColor(getResources().getColor(R.color.red));
		// On the first click, typeAsc is used as it stands; after that, each click flips it.
		// Starting from typeAsc true, clicks give true (TYPEUP), then false with arrow_up
		// (TYPEDOWN), then true with arrow_dwon (TYPEUP).
		if (typeFirst) {
			clueBusiness.orderByTypeService(empId, typeAsc, giveUpMode);
			CURRENT = TYPEUP;
			typeAsc = false;
			typeFirst = false;
			// 要把别的first都设置true
			addTimeFirst = true;
			nextTimeFirst = true;
		} else if (typeAsc) {
			iv_type.setImageResource(R.drawable.arrow_dwon);
			clueBusiness.orderByTypeService(empId, typeAsc, giveUpMode);
			typeAsc = false;
			CURRENT = ClueFragment.TYPEUP;
		} else {
			iv_type.setImageResource(R.drawable.arrow_up);
			clueBusiness.orderByTypeService(empId, typeAsc, giveUpMode);
			typeAsc = true;
			CURRENT = ClueFragment.TYPEDOWN;
		}
	}

	private void dismissPopWindow() {
		if (popWindow != null && popWindow.isShowing())
			popWindow.dismiss();
	}

	private void sortByAddTime() {
		typeAsc = true;
		nextTimeAsc = true;
		initTitle();
		tv_add_time.setTextColor(getResources().getColor(R.color.red));
		// addTimeFirst starts false, so the first click skips this branch. With addTimeAsc true,
		// it shows arrow_up, calls orderByTimeService with false and stores ADDUP; the next click
		// reverses to true and ADDDOWN.
		if (addTimeFirst) {
			clueBusiness.orderByTimeService(empId, addTimeAsc, giveUpMode);
			CURRENT = ClueFragment.ADDDOWN;
			addTimeAsc = true;
			addTimeFirst = false;
			// 要把别的first都设置true
			nextTimeFirst = true;
			nextTimeFirst = true;
			typeFirst = true;
		} else if (addTimeAsc) {
			iv_addtime_arrow.setImageResource(R.drawable.arrow_up);
			clueBusiness.orderByTimeService(empId, false, giveUpMode);
			addTimeAsc = false;
			CURRENT = ClueFragment.ADDUP;
		} else {
			iv_addtime_arrow.setImageResource(R.drawable.arrow_dwon);
			clueBusiness.orderByTimeService(empId, true, giveUpMode);
			addTimeAsc = true;
			CURRENT = ClueFragment.ADDDOWN;
		}
	}

	public void initTitle() {
		// Returns all four headers to the default colour and all three arrows to arrow_dwon.
		// Callers then mark the chosen header red and may swap its arrow.
		tv_add_time.setTextColor(getResources().getColor(R.color.search_default_black));
		tv_type.setTextColor(getResources().getColor(R.color.search_default_black));
		tv_next_time.setTextColor(getResources().getColor(R.color.search_default_black));
		tv_name.setTextColor(getResources().getColor(R.color.search_default_black));
		iv_addtime_arrow.setImageResource(R.drawable.arrow_dwon);
		iv_type.setImageResource(R.drawable.arrow_dwon);
		iv_next_time.setImageResource(R.drawable.arrow_dwon);
	}

	@OnClick(R.id.tv_name)
	public void tv_name(View v) {
		addTimeAsc = true;
		typeAsc = true;
		initTitle();
		tv_name.setTextColor(getResources().getColor(R.color.red));
		// Sorting by name has no direction, so every click issues the same call and sends all
		// three other headers back to their first-time branch.
		clueBusiness.orderByNameService(empId, giveUpMode);
		typeFirst = true;
		addTimeFirst = true;
		nextTimeFirst = true;
		CURRENT = ClueFragment.NAME;
	}

	@OnClick(R.id.ll_next_time)
	public void tv_next_time(View v) {
		CountUtil.add(mContext, "cntc");
		typeAsc = true;
		addTimeAsc = true;
		initTitle();
		tv_next_time.setTextColor(getResources().getColor(R.color.red));
		// The first click passes nextTimeFirst, which is true here, so it sorts with true and
		// stores NEXTDOWN. Later clicks alternate between false/NEXTUP with arrow_up and
		// true/NEXTDOWN with arrow_dwon.
		if (nextTimeFirst) {
			clueBusiness.orderByTypeNextTime(empId, nextTimeFirst, giveUpMode);
			nextTimeAsc = true;
			CURRENT = ClueFragment.NEXTDOWN;
			nextTimeFirst = false;
			// 要把别的first都设置true
			addTimeFirst = true;
			typeFirst = true;
		} else if (nextTimeAsc) {
			iv_next_time.setImageResource(R.drawable.arrow_up);
			clueBusiness.orderByTypeNextTime(empId, false, giveUpMode);
			nextTimeAsc = false;
			CURRENT = ClueFragment.NEXTUP;
		} else {
			iv_next_time.setImageResource(R.drawable.arrow_dwon);
			clueBusiness.orderByTypeNextTime(empId, true, giveUpMode);
			nextTimeAsc = true;
			CURRENT = ClueFragment.NEXTDOWN;
		}
	}

	// 将overlay显示框添加到WindowManager中
	@SuppressLint("InflateParams")
	private void addOverlayView() {
		// The overlay field is reassigned to a freshly inflated view with no parent, because the
		// view is added straight to the window rather than to the fragment layout.
		overlay = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.overlay, null);
		overlay.setVisibility(View.INVISIBLE);
		// A 74 dp square converted to pixels for this screen. It is neither focusable nor
		// touchable, so touches pass through to the views underneath.
		WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(
				Util.dip2px(getActivity(), 74), Util.dip2px(getActivity(), 74),
				WindowManager.LayoutParams.TYPE_APPLICATION,
				WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
				PixelFormat.RGBA_8888);
		WindowManager windowManager = (WindowManager) getActivity().getSystemService(
				Context.WINDOW_SERVICE);
		windowManager.addView(overlay, layoutParams);
		// Kept so that onDestroyView can remove the view; a view left in the WindowManager would
		// outlive the fragment.
		overlayWindowManager = windowManager;
	}

	// 隐藏当前字母覆盖层
	class HideOverlayTask implements Runnable {

		private HideOverlayTask() {
		}

		@Override
		public void run() {
			// Runs on handler after the delay. It sets GONE, whereas addOverlayView starts the
			// overlay as INVISIBLE.
			overlay.setVisibility(View.GONE);
		}
	}

	// 滑动事件
	class LetterTouchListener implements LetterIndexListView.OnTouchingLetterChangedListener {

		private LetterTouchListener() {
		}

		@Override
		public void onTouchingLetterChanged(String s) {
			// Scrolls the list to the letter's position and shows that letter. Removing the
			// pending task first restarts the timer, so quick drags keep the overlay visible until
			// 1.5 s after the last change.
			if (alphaIndexer.get(s) != null) {
				int position = alphaIndexer.get(s);
				mLvClues.setSelection(position);
				overlay.setText(s);
				overlay.setVisibility(View.VISIBLE);
				// 延迟1.5秒后隐藏覆盖层
				handler.removeCallbacks(hideOverlayTask);
				handler.postDelayed(hideOverlayTask, 1500);
			}
		}
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// Only the change to visible triggers work: counting, reloading the banner and refreshing
		// clue data, the same steps onResume takes.
		if (!hidden) {
			CountUtil.add(mContext, "cp");
			showBanner();
			updateClueData();
		}
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		J_Log.e("hide:" + isVisibleToUser);
		super.setUserVisibleHint(isVisibleToUser);
	}

	@OnClick(R.id.tv_clue)
	public void normalClue(View v) {
		ll_no_clue_tip.setVisibility(View.VISIBLE);
		tv_clue.setTextColor(getResources().getColor(R.color.black));
		tv_give_up_clue.setTextColor(getResources().getColor(R.color.white));
		tv_clue.setBackgroundResource(R.drawable.clue_title_bg);
		tv_give_up_clue.setBackgroundResource(0);
		giveUpMode = false;
		updateClueData();
	}

	/**
	 * 放弃客户
	 */
	@OnClick(R.id.tv_give_up_clue)
	public void giveUpClue(View v) {
		ll_no_clue_tip.setVisibility(View.GONE);
		tv_give_up_clue.setTextColor(getResources().getColor(R.color.black));
		tv_clue.setTextColor(getResources().getColor(R.color.white));
		tv_give_up_clue.setBackgroundResource(R.drawable.clue_title_bg);
		tv_clue.setBackgroundResource(0);
		giveUpMode = true;
		// 需要读取is_cust==1 && cust_type==-1的线索信息,展示在页面上
		Selector selector = Selector.from(Clue.class)
				.where("((is_cust = '1' and cust_type = '-1类：放弃客户' and is_sca_tal = '1' and sca_sort = '5') or (is_sca_tal = '1' and sca_sort = '5' and is_cust = '0') or (is_sca_tal = '0' and is_cust = '1' and cust_type = '-1类：放弃客户'))  "
						+ "and sift_id", "=", empId);
		// The whole condition is passed as the column text of where(), so the library's appended
		// operator and value complete the last test as sift_id = empId. This mode reads straight
		// from the local database instead of going through clueBusiness.
		try {
			// This local list shadows the static clues; loadDataToClues copies its items into the
			// shared list that the adapter holds.
			List<Clue> clues = J_DbManager.getInstance().getDbUtils().findAll(selector);
			loadDataToClues(clues, true);
			if (clues.size() == 0 || clues == null) {
				ll_no_clue_tip.setVisibility(View.GONE);
			} else {
				ll_no_clue_tip.setVisibility(View.GONE);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	class ItemClickListener implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// position indexes the static clues list directly, which matches the adapter because
			// both hold the same list.
			Intent intent = new Intent(getActivity(), ClueDetailActivity.class);
			intent.putExtra("clue", clues.get(position));
			startActivity(intent);
		}

	}

	public void showBanner() {
		new ShowBannerRequest(new ClueFragmentBannerCallback(this), getActivity()).execute();
	}

	@Override
	public void onResume() {
		// Closes any open add-clue pop-up before reloading the banner and clue data.
		CountUtil.add(getActivity(), "cp");
		dismissPopWindow();
		showBanner();
		updateClueData();
		super.onResume();
	}

	private void updateClueData() {
		clueBusiness.updateClueDataService(empId);
	}

	private void initPopWindow() {
		popWindow = new AddCluePopWindow(this);
	}

	@Override
	public void onPause() {
		if (popWindow != null)
			popWindow.dismiss();
		super.onPause();
	}

	@Override
	public void onDestroyView() {
		// Skipped when the overlay was never added. The pending hide task is cancelled first so it
		// cannot act on the removed view, and the null marks the removal as done.
		if (overlayWindowManager != null) {
			handler.removeCallbacks(hideOverlayTask);
			overlayWindowManager.removeView(overlay);
			overlayWindowManager = null;
		}
		super.onDestroyView();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request 101 is only logged. Request 102 returns a picked contact: the name and id come
		// from the returned URI, its numbers are queried by contact id, and AddClueActivity starts
		// with the number stripped of spaces and hyphens, e.g. " 12-34 5" becomes "12345".
		if (resultCode == getActivity().RESULT_OK) {
			J_Log.e("requestCode:" + requestCode);
			if (requestCode == 101) {
				J_Log.e("101");
			} else if (requestCode == 102) {
				Cursor cursor = null;
				ContentResolver contentResolver = getActivity().getContentResolver();
				// 拿到联系人ID
				Uri contactData = data.getData();
				cursor = getActivity().managedQuery(contactData, null, null, null, null);
				cursor.moveToFirst();
				contactName = cursor.getString(cursor.getColumnIndex(PhoneLookup.DISPLAY_NAME));
				String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
				Cursor phones = contentResolver.query(Phone.CONTENT_URI, null,
						Phone.CONTACT_ID + " = ?", new String[] { String.valueOf(contactId) }, null);
				// If the contact has several numbers, the last one wins. If it has none,
				// contactPhone is "".
				contactPhone = "";
				while (phones.moveToNext()) {
					contactPhone = phones.getString(phones.getColumnIndex(Phone.NUMBER));
				}
				phones.close();
				Intent intent = new Intent(getActivity(), AddClueActivity.class);
				intent.putExtra("username", contactName);
				intent.putExtra("phone", contactPhone.trim().replace(" ", "").replace("-", ""));
				// Started through the activity, so the 101 result is delivered to the activity's
				// onActivityResult.
				getActivity().startActivityForResult(intent, 101);
			}
		}
	}
}
