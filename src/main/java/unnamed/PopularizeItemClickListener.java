/*
 * Handles taps in the promotion list. It maps the tapped row back to a fixed entry using the
 * fragment's visibility flags, then opens the matching screen or a poster page in the browser.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.evsanix.agent.AppController;
import com.evsanix.agent.network.NETApi;
import com.evsanix.agent.ui.activity.popularize.JyVoucherActivity;
import com.evsanix.agent.ui.activity.popularize.RecommendActivity;
import com.evsanix.agent.ui.activity.popularize.RequestMarriageActivity;
import com.evsanix.agent.ui.fragment.PopularizeFragment;
import com.evsanix.agent.utils.MD5;

/**
 * Entries 0 to 3 map to fixed screens; a list position is first turned back into the entry index,
 * since hidden entries are left out of the list.
 */
public class PopularizeItemClickListener implements AdapterView.OnItemClickListener {
    final PopularizeFragment fragment;

    public PopularizeItemClickListener(PopularizeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        // Each hidden entry at or before the tapped row shifts it up by one. With flags [false,
        // true, true, true], row 0 becomes 1. With [false, false, true, true], row 0 becomes 2.
        for (int i = 0; i <= position && i < fragment.getItemVisible().length; i++) {
            if (!fragment.getItemVisible()[i]) position++;
        }
        // A mapped position above 3 matches no case and does nothing.
        switch (position) {
            case 0:
                fragment.startActivity(new Intent(fragment.getActivity(), RecommendActivity.class));
                break;
            case 1:
                fragment.getActivity().startActivity(new Intent(fragment.getActivity(), RequestMarriageActivity.class));
                break;
            case 2:
                fragment.getActivity().startActivity(new Intent(fragment.getActivity(), JyVoucherActivity.class));
                break;
            case 3:
                // The query string carries the agent's emp_id as "u" and the first 6 hex
                // characters of an MD5 digest built from that id as "t".
                String url = "u=" + AppController.getInstance().getAgent().emp_id;
                url += "&t=" + MD5.md5("check" + AppController.getInstance().getAgent().emp_id + "jybrokerregister").substring(0, 6);
                Uri uri = Uri.parse(NETApi.POSTER + url);
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                break;
        }
    }
}
