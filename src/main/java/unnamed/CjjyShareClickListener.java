/*
 * Opens a share preview for one row of a CjjyAdapter list. After counting the click under "rbc",
 * it shows a no-network toast and stops if the device is offline. Otherwise it reads the row's
 * share title, content, cust_id and photo address, and builds a signed query string from cust_id
 * and the current agent's emp_id. It then opens PreviewActivity with these extras and from_type
 * "cjjl".
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.evsanix.agent.AppController;
import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.Woman;
import com.evsanix.agent.ui.activity.popularize.PreviewActivity;
import com.evsanix.agent.ui.adapter.CjjyAdapter;
import com.evsanix.agent.utils.CountUtil;
import com.evsanix.agent.utils.MD5;
import com.evsanix.agent.utils.PhoneUtil;

public class CjjyShareClickListener implements View.OnClickListener {
    final CjjyAdapter adapter;
    final int position;
    public CjjyShareClickListener(CjjyAdapter adapter,int position){
        this.adapter=adapter;
        this.position=position;
    }

    @Override
    public void onClick(View v) {
        CountUtil.add(CjjyAdapter.getContext(adapter), "rbc");
        if (!PhoneUtil.isNetworkConnected(CjjyAdapter.getContext(adapter))) {
            Toast.makeText(CjjyAdapter.getContext(adapter),  R.string.NetWork_nonet,
                    Toast.LENGTH_SHORT).show();

        } else {

            String titleText = CjjyAdapter.getList(adapter)
                    .get(position).getShare_title();
            String contentText = CjjyAdapter.getList(adapter)
                    .get(position).getShare_content();
            // The query starts as c=<cust_id>&u=<emp_id>; customer 42 and employee 7 give
            // "c=42&u=7".
            String u = "c="
                    + CjjyAdapter.getList(adapter)
                    .get(position).getCust_id() + "&u="
                    + AppController.getInstance().getAgent().emp_id + "";
            // The signature input joins "check", the cust_id, a fixed string and the emp_id in
            // that order; the order must match wherever t is checked.
            String t = "check"
                    + CjjyAdapter.getList(adapter)
                    .get(position).getCust_id() + "SIGN_SALT_PLACEHOLDER"
                    + AppController.getInstance().getAgent().emp_id + "";
            // Only the first six characters of the MD5 result become t, and g is appended with an
            // empty value.
            u = u + "&t=" + MD5.md5(t).substring(0, 6) + "&g=";
            String imageUrl = CjjyAdapter.getList(adapter)
                    .get(position).getPhoto_addr();
            CjjyAdapter.getContext(adapter).startActivity(new Intent(CjjyAdapter.getContext(adapter),
                    PreviewActivity.class)
                            .putExtra("titleText", titleText)
                            .putExtra("contentText", contentText).putExtra("u", u)
                            .putExtra("image", imageUrl)
                            .putExtra("from_type", "cjjl"));
        }
    }
}
