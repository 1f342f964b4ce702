/*
 * Loads clues from the local database, either as the active set or as the discarded set, in four
 * sort orders. Each sort sets ClueFragment.opreationFlag to a number for the chosen sort and
 * toggles the letter index. Like the activity variant, loadDataToClues refills the caller's list
 * and posts ClueBusinessNotifyRunnable after 50 ms. updateClueDataService starts a
 * ClueUpdateRequest seeded with a stored search time. getLocalData only checks whether active rows
 * exist, toggles the empty view and then messages the handler. Static accessors expose the
 * handler, adapter and empty view.
 */
package com.evsanix.agent.ui.business;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;
import com.evsanix.agent.AppController;
import com.evsanix.agent.data.entity.Clue;
import com.evsanix.agent.managers.J_DbManager;
import com.evsanix.agent.network.request.ClueUpdateRequest;
import com.evsanix.agent.ui.adapter.ListAdapter;
import com.evsanix.agent.ui.fragment.ClueFragment;
import com.evsanix.agent.ui.view.LetterIndexListView;
import com.evsanix.agent.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.ClueBusinessNotifyRunnable;
import unnamed.ClueSearchResponseCallback;

public class ClueBusiness {
    // 代理人搜索时间key（emp_id连起来使用）
    private static String searchTimeKey = "search_time";

    /**
     * The ArrayList initialiser is replaced by the constructor argument, so the list is the one
     * the caller shares.
     */
    private List<Clue> clues = new ArrayList<>();

    private LetterIndexListView letterIndexView;

    private ListAdapter adapter;

    private Context context;

    /**
     * Supplied by the caller. getLocalData sends it an empty message.
     */
    private Handler handler;

    private View emptyView;

    /**
     * Records the column used by the most recent sort call.
     */
    private String sortField = "pinyin";

    private boolean letterIndexShown = false;


    public ClueBusiness(Context context, ListAdapter adapter, Handler handler, LetterIndexListView letterIndexView, List<Clue> clues, View emptyView) {
        this.clues = clues;
        this.context = context;
        this.letterIndexView = letterIndexView;
        this.emptyView = emptyView;
        this.adapter = adapter;
        this.handler = handler;
    }

