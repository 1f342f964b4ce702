/*
 * Keeps the adapter's isAgree flag in step with a button: it becomes true only when the button is
 * checked and its integer tag equals se_pos; for example, tag "2" with se_pos 2 gives true.
 */
package unnamed;

import android.widget.CompoundButton;

import com.evsanix.agent.ui.adapter.ServiceCenterAdapter;

public class ServiceCenterCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final ServiceCenterAdapter.ViewHolder holder;
    final ServiceCenterAdapter adapter;

    public ServiceCenterCheckedListener(ServiceCenterAdapter.ViewHolder holder, ServiceCenterAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onCheckedChanged(CompoundButton view, boolean isChecked) {
        if (isChecked) {
            // The tag must be a decimal integer string, or parseInt throws.
            if (Integer.parseInt(view.getTag().toString()) == adapter.se_pos) {
                adapter.isAgree = true;
            } else {
                adapter.isAgree = false;
            }
        } else {
            // Unchecking always clears the flag, whatever the tag.
            adapter.isAgree = false;
        }
    }
}
