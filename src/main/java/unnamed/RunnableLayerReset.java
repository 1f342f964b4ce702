/*
 * When run, sets the holder's view back to no layer, releasing any offscreen layer it was drawing
 * into.
 */
package unnamed;

import android.support.v4.view.ViewCompat;

class RunnableLayerReset implements Runnable {
    final LayerAnimator.ViewHolder holder;
    RunnableLayerReset(LayerAnimator.ViewHolder vh) {
        holder = vh;
    }

    @Override
    public void run() {
        ViewCompat.setLayerType(holder.view, ViewCompat.LAYER_TYPE_NONE, null);
    }
}
