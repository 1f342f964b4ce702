/*
 * Opens NewCJJLDetailActivity for the tapped row of the fragment's women list, passing the item as
 * the serializable "obj" extra, the "sex" string given at construction, and the item's cust_id.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.evsanix.agent.j_libs.log.J_Log;
import com.evsanix.agent.ui.activity.popularize.NewCJJLDetailActivity;
import com.evsanix.agent.ui.fragment.ManFragment;

public class ManFragmentItemClickListener implements AdapterView.OnItemClickListener {
    final ManFragment fragment;
    final String sex;

    public ManFragmentItemClickListener(ManFragment fragment, String sex) {
        this.fragment = fragment;
        this.sex = sex;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle = new Bundle();
        // position indexes getWomenList directly, so it must be valid for that list at tap time or
        // get throws.
        bundle.putSerializable("obj", ManFragment.getWomenList(fragment).get(position));
        // Logs the item's photo address at error level before the activity starts.
        J_Log.e("url:" + ManFragment.getWomenList(fragment).get(position).getPhoto_addr());
        // The Intent takes its context from getActivity; all three lookups read the same index, so
        // they agree unless the list changes between them.
        fragment.startActivity(new Intent(fragment.getActivity(), NewCJJLDetailActivity.class).
                putExtra("sex", sex).putExtra("cust_id", ManFragment.getWomenList(fragment).get(position).getCust_id())
                .putExtras(bundle));
    }
}
