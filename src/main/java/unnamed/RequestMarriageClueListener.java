/*
 * Opens ClueActivity filtered to one customer: on click it builds a single Sort that matches the
 * cust_id of the request marriage at this position, and passes it together with haveSearch true
 * and from "request_marriage".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.evsanix.agent.data.entity.Sort;
import com.evsanix.agent.ui.activity.clue.ClueActivity;
import com.evsanix.agent.ui.adapter.RequestMarriageAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RequestMarriageClueListener implements View.OnClickListener {
    final RequestMarriageAdapter adapter;
    /**
     * Captured when the row is bound, so it must still be a valid index into getRequestMarriages
     * at click time, or get throws.
     */
    final int position;

    public RequestMarriageClueListener(RequestMarriageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }


    @Override
    public void onClick(View v) {
        List<Sort> list = new ArrayList<>();
        list.add(new Sort("is_sca_tal = 1 and from_cust_id", "=", RequestMarriageAdapter.getRequestMarriages(adapter).get(position).getCust_id()));
        // The ArrayList is cast to Serializable so putExtra stores the whole list as one extra.
        RequestMarriageAdapter.getContext(adapter).startActivity(new Intent(RequestMarriageAdapter.getContext(adapter), ClueActivity.class).putExtra("cluesort_from_request_marriage_adapter", (Serializable) list).putExtra("haveSearch", true).putExtra("from", "request_marriage"));
    }
}
