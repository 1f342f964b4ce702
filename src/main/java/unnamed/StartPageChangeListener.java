/*
 * Keeps the start screen's page indicator in step with the ViewPager by passing each newly
 * selected page index to StartActivity.selectPageIndicator; scroll events are ignored.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.evsanix.agent.ui.activity.StartActivity;

public class StartPageChangeListener implements ViewPager.OnPageChangeListener {
    final StartActivity activity;

    public StartPageChangeListener(StartActivity activity) {
        this.activity = activity;
    }

    /**
     * ViewPager passes the scroll state here, not a page position.
     */
    public void onPageScrollStateChanged(int position) {

    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    public void onPageSelected(int position) {
        StartActivity.selectPageIndicator(activity, position);
    }
}
