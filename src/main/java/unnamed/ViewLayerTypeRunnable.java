/*
 * Task that switches the holder's view to a hardware layer through ViewCompat when it runs.
 */
package unnamed;

import android.support.v4.view.ViewCompat;
import android.view.View;

class ViewLayerTypeRunnable implements Runnable {
    final ViewAnimationHelper.ViewHolder viewHolder;

    ViewLayerTypeRunnable(ViewAnimationHelper.ViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public void run() {
        // The null Paint keeps the layer's default paint.
        ViewCompat.setLayerType(viewHolder.view, View.LAYER_TYPE_HARDWARE, null);
    }
}
