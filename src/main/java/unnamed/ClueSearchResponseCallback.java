/*
 * Receives the clue search result for a ClueBusiness. A non-empty result hides the empty view, has
 * its codes turned into names and is saved on a ClueSaveThread; an empty result or an error falls
 * back to getLocalData for the same keyword.
 */
package unnamed;

import android.view.View;

import com.evsanix.agent.AppController;
import com.evsanix.agent.data.entity.Clue;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.ui.business.ClueBusiness;
import com.evsanix.agent.utils.CalendarTool;
import com.evsanix.agent.utils.SharedPreferencesUtils;

import java.util.List;

import org.json.JSONObject;

public class ClueSearchResponseCallback extends J_Request.OnDataBack {
    final ClueBusiness business;
    final String keyword;
    /**
     * Set on each response and read later by ClueSaveThread on another thread; it is "0" when no
     * time had been stored.
     */
    String prevSearchTime;

    public ClueSearchResponseCallback(ClueBusiness business, String keyword) {
        this.business = business;
        this.keyword = keyword;
    }

    @Override
    public void onResponse(Object o) {
        // The search time is saved per agent emp_id before the result is checked, so it updates
        // even when nothing comes back; a failed database save puts the previous time back.
        prevSearchTime = SharedPreferencesUtils.get(ClueBusiness.getSearchTimeKey(), "search_time" + AppController.getInstance().getAgent().emp_id, "0");
        SharedPreferencesUtils.save(ClueBusiness.getSearchTimeKey(), "search_time" + AppController.getInstance().getAgent().emp_id, CalendarTool.getCurrent() + "");
        List<Clue> result = (List<Clue>) o;
        if (result.size() > 0) {
            //清除没有线索图片显示
            ClueBusiness.getEmptyView(business).setVisibility(View.GONE);
            // Each clue is converted in place before the list is handed to the save thread.
            for (Clue clue : result) {
                clue.codeToName4Clue();
            }
            new ClueSaveThread(this, result).start();
        } else {
            business.getLocalData(keyword);
        }
    }

    @Override
    public void onError(JSONObject error) {
        super.onError(error);
        business.getLocalData(keyword);
    }
}
