/*
 * Opens ClueActivity with a search filter for one Cjjy row. It builds a one-entry Sort list from a
 * field text, the "=" operator and the row's cust_id, sends the list as a Serializable extra, and
 * sets haveSearch to true.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.evsanix.agent.data.entity.Sort;
import com.evsanix.agent.data.entity.Woman;
import com.evsanix.agent.ui.activity.clue.ClueActivity;
import com.evsanix.agent.ui.adapter.CjjyAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WomanClueClickListener implements View.OnClickListener {
    final CjjyAdapter adapter;
    final int position;
    public WomanClueClickListener(CjjyAdapter adapter,int position){
        this.adapter=adapter;
        this.position=position;
    }

    @Override
    public void onClick(View v) {
        List<Sort> sorts = new ArrayList<>();
        // The field text itself carries an is_cust = 1 condition ahead of from_cust_id.
        sorts.add(new Sort("is_cust = 1 and from_cust_id", "=", CjjyAdapter.getList(adapter).get(position).getCust_id()));

        CjjyAdapter.getContext(adapter).startActivity(new Intent(CjjyAdapter.getContext(adapter),
                ClueActivity.class).putExtra("cluesort_from_adapter", (Serializable) sorts)
                .putExtra("haveSearch", true));
    }
}
