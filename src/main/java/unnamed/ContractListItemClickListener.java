/*
 * Item click listener that opens ContractDetailActivity for the tapped contract, passing that
 * contract's con_id as the "conid" extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.evsanix.agent.data.entity.Contract;
import com.evsanix.agent.ui.activity.profile.ContractDetailActivity;
import com.evsanix.agent.ui.activity.profile.ContractListActivity;

public class ContractListItemClickListener implements AdapterView.OnItemClickListener {
  final ContractListActivity activity;

  public ContractListItemClickListener(ContractListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View v, int pos, long id) {
    // The adapter's item id, cast to int, is used to index the activity's contract list in place
    // of pos. The adapter's ids must therefore equal positions in that list.
    int position = (int) parent.getAdapter().getItemId(pos);
    Contract contract = ContractListActivity.getContracts(activity).get(position);
    activity.startActivity(new Intent(activity, ContractDetailActivity.class).putExtra("conid", contract.con_id));
  }
}
