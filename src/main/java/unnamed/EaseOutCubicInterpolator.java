/*
 * Eases out along 1 + (t − 1)³, so 0 maps to 0, 0.5 to 0.875 and 1 to 1.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class EaseOutCubicInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float f) {
        f -= 1.0F;
        return 1.0F + f * (f * f);
    }
}
