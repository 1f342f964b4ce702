/*
 * Hands clicks on the bound view to XListView's static click handler for the given list.
 */
package unnamed;

import android.view.View;

import com.evsanix.agent.ui.view.XListView.XListView;

public class XListViewClickListener implements View.OnClickListener {
    final XListView listView;

    public XListViewClickListener(XListView lv) {
        listView = lv;
    }

    @Override
    public void onClick(View v) {
        XListView.handleClick(listView);
    }
}
