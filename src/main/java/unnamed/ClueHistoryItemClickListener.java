/*
 * Opens the detail screen for a tapped history row: it takes that row's customer id from the
 * activity's history list, loads the matching Clue from the local xUtils database and passes it to
 * ClueDetailActivity under the extra clue.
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

public class ClueHistoryItemClickListener implements AdapterView.OnItemClickListener {
    final SearchActivity activity;

    public ClueHistoryItemClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PhoneUtil.ShowKeyboard(view, "");
        try {
            // position indexes the activity's histories list, so that list must be in the order
            // the rows are shown; findFirst yields the first Clue row with that cust_id.
            Clue clue = J_DbManager.getInstance().getDbUtils().findFirst(Selector.from(Clue.class).where("cust_id", "=", Integer.valueOf(((ClueHistory) SearchActivity.histories(activity).get(position)).getCust_id())));
            Intent intent = new Intent(activity, ClueDetailActivity.class);
            activity.startActivity(intent.putExtra("clue", clue));
        } catch (DbException e) {
            e.printStackTrace();
            Toast.makeText(activity, R.string.generic_error, Toast.LENGTH_SHORT).show();
        }
    }
}
