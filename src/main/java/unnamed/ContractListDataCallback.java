/*
 * Applies one page of contracts to the list. On a refresh, the activity's list is cleared and
 * load-more on xlv is re-enabled first. The page is then appended, the adapter is notified, and
 * xlv.onLoad is called.
 */
package unnamed;

import com.evsanix.agent.data.entity.Contract;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.ui.activity.profile.ContractListActivity;

import java.util.List;

public class ContractListDataCallback extends J_Request.OnDataBack {
  final ContractListActivity activity;
  final boolean refresh;

  public ContractListDataCallback(ContractListActivity activity, boolean refresh) {
    this.activity = activity;
    this.refresh = refresh;
  }

  @Override
  public void onResponse(Object response) {
    if (refresh) {
      ContractListActivity.getContracts(activity).clear();
      activity.xlv.setPullLoadEnable(true);
    }
    List<Contract> data = (List<Contract>) response;
    // A null page appends nothing, but the adapter is still notified.
    if (data != null)
      ContractListActivity.getContracts(activity).addAll(data);
    ContractListActivity.getAdapter(activity).notifyDataSetChanged();
    // An empty or null page turns load-more off. A non-empty page advances the activity's page
    // index, so the next request asks for the following page.
    if (data == null || data.isEmpty())
      activity.xlv.setPullLoadEnable(false);
    else
      ContractListActivity.nextPageIndex(activity);
    // onLoad is reached on every path, empty and null pages included.
    activity.xlv.onLoad();
  }
}
