package unnamed;

import android.view.View;

import com.evsanix.agent.ui.activity.popularize.RequestMarriageActivity;

public class RequestMarriageCancelClickListener implements View.OnClickListener {
    final RequestMarriageActivity.SearchPopWindow holder;
    final RequestMarriageActivity requestMarriageActivity;

    public RequestMarriageCancelClickListener(final RequestMarriageActivity.SearchPopWindow holder, final RequestMarriageActivity requestMarriageActivity) {
        this.holder = holder;
        this.requestMarriageActivity = requestMarriageActivity;
    }

    @Override
    public void onClick(View v) {
        holder.dismiss();
    }
}
