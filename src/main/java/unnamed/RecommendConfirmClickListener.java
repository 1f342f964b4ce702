package unnamed;

import android.view.View;

import com.evsanix.agent.AppController;
import com.evsanix.agent.data.entity.Agent;
import com.evsanix.agent.ui.activity.popularize.RecommendActivity;

public class RecommendConfirmClickListener implements View.OnClickListener {
    final RecommendActivity.SelectPopWindow holder;

    final RecommendActivity activity;

    public RecommendConfirmClickListener(final RecommendActivity.SelectPopWindow holder, final RecommendActivity activity) {
        this.holder = holder;
        this.activity = activity;
    }

    /**
     * Sets isFlag and clears isChanged on the shared agent before reloading. Both fragments then
     * get the same province, city, s_provinceid, s_cityid and shop filters, and the popup closes
     * last.
     */
    public void onClick(View view) {
        final Agent agent = AppController.getInstance().getAgent();
        agent.isFlag = true;
        agent.isChanged = false;
        holder.activity.manFragment.getListByCityId(holder.activity.provinceid, holder.activity.cityid, holder.activity.s_provinceid, holder.activity.s_cityid, holder.activity.shopid);
        holder.activity.womanFragment.getListByCityId(holder.activity.provinceid, holder.activity.cityid, holder.activity.s_provinceid, holder.activity.s_cityid, holder.activity.shopid);
        holder.dismiss();
    }
}
