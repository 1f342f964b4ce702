/*
 * When a row's share button is tapped, this listener either shows a no-network toast or builds a
 * share query from the row's data and opens PreviewActivity with it. The adapter and row position
 * are fixed when the listener is built. On each tap the row is read again from the adapter's list,
 * so that position must still be inside the list or get throws. The query carries a short digest
 * so the receiving end can check that the customer, agent and contract ids belong together.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.evsanix.agent.AppController;
import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.RequestMarriage;
import com.evsanix.agent.ui.activity.popularize.PreviewActivity;
import com.evsanix.agent.ui.adapter.RequestMarriageAdapter;
import com.evsanix.agent.utils.MD5;
import com.evsanix.agent.utils.PhoneUtil;

public class RequestMarriageRowShareClickListener implements View.OnClickListener {

    final RequestMarriageAdapter adapter;
    final int position;

    public RequestMarriageRowShareClickListener(RequestMarriageAdapter adapter,int position){
        super();
        this.adapter=adapter;
        this.position=position;
    }

    @Override
    public void onClick(View v) {
        // The network check runs on every tap, so nothing is read or started while offline; the
        // toast takes its text from a string resource.
        if (!PhoneUtil.isNetworkConnected(RequestMarriageAdapter.getContext(adapter))) {
            Toast.makeText(RequestMarriageAdapter.getContext(adapter),  R.string.NetWork_nonet,
                    Toast.LENGTH_SHORT).show();

        } else {

            String titleText = RequestMarriageAdapter.getRequestMarriages(adapter)
                    .get(position).getShare_title();
            String contentText = RequestMarriageAdapter.getRequestMarriages(adapter)
                    .get(position).getShare_content();
            // With cust_id 7, emp_id 9 and con_id 3 this gives "c=7&u=9&co=3"; the empty strings
            // only force string concatenation.
            String u = "c="
                    + RequestMarriageAdapter.getRequestMarriages(adapter)
                    .get(position).getCust_id() + "&u="
                    + AppController.getInstance().getAgent().emp_id + "" + "&co="
                    + RequestMarriageAdapter.getRequestMarriages(adapter)
                    .get(position).getCon_id();
            // The digest input joins the same three ids in the same order with fixed strings
            // between them, e.g. "check7", the first fixed string, "9", the second, "3".
            String t = "check"
                    + RequestMarriageAdapter.getRequestMarriages(adapter)
                    .get(position).getCust_id() + "SIGN_SALT_PLACEHOLDER"
                    + AppController.getInstance().getAgent().emp_id + "" + "CON_SALT_PLACEHOLDER"
                    + RequestMarriageAdapter.getRequestMarriages(adapter)
                    .get(position).getCon_id();

            // Only the first six characters of the MD5 result are sent as t, followed by an empty
            // g parameter.
            u = u + "&t=" + MD5.md5(t).substring(0, 6) + "&g=";

            String imageUrl = "" + RequestMarriageAdapter.getRequestMarriages(adapter).get(position);
            RequestMarriageAdapter.getContext(adapter).startActivity(new Intent(RequestMarriageAdapter.getContext(adapter),
                    PreviewActivity.class)
                            .putExtra("titleText", titleText)
                            .putExtra("contentText", contentText).putExtra("from_type", "request_marriage")
                            .putExtra("u", u));

        }
    }

}
