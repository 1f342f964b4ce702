/*
 * Drives an optional ProgressBar from ProgressTarget's download callbacks while wrapping another
 * Target. The bar is shown on connect, set to a percentage as bytes arrive, filled to 100 when the
 * download completes and hidden on delivery. With a null bar every callback does nothing.
 */
package com.evsanix.agent.j_libs.managers.glide;

import android.view.View;
import android.widget.ProgressBar;

import com.bumptech.glide.request.target.Target;

public class MyProgressTarget<Z> extends ProgressTarget<String, Z> {

    private final ProgressBar progressBar;// 加载进度条

    public MyProgressTarget(Target<Z> target, ProgressBar progressBar) {
        super(target);
        this.progressBar = progressBar;
    }

    @Override
    public float getGranualityPercentage() {
        return 0.1f;
    }

    @Override
    protected void onConnecting() {
        if (null != progressBar) {
            progressBar.setIndeterminate(false);
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDownloading(long bytesRead, long expectedLength) {
        if (null != progressBar) {
            progressBar.setIndeterminate(false);
            // Multiplying before dividing keeps the integer percentage exact enough, e.g. 512 of
            // 2048 bytes gives 100 * 512 / 2048 = 25.
            progressBar.setProgress((int) (100 * bytesRead / expectedLength));
        }
    }

    @Override
    protected void onDownloaded() {
        if (null != progressBar) {
            progressBar.setIndeterminate(false);
            progressBar.setProgress(100);
        }
    }

    @Override
    protected void onDelivered() {
        if (null != progressBar) {
            // INVISIBLE keeps the bar's layout space, so the surrounding views do not shift when
            // loading ends.
            progressBar.setVisibility(View.INVISIBLE);
        }
    }
}
