package unnamed;

import android.view.View;

import com.evsanix.agent.ui.activity.popularize.RequestMarriageActivity;

public class RequestMarriageSecondPickClickListener implements View.OnClickListener {
    final RequestMarriageActivity.SearchPopWindow holder;
    final RequestMarriageActivity requestMarriageActivity;

    public RequestMarriageSecondPickClickListener(final RequestMarriageActivity.SearchPopWindow holder, final RequestMarriageActivity requestMarriageActivity) {
        this.holder = holder;
        this.requestMarriageActivity = requestMarriageActivity;
    }

    @Override
    public void onClick(View v) {
        RequestMarriageActivity.setSelectedFilter(holder.activity, RequestMarriageActivity.SearchPopWindow.getServerLabel(holder).getText().toString());
        RequestMarriageActivity.getPickerPop(holder.activity).showAssignedWheelView(2);
        RequestMarriageActivity.setPickerMode(holder.activity, 3);
        RequestMarriageActivity.triggerSyncDatePicker(holder.activity);
    }
}
