/*
 * Selects a row: the clicked view's tag, parsed as an integer, becomes the adapter's se_pos, and
 * refresh redraws; a non-numeric tag throws NumberFormatException.
 */
package unnamed;

import android.view.View;

import com.evsanix.agent.ui.adapter.ServiceCenterAdapter;

public class ServiceCenterClickListener implements View.OnClickListener {
    final ServiceCenterAdapter adapter;

    public ServiceCenterClickListener(ServiceCenterAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.se_pos = Integer.parseInt(v.getTag().toString());
        adapter.refresh();
    }
}