    public void orderByNameService(String siftId, boolean isDiscard) {

        letterIndexShown = true;

        Selector selector = null;
        // The predicate is placed in the column argument, so "= siftId" is joined to the trailing
        // "sift_id". A row counts as discarded only if each flag it has set is in its abandoned
        // state: sca_sort 5 for is_sca_tal, the abandoned cust_type for is_cust. For example,
        // is_sca_tal 1 with sca_sort 5 plus is_cust 1 with another cust_type matches the active
        // branch, not this one.
        if (isDiscard) {
            selector = Selector
                    .from(Clue.class)
                    .where(
                            "((is_cust = '1' and cust_type = '-1类：放弃客户' and is_sca_tal = '1' and sca_sort = '5') or (is_sca_tal = '1' and sca_sort = '5' and is_cust = '0') or (is_sca_tal = '0' and is_cust = '1' and cust_type = '-1类：放弃客户')) " +
                                    " and sift_id", "=", siftId);
        } else {
            // The active set keeps a row when either side is flagged and not in its abandoned
            // state.
            selector = Selector
                    .from(Clue.class)
                    .where(
                            "((is_sca_tal = '1' and sca_sort <> '5') or (is_cust='1' and cust_type <> '-1类：放弃客户')) and sift_id",
                            "=", siftId);
        }
        sortField = "pinyin";
        // The name sort always passes false as the orderBy flag.
        selector = selector.orderBy(sortField, false);
        try {
            loadDataToClues(J_DbManager.getInstance().getDbUtils().findAll(selector), true);
            setLetterIndexVisible(letterIndexShown);
            // Set only after a successful load: 0 here, 1 for time, 2 for both type and next visit
            // time.
            ClueFragment.opreationFlag = 0;
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public void orderByTimeService(String siftId, boolean isIntimeAsc, boolean isDiscard) {
        letterIndexShown = false;

        Selector selector = null;
        if (isDiscard) {
            selector = Selector
                    .from(Clue.class)
                    .where(
                            "((is_cust = '1' and cust_type = '-1类：放弃客户' and is_sca_tal = '1' and sca_sort = '5') or (is_sca_tal = '1' and sca_sort = '5' and is_cust = '0') or (is_sca_tal = '0' and is_cust = '1' and cust_type = '-1类：放弃客户')) " +
                                    " and sift_id", "=", siftId);
        } else {
            selector = Selector
                    .from(Clue.class)
                    .where(
                            "((is_sca_tal = '1' and sca_sort <> '5') or (is_cust='1' and cust_type <> '-1类：放弃客户')) and sift_id",
                            "=", siftId);
        }
        sortField = "in_time";
        // isIntimeAsc is passed unchanged as orderBy's flag.
        if (isIntimeAsc) {
            selector = selector.orderBy(sortField, true);
        } else {
            selector = selector.orderBy(sortField, false);
        }
        try {
            loadDataToClues(J_DbManager.getInstance().getDbUtils().findAll(selector), true);
            // Passes false directly, which matches letterIndexShown here.
            setLetterIndexVisible(false);
            ClueFragment.opreationFlag = 1;
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public void orderByTypeService(String siftId, boolean isAsc, boolean isDiscard) {
        letterIndexShown = false;

        Selector selector = null;
        if (isDiscard) {
            selector = Selector
                    .from(Clue.class)
                    .where(
                            "((is_cust = '1' and cust_type = '-1类：放弃客户' and is_sca_tal = '1' and sca_sort = '5') or (is_sca_tal = '1' and sca_sort = '5' and is_cust = '0') or (is_sca_tal = '0' and is_cust = '1' and cust_type = '-1类：放弃客户')) " +
                                    " and sift_id", "=", siftId);
        } else {
            selector = Selector
                    .from(Clue.class)
                    .where(
                            "((is_sca_tal = '1' and sca_sort <> '5') or (is_cust='1' and cust_type <> '-1类：放弃客户')) and sift_id",
                            "=", siftId);
        }
        sortField = "type_sort";
        if (isAsc) {
            selector = selector.orderBy(sortField, true);
        } else {
            selector = selector.orderBy(sortField, false);
        }

        try {
            loadDataToClues(J_DbManager.getInstance().getDbUtils().findAll(selector), true);
            setLetterIndexVisible(letterIndexShown);
            // Type order and next-visit order both set the flag to 2, so it does not tell them
            // apart.
            ClueFragment.opreationFlag = 2;
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public void orderByTypeNextTime(String siftId, boolean isAsc, boolean isDiscard) {

        letterIndexShown = false;

        Selector selector = null;
        if (isDiscard) {
            selector = Selector
                    .from(Clue.class)
                    .where(
                            "((is_cust = '1' and cust_type = '-1类：放弃客户' and is_sca_tal = '1' and sca_sort = '5') or (is_sca_tal = '1' and sca_sort = '5' and is_cust = '0') or (is_sca_tal = '0' and is_cust = '1' and cust_type = '-1类：放弃客户')) " +
                                    " and sift_id", "=", siftId);
        } else {
            selector = Selector
                    .from(Clue.class)
                    .where(
                            "((is_sca_tal = '1' and sca_sort <> '5') or (is_cust='1' and cust_type <> '-1类：放弃客户')) and sift_id",
                            "=", siftId);
        }
        sortField = "next_visittime";
        if (isAsc) {
            selector = selector.orderBy(sortField, true);
        } else {
            selector = selector.orderBy(sortField, false);
        }
        try {
            loadDataToClues(J_DbManager.getInstance().getDbUtils().findAll(selector), true);
            setLetterIndexVisible(letterIndexShown);
            ClueFragment.opreationFlag = 2;
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * When isClean is true the list is cleared, otherwise rows are appended. Null data adds
     * nothing.
     */
    public void loadDataToClues(List<Clue> data, boolean isClean) {
        if (isClean) {
            clues.clear();
        }

        if (data != null) {
            for (Clue c : data) {
                clues.add(c);
            }
        }

        // 延迟50毫秒后更新UI
        new Handler().postDelayed(new ClueBusinessNotifyRunnable(this), 50);
    }

    /**
     * A first search is one where the list is null or empty. The stored search time is looked up
     * with searchTimeKey and with searchTimeKey plus the agent's emp_id, falling back to "0". For
     * emp_id 42 that key is "search_time42".
     */
    public void updateClueDataService(String siftId) {
        boolean isFirstSearch = false;
        if (clues == null || clues.size() <= 0) {
            isFirstSearch = true;
        }

        new ClueUpdateRequest(new ClueSearchResponseCallback(this, siftId), isFirstSearch, null).execute(SharedPreferencesUtils.get(searchTimeKey, searchTimeKey + AppController.getInstance().getAgent().emp_id, "0"));
    }

    public void getLocalData(String siftId) {
        // Uses only the active predicate and no ordering. The rows go into a local list that
        // shadows the field, so the shared list is not touched.
        Selector selector = Selector
                .from(Clue.class)
                .where(
                        "((is_sca_tal = '1' and sca_sort <> '5') or (is_cust='1' and cust_type <> '-1类：放弃客户')) and sift_id",
                        "=", siftId);

        try {
            List<Clue> clues = J_DbManager.getInstance().getDbUtils().findAll(selector);
            // A null or empty result shows the empty view, and any rows hide it.
            if (clues == null || clues.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The message is sent even when the query threw, because it sits outside the try block.
        handler.sendMessage(handler.obtainMessage());
    }

    /**
     * Keeps the index view's visibility and the adapter's letter flag in step.
     */
    private void setLetterIndexVisible(boolean isShow) {
        if (isShow) {
            letterIndexView.setVisibility(View.VISIBLE);
            adapter.setIfDisplayLetter(true);
        } else {
            letterIndexView.setVisibility(View.GONE);
            adapter.setIfDisplayLetter(false);
        }
    }

    /**
     * Exposes the preference key prefix so other code can build the same per-agent key.
     */
    public static String getSearchTimeKey() {
        return searchTimeKey;
    }

    public static Handler getHandler(ClueBusiness business) {
        return business.handler;
    }

    public static ListAdapter getAdapter(ClueBusiness business) {
        return business.adapter;
    }

    public static View getEmptyView(ClueBusiness business) {
        return business.emptyView;
    }
}
