/*
 * Loads clue records for one agent from the local xUtils database into the list shared with
 * ClueFragment, and refreshes that database from the network. Each query method builds a Selector
 * limited to sift_id, adds the stored attribute filters (mWheres) and the follow filter
 * (followWhere), applies the current ordering, then replaces the shared list and shows or hides
 * the letter index bar. Most query methods record their kind in ClueFragment.opreationFlag so
 * switchOperation can rerun it later. updateClueDataService writes fetched clues to the database
 * on a worker thread and signals the supplied Handler once they are stored.
 */
package com.evsanix.agent.business;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.util.LogUtils;
import com.evsanix.agent.AppController;
import com.evsanix.agent.adapter.ListAdapter;
import com.evsanix.agent.entity.Clue;
import com.evsanix.agent.fragment.ClueFragment;
import com.evsanix.agent.network.NetWork;
import com.evsanix.agent.utils.CalendarTool;
import com.evsanix.agent.utils.SharedPreferencesUtils;
import com.evsanix.agent.view.LetterIndexListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class ClueBusiness {
	/**
	 * Same list object as ClueFragment.clues, so clearing or filling it here changes what the
	 * fragment's adapter shows.
	 */
	private List<Clue> clues = ClueFragment.clues;
	private Context mContext;
	private LetterIndexListView lv_Letter_bar;
	private ListAdapter adapter;
	public NetWork mNetWork;
	private Handler mHandler;
	/**
	 * Current ORDER BY clause; selectByFollow and selectService reuse it, so a filter keeps the
	 * last chosen ordering.
	 */
	private String orderBy = "pinyin";
	/**
	 * Filter values in fixed positions that addSelectMerged reads; an empty list means no
	 * attribute filter.
	 */
	private List<String> mWheres = new ArrayList<String>();
	public ListView mListView;
	/**
	 * Value matched against the Follow column; an empty or null value drops that condition. It
	 * starts as the value for followable clues.
	 */
	private String followWhere = "是";
	// 为 true 时按名字排列
	boolean orderByNameFlag = false;
	public static String SP_SEARCH_TIME = "search_time";
	/**
	 * Agent id taken from AppController at construction; switchOperation passes it to the ordering
	 * methods.
	 */
	private String sift_id ;
	/**
	 * Maps the three follow labels shown to the user to stored column values; the label for all
	 * maps to an empty string, which removes the filter.
	 */
	private HashMap<String, String> followMap;
	
	/**
	 * Values stored in ClueFragment.opreationFlag that tell switchOperation which query to rerun.
	 */
	public static final int FLAG_ORDER_BY_NAME = 0;
	public static final int FLAG_ORDER_BY_TIME = 1;
	public static final int FLAG_ORDER_BY_TYPE = 2;
	public static final int FLAG_NEW_UPDATE = 3;
	public static final int FLAG_SELECTION = 4;
	public static final int FLAG_SELECT_BY_FOLLOW= 5;
	public static final int FLAG_FUZZY_SEARCH= 6;
	

	public ClueBusiness(Context context,
			ListAdapter adapter, Handler handler,
			LetterIndexListView lv_letter_bar) {
		super();
		mContext = context;
		this.lv_Letter_bar = lv_letter_bar;
		this.adapter = adapter;
		mNetWork = new NetWork(context, getClass());
		this.sift_id=AppController.getAgent(context).emp_id;
		mHandler = handler;
		followMap=new HashMap<String, String>();
		followMap.put("全部", "");
		followMap.put("可跟进", "是");
		followMap.put("不可跟进", "否");
	}

	/**
	 * Takes a list of exactly twelve entries or an empty one, because addSelectMerged reads
	 * indices 0 to 11 whenever the list is non-empty. Keeps the current ordering and letter bar
	 * state.
	 */
	public void selectService(List<String> wheres) {
		Selector selector = Selector.from(Clue.class).where("sift_id", "=", sift_id);
		// wheres may be mWheres itself when re-running the current selection
		if (wheres != mWheres) {
			mWheres.clear();
			for (String where : wheres) {
				mWheres.add(where);
			}
		}
		addSelectMerged(selector);
		addFollowMerged(selector);
		mergeOrderBy(selector,orderBy);
		try {
			List<Clue> objs = AppController.getInstance().dbUtils
					.findAll(selector);
			loadDataToClues(objs, true);
			setLetterIndexDisplay(orderByNameFlag);
		} catch (DbException e) {
			e.printStackTrace();
		}
	}

	public void newUpdateService(String sift_id) {
		// Newest first: "time" contains "time", so mergeOrderBy sorts it descending.
		this.orderByNameFlag = false;
		Selector selector = Selector.from(Clue.class).where("sift_id", "=", sift_id);
		this.orderBy = "time";
		addSelectMerged(selector);
		addFollowMerged(selector);
		mergeOrderBy(selector,orderBy);
		try {
			List<Clue> objs = AppController.getInstance().dbUtils
					.findAll(selector);
			loadDataToClues(objs, true);
			setLetterIndexDisplay(orderByNameFlag);
			ClueFragment.opreationFlag = FLAG_NEW_UPDATE;
		} catch (DbException e) {
			e.printStackTrace();
		}
	}

	public void orderByNameService(String sift_id) {
		// Only name ordering shows the letter index bar.
		this.orderByNameFlag = true;
		Selector selector = Selector.from(Clue.class).where("sift_id", "=", sift_id);
		this.orderBy = "pinyin";
		addSelectMerged(selector);
		addFollowMerged(selector);
		mergeOrderBy(selector,orderBy);
		try {
			List<Clue> objs = AppController.getInstance().dbUtils
					.findAll(selector);
			loadDataToClues(objs, true);
			setLetterIndexDisplay(orderByNameFlag);
			ClueFragment.opreationFlag = FLAG_ORDER_BY_NAME;
		} catch (DbException e) {
			e.printStackTrace();
		}
	}

	public void orderByTimeService(String sift_id) {
		this.orderByNameFlag = false;
	    Selector selector = Selector.from(Clue.class).where("sift_id", "=", sift_id);
		// "in_time" also contains "time", so the latest entries come first.
		this.orderBy = "in_time";
		addSelectMerged(selector);
		addFollowMerged(selector);
		mergeOrderBy(selector,orderBy);
		try {
			List<Clue> objs = AppController.getInstance().dbUtils
					.findAll(selector);
			loadDataToClues(objs, true);
			setLetterIndexDisplay(orderByNameFlag);
			ClueFragment.opreationFlag = FLAG_ORDER_BY_TIME;
		} catch (DbException e) {
			e.printStackTrace();
		}
	}

	public void orderByTypeService(String sift_id) {
		this.orderByNameFlag = false;
		Selector selector =  Selector.from(Clue.class).where("sift_id", "=", sift_id);
		// Neither column name contains "time", so both sort ascending: by type_sort, then by
		// pinyin within each type.
		this.orderBy = "type_sort,pinyin";
		addSelectMerged(selector);
		addFollowMerged(selector);
		mergeOrderBy(selector,orderBy);
		try {
			List<Clue> objs = AppController.getInstance().dbUtils
					.findAll(selector);
			loadDataToClues(objs, true);
			setLetterIndexDisplay(orderByNameFlag);

			ClueFragment.opreationFlag = FLAG_ORDER_BY_TYPE;
		} catch (DbException e) {
			e.printStackTrace();
		}
	}
	
	public void selectByFollow(String sift_id,String follow) {
		Selector selector =  Selector.from(Clue.class).where("sift_id", "=", sift_id);
		followWhere=followMap.get(follow);
		// Clears the attribute filter so only sift_id and the follow value apply, while keeping
		// orderBy.
		mWheres.clear();
		addFollowMerged(selector);
		mergeOrderBy(selector,orderBy);
		try {
			List<Clue> objs = AppController.getInstance().dbUtils
					.findAll(selector);
			loadDataToClues(objs, true);
			setLetterIndexDisplay(orderByNameFlag);
			ClueFragment.opreationFlag = FLAG_SELECT_BY_FOLLOW;
		} catch (DbException e) {
			e.printStackTrace();
		}
	}


	/**
	 * With ifclear false the results are appended to the shared list instead of replacing it; a
	 * null list only triggers the adapter refresh.
	 */
	public void loadDataToClues(List<Clue> objs, boolean ifclear) {
		if (ifclear) {
			clues.clear();
		}
		if (objs != null) {
			for (Clue clue : objs) {
				clues.add(clue);
			}
		}
		// The Handler binds to the calling thread's Looper, so this must run on a thread that has
		// one, normally the UI thread; the adapter refresh is deferred by 50 ms.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				adapter.notifyDataSetChanged();
			}
		}, 50);
	}

	public void switchOperation(int opreationFlag) {
		switch (opreationFlag) {
		case FLAG_ORDER_BY_NAME:
			orderByNameService(sift_id);
			break;
		case FLAG_ORDER_BY_TIME:
			orderByTimeService(sift_id);
			break;
		case FLAG_ORDER_BY_TYPE:
			orderByTypeService(sift_id);
			break;
		case FLAG_NEW_UPDATE:
			newUpdateService(sift_id);
			break;
		case FLAG_SELECTION:
			selectService(mWheres);
			break;
		// A fuzzy search is left as it is.
		case FLAG_FUZZY_SEARCH:
			break;
		// Any other flag, including FLAG_SELECT_BY_FOLLOW, falls back to name ordering.
		default:
			orderByNameService(sift_id);
			break;
		}
	}

	/**
	 * 网络更新顾客数据
	 */
	@SuppressWarnings("unchecked")
	public void updateClueDataService(String sift_id) {
		LogUtils.e("update......");
		// The last sync time is stored per agent under "search_time" plus emp_id, defaults to "0"
		// before the first sync, and is sent as the search_time parameter.
		String url = "http://api.agent-service.example/vip/broker/customer_list.php?"
				+ "&search_time="
				+ SharedPreferencesUtils.get(mContext, SP_SEARCH_TIME,
						"search_time" + AppController.getAgent(mContext).emp_id, "0");
		mNetWork.GetRequest(url, new NetWork.Listener() {
			@Override
			public void onResponse(JSONObject response, boolean isCache) {
				LogUtils.e("response:" + response.toString());
				final String prevSearchTime = SharedPreferencesUtils.get(mContext, SP_SEARCH_TIME,
						"search_time" + AppController.getAgent(mContext).emp_id, "0") + "";
				// The new search time is saved as soon as any response arrives, before the data is
				// parsed or written to the database; a failed database write puts the previous time back.
				SharedPreferencesUtils.save(mContext, SP_SEARCH_TIME,
						"search_time" + AppController.getAgent(mContext).emp_id,
						CalendarTool.getCurrent()+"");
				Gson gson = new Gson();
				LogUtils.e("id..");
				final List<Clue> objs;
				// A missing data field becomes an empty string, which Gson turns into null, so
				// nothing is saved.
				objs = gson.fromJson(response.optString("data", ""),
						new TypeToken<List<Clue>>() {
						}.getType());

				if (objs != null && objs.size() > 0) {
					for (Clue clue : objs) {
						clue.codeToName4Clue();
					}
					// The database write runs off the calling thread; the empty message to
					// mHandler is sent only after a successful write, telling its owner the new
					// rows are stored.
					new Thread() {
						@Override
						public void run() {
							try {
								AppController.getInstance().dbUtils.saveOrUpdateAll(objs);
								mHandler.sendMessage(mHandler.obtainMessage());
							} catch (DbException e) {
								e.printStackTrace();
								SharedPreferencesUtils.save(mContext, SP_SEARCH_TIME,
										"search_time" + AppController.getAgent(mContext).emp_id,
										prevSearchTime);
							}
						}

					}.start();
				}
			}
		},true,true,false);
	}

	/**
	 * Shows the index bar and the adapter's letter headers only when ordering by name, and hides
	 * both otherwise.
	 */
	private void setLetterIndexDisplay(boolean orderByName) {
		if (orderByName) {
			lv_Letter_bar.setVisibility(View.VISIBLE);
			adapter.setIfDisplayLetter(true);
		} else {
			lv_Letter_bar.setVisibility(View.GONE);
			adapter.setIfDisplayLetter(false);
		}

	}

	/**
	 * Index order: sex, province or city, income, education, marriage, children, house, auto,
	 * minimum age, maximum age, minimum height, maximum height. An empty entry adds no condition;
	 * for example "20" at index 8 and "30" at index 9 give age >= 20 AND age <= 30.
	 */
	private void addSelectMerged(Selector selector) {
		if (mWheres.size() > 0) {
			mergeSelector(selector, "sex", mWheres.get(0), "=");
			mergeSelector(selector, "provinceid", mWheres.get(1), "=");
			mergeSelector(selector, "income", mWheres.get(2), "=");
			mergeSelector(selector, "education", mWheres.get(3), "=");
			mergeSelector(selector, "marriage", mWheres.get(4), "=");
			mergeSelector(selector, "children", mWheres.get(5), "=");
			mergeSelector(selector, "house", mWheres.get(6), "=");
			mergeSelector(selector, "auto", mWheres.get(7), "=");
			mergeSelector(selector, "age", mWheres.get(8), ">=");

			mergeSelector(selector, "age", mWheres.get(9), "<=");
			mergeSelector(selector, "height", mWheres.get(10), ">=");
			mergeSelector(selector, "height", mWheres.get(11), "<=");
		}
	}
	
	private void addFollowMerged(Selector selector) {
		if(!TextUtils.isEmpty(followWhere)){
			selector.and("Follow","=",followWhere);
		}
	}

	/**
	 * A province value matches either provinceid or cityid: "12" yields AND (provinceid = 12 OR
	 * cityid = 12). Other columns add one AND condition, and an empty value adds nothing.
	 */
	public void mergeSelector(Selector selector, String columnName,
			String where, String symbol) {
		if (!TextUtils.isEmpty(where) && !"provinceid".equals(columnName)) {
			selector.and(columnName, symbol, where);
		} else if (!TextUtils.isEmpty(where)) {
			selector.and(WhereBuilder.b(columnName, symbol, where).or("cityid",
					symbol, where));
		}
	}
	
	/**
	 * Any clause containing "time" sorts descending; all others sort ascending.
	 */
	public void mergeOrderBy(Selector selector,String orderByName){
		if(orderByName.contains("time")){
			selector.orderBy(orderByName, true);
		}else{
			selector.orderBy(orderByName);
		}
	}
}
