/*
 * Handles a tap on a search result: it builds a fresh ClueHistory from the tapped Clue, removes
 * any stored history row for the same customer, saves the new one, then opens the detail screen
 * with that Clue. The new history object is set as the activity's current history, and every later
 * step reads it back from there.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;
import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.Clue;
import com.evsanix.agent.data.entity.ClueHistory;
import com.evsanix.agent.managers.J_DbManager;
import com.evsanix.agent.ui.activity.clue.ClueDetailActivity;
import com.evsanix.agent.ui.activity.clue.SearchActivity;
import com.evsanix.agent.utils.PhoneUtil;

import java.io.Serializable;

public class ClueSearchResultItemClickListener implements AdapterView.OnItemClickListener {
    final SearchActivity activity;

    public ClueSearchResultItemClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A new object on each tap, so no field from an earlier tap carries over.
        SearchActivity.setCurrentHistory(activity, new ClueHistory());
        // Each getter reads the Clue at position in the activity's clue list, which must match the
        // rows the result list shows.
        SearchActivity.getCurrentHistory(activity).setSift_id(((Clue) SearchActivity.getClues(activity).get(position)).getSift_id());
        // time holds epoch milliseconds as a decimal string, e.g. 1234 ms becomes "1234".
        SearchActivity.getCurrentHistory(activity).setTime(System.currentTimeMillis() + "");
        SearchActivity.getCurrentHistory(activity).setContent(((Clue) SearchActivity.getClues(activity).get(position)).getTrue_name());
        SearchActivity.getCurrentHistory(activity).setCust_id(((Clue) SearchActivity.getClues(activity).get(position)).getCust_id());
        SearchActivity.getCurrentHistory(activity).setPhone(((Clue) SearchActivity.getClues(activity).get(position)).getMobile());
        PhoneUtil.ShowKeyboard(view, "");
        try {
            // replace any older history entry of the same customer
            ClueHistory oldHistory = J_DbManager.getInstance().getDbUtils().findFirst(Selector.from(ClueHistory.class).where("cust_id", "=", Integer.valueOf(SearchActivity.getCurrentHistory(activity).getCust_id())));
            if (oldHistory != null)
                J_DbManager.getInstance().getDbUtils().delete(oldHistory);
            // The entry is saved before the detail screen opens. A database error prints the trace,
            // shows a toast and opens nothing.
            J_DbManager.getInstance().getDbUtils().saveBindingId(SearchActivity.getCurrentHistory(activity));
            Intent intent = new Intent(activity, ClueDetailActivity.class);
            // The Clue is cast to Serializable for putExtra, so Clue must implement it or the cast
            // throws ClassCastException.
            activity.startActivity(intent.putExtra("clue", (Serializable) SearchActivity.getClues(activity).get(position)));
        } catch (DbException e) {
            e.printStackTrace();
            Toast.makeText(activity, R.string.generic_error, Toast.LENGTH_SHORT).show();
        }
    }
}
