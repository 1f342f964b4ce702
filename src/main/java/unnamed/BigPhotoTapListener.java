/*
 * Closes the big-photo screen through finishSmaller on any tap on the photo view, whatever the tap
 * coordinates are.
 */
package unnamed;

import android.view.View;

import com.evsanix.agent.ui.activity.popularize.BigPhotoActivity;

import uk.co.senab.photoview.PhotoViewAttacher;

public class BigPhotoTapListener implements PhotoViewAttacher.OnViewTapListener {
    final BigPhotoActivity activity;

    /** 构造方法 */
    public BigPhotoTapListener(BigPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onViewTap(View view, float x, float y) {
        activity.finishSmaller();
    }
}
