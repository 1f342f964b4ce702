/*
 * Runs the local clue search as the search input changes. An empty input switches back to the
 * history list and reloads it; otherwise it queries the Clue table for rows with the activity's
 * emp id whose true_name or pinyin contains the trimmed keyword, and shows them through a new
 * ClueAdapter.
 */
package unnamed;

import android.text.Editable;
import android.view.View;

import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lidroid.xutils.exception.DbException;
import com.evsanix.agent.data.entity.Clue;
import com.evsanix.agent.managers.J_DbManager;
import com.evsanix.agent.ui.activity.clue.SearchActivity;
import com.evsanix.agent.ui.base.BaseTextWatcher;

public class SearchTextWatcher extends BaseTextWatcher {
    final SearchActivity activity;

    public SearchTextWatcher(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The untrimmed text is checked, so spaces alone count as input and search with an empty
        // keyword, whose pattern %% matches any non-null name.
        if (activity.et_search_clue_input.getText().toString().length() == 0) {
            activity.lv_search.setVisibility(View.GONE);
            activity.lv_history.setVisibility(View.VISIBLE);
            activity.ll_history.setVisibility(View.VISIBLE);
            SearchActivity.reloadHistory(activity);
            SearchActivity.getHistoryAdapter(activity).notifyDataSetChanged();

            return;
        }

        activity.lv_search.setVisibility(View.VISIBLE);
        activity.ll_history.setVisibility(View.GONE);
        String keyword = activity.et_search_clue_input.getText().toString().trim();
        try {
            // Launched with isFromActivity true, the query adds the first entry of
            // SearchActivity.sorts as a column, operator and value condition, so sorts must then
            // hold at least one entry.
            if (activity.getIntent().getBooleanExtra("isFromActivity", false)) {
                SearchActivity.setClues(activity, J_DbManager.getInstance().getDbUtils().findAll(Selector.from(Clue.class).where("sift_id", "=", SearchActivity.getEmpId(activity)).and(SearchActivity.sorts.get(0).getCol_name(), SearchActivity.sorts.get(0).getOp(), SearchActivity.sorts.get(0).getValue()).and(WhereBuilder.b("true_name", "like", "%" + keyword + "%").or("pinyin", "like", "%" + keyword + "%"))));
            } else {
                SearchActivity.setClues(activity, J_DbManager.getInstance().getDbUtils().findAll(Selector.from(Clue.class).where("sift_id", "=", SearchActivity.getEmpId(activity)).and(WhereBuilder.b("true_name", "like", "%" + keyword + "%").or("pinyin", "like", "%" + keyword + "%"))));
            }

            // Any non-null result, even an empty one, is shown through a fresh adapter built on
            // each change; only a null result shows the history area with the fixed text in
            // tv_clear.
            if (SearchActivity.getClues(activity) != null) {
                SearchActivity.ClueAdapter clueAdapter = activity.new ClueAdapter(SearchActivity.getClues(activity));
                activity.lv_search.setAdapter(clueAdapter);
                clueAdapter.notifyDataSetChanged();
                return;
            }
            activity.ll_history.setVisibility(View.VISIBLE);
            activity.tv_history_text.setVisibility(View.INVISIBLE);
            activity.tv_clear.setVisibility(View.VISIBLE);
            activity.tv_clear.setText("无结果");
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
