/*
 * Hands clicks on the bound view to FXListView's static click handler for the given list.
 */
package unnamed;

import android.view.View;

import com.evsanix.agent.ui.view.XListView.FXListView;

public class FXListViewClickListener implements View.OnClickListener {
    final FXListView listView;
    public FXListViewClickListener(FXListView listView) {
        this.listView = listView;
    }
    @Override
    public void onClick(View v) {
        FXListView.handleClick(listView);
    }
}
