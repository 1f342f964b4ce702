/*
 * Reloads the shared clue list from the local database with one of four sort orders, then toggles
 * the letter index. Each query matches the given sift_id and adds one extra condition per Sort
 * entry. loadDataToClues refills the list the caller passed in, changing it in place, and posts a
 * ClueActivityNotifyRunnable 50 ms later. Only the name sort turns the letter index on.
 */
package com.evsanix.agent.ui.business;

import android.os.Handler;
import android.view.View;

import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;
import com.evsanix.agent.data.entity.Clue;
import com.evsanix.agent.data.entity.Sort;
import com.evsanix.agent.managers.J_DbManager;
import com.evsanix.agent.ui.adapter.ListAdapter;
import com.evsanix.agent.ui.view.LetterIndexListView;

import java.util.List;

import unnamed.ClueActivityNotifyRunnable;

public class ClueActivityBusiness {

    /**
     * The caller's list, which is cleared and refilled here rather than replaced.
     */
    private List<Clue> clues;

    /**
     * Records the column used by the most recent sort call.
     */
    private String sortField = "pinyin";

    private LetterIndexListView letterIndexView;

    private ListAdapter adapter;

    /**
     * Only orderByNameService sets this to true.
     */
    private boolean letterIndexShown = false;

    private List<Sort> sorts;
    
    public ClueActivityBusiness(ListAdapter adapter, LetterIndexListView letterIndexView, List<Clue> clues, List<Sort> sorts) {
        this.clues = clues;
        this.sorts = sorts;
        this.letterIndexView = letterIndexView;
        this.adapter = adapter;
    }

    public void orderByNameService(String siftId) {
        letterIndexShown = true;
        Selector selector = Selector.from(Clue.class).where("sift_id", "=", siftId);

        addSiftConditions(selector);

        sortField = "pinyin";
        // The name sort always passes false as orderBy's flag, so it cannot be switched the way
        // the other sorts can.
        selector = selector.orderBy(sortField, false);
        try {
            // findAll may return null. loadDataToClues then only clears the list.
            loadDataToClues(J_DbManager.getInstance().getDbUtils().findAll(selector), true);
            setLetterIndexVisible(letterIndexShown);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public void orderByTimeService(String siftId, boolean isIntimeAsc) {
        letterIndexShown = false;
        Selector selector = Selector.from(Clue.class).where("sift_id", "=", siftId);

        addSiftConditions(selector);

        sortField = "in_time";
        if (isIntimeAsc) {
            // isIntimeAsc is passed straight through as orderBy's boolean flag.
            selector = selector.orderBy(sortField, true);
        } else {
            selector = selector.orderBy(sortField, false);
        }
        try {
            loadDataToClues(J_DbManager.getInstance().getDbUtils().findAll(selector), true);
            setLetterIndexVisible(letterIndexShown);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    private void addSiftConditions(Selector selector) {
        // Adds one "and col op value" term per Sort, in list order. With two entries the query
        // becomes sift_id = ? and c1 op1 v1 and c2 op2 v2. An empty list leaves only the sift_id
        // test.
        for (int j = 0; j < sorts.size(); j++) {
            selector.and(sorts.get(j).getCol_name(), sorts.get(j).getOp(), sorts.get(j).getValue());
        }
    }

    public void orderByTypeService(String siftId, boolean isAsc) {

        letterIndexShown = false;

        Selector selector = Selector.from(Clue.class).where("sift_id", "=", siftId);
        addSiftConditions(selector);
        sortField = "type_sort";
        if (isAsc) {
            selector = selector.orderBy(sortField, true);
        } else {
            selector = selector.orderBy(sortField, false);
        }

        try {
            loadDataToClues(J_DbManager.getInstance().getDbUtils().findAll(selector), true);
            setLetterIndexVisible(letterIndexShown);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public void orderByTypeNextTime(String siftId, boolean isAsc) {

        letterIndexShown = false;

        Selector selector = Selector.from(Clue.class).where("sift_id", "=", siftId);

        addSiftConditions(selector);

        sortField = "next_visittime";

        if (isAsc) {
            selector = selector.orderBy(sortField, true);
        } else {
            selector = selector.orderBy(sortField, false);
        }

        try {
            loadDataToClues(J_DbManager.getInstance().getDbUtils().findAll(selector), true);
            setLetterIndexVisible(letterIndexShown);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * When isClean is true the list is cleared first. When it is false the new rows are appended
     * after the existing ones.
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

        // The runnable is posted on every call, even when nothing was added. new Handler() binds
        // to the calling thread's looper.
        new Handler().postDelayed(new ClueActivityNotifyRunnable(this), 50);
    }

    private void setLetterIndexVisible(boolean isShow) {
        // Both the index view and the adapter's letter flag are switched together so they stay in
        // step.
        if (isShow) {
            letterIndexView.setVisibility(View.VISIBLE);
            adapter.setIfDisplayLetter(true);
        } else {
            letterIndexView.setVisibility(View.GONE);
            adapter.setIfDisplayLetter(false);
        }
    }

    /**
     * Static accessor that exposes the private adapter outside this class.
     */
    public static ListAdapter getAdapter(ClueActivityBusiness business) {
        return business.adapter;
    }
}
