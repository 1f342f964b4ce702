/*
 * Opens WebActivity from the adapter's context, passing a fixed title as the "title" extra and a
 * fixed page address as the "url" extra, so the page shown never depends on the row clicked.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.evsanix.agent.ui.activity.WebActivity;
import com.evsanix.agent.ui.adapter.ServiceCenterAdapter;

public class ServiceContractClickListener implements View.OnClickListener {
    final ServiceCenterAdapter adapter;

    public ServiceContractClickListener(ServiceCenterAdapter adapter) {
        this.adapter = adapter;
    }


    @Override
    public void onClick(View v) {
        ServiceCenterAdapter.getContext(adapter).startActivity(new Intent(ServiceCenterAdapter.getContext(adapter), WebActivity.class).putExtra("title", "红娘经纪人协议").putExtra("url", "http://v.matchmaker.example/broker/contract"));
    }
}
