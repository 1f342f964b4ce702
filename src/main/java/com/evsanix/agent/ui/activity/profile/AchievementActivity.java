/*
 * Shows a year label and a grid of twelve monthly badge slots, then asks the server for the user's
 * badges. initViews sets the current year, fills the list with placeholders, passes that list to
 * AchievementAdapter on the grid, and only then starts the request, whose AchievementDataCallback
 * receives this activity. The static accessors let code outside the class read and set the year,
 * the list and the adapter.
 */
package com.evsanix.agent.ui.activity.profile;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.evsanix.agent.AppController;
import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.BadgeBean;
import com.evsanix.agent.network.request.UserAchievementBadgeRequest;
import com.evsanix.agent.ui.adapter.AchievementAdapter;
import com.evsanix.agent.ui.base.CommonTitleActivity;
import com.evsanix.agent.ui.view.CustomizedGridView;
import com.evsanix.agent.ui.view.LoadingDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.AchievementDataCallback;

public class AchievementActivity extends CommonTitleActivity {
    @Bind(R.id.achievement_year)
    public TextView mAchievementYear;
    @Bind(R.id.achievement_emblem_grid)
    CustomizedGridView mAchievementEmblemGrid;

    private int year;
    private List<BadgeBean> badges = new ArrayList<>();
    private AchievementAdapter emblemAdapter;
    /**
     * Stays 0 in the code shown, so the request is sent with the string "0".
     */
    private int userId = 0;

    /**
     * Stores the year on the given activity and returns that same value.
     */
    public static int setYear(AchievementActivity activity, int year) {
        activity.year = year;
        return year;
    }

    public static List getBadgeList(AchievementActivity activity) {
        return activity.badges;
    }

    public static int getYear(AchievementActivity activity) {
        return activity.year;
    }

    public static AchievementAdapter getEmblemAdapter(AchievementActivity activity) {
        return activity.emblemAdapter;
    }

    @Override
    public String pageName() {
        return AppController.getInstance().getString(R.string.achievement_emblem);
    }

    @Override
    protected void handleTitleViews() {
        titleCenter.setText(R.string.achievement_emblem);
        titleLeftButton.setText(R.string.me);
        titleLeftButton.setVisibility(View.VISIBLE);
    }

    @Override
    protected View setContentView() {
        return View.inflate(this, R.layout.activity_achievement, null);
    }

    @Override
    protected void initViews() {
        year = Calendar.getInstance().get(Calendar.YEAR);
        mAchievementYear.setText(getString(R.string.x_year, year));
        initBadges();
        emblemAdapter = new AchievementAdapter(badges, mContext);
        mAchievementEmblemGrid.setAdapter(emblemAdapter);
        requestBadges();
    }

    /**
     * Clearing first keeps exactly twelve entries if this runs again. Index 0 becomes month 1 and
     * index 11 becomes month 12, each with badge 0.
     */
    private void initBadges() {
        badges.clear();
        for (int i = 0; i < 12; i++) {
            BadgeBean bean = new BadgeBean();
            bean.badge = 0;
            bean.month = i + 1;
            badges.add(bean);
        }
    }

    private void requestBadges() {
        // The progress dialog opens before the request starts.
        LoadingDialog.showProgressDialog1(mContext);
        new UserAchievementBadgeRequest(new AchievementDataCallback(this), true, false, this).execute(userId + "");
    }
}
