/*
 * Supplies the create and array callbacks for rebuilding the lazy pager's SavedState from a
 * parcel.
 */
package unnamed;

import android.os.Parcel;
import android.support.v4.os.ParcelableCompatCreatorCallbacks;

import com.evsanix.agent.ui.view.LazyViewPager;

public final class SavedStateCreatorCallbacks implements ParcelableCompatCreatorCallbacks {
    @Override
    public Object createFromParcel(Parcel in, ClassLoader loader) {
        // The class loader is passed through so the saved state can unmarshal nested parcelables.
        return createSavedState(in, loader);
    }

    @Override
    public Object[] newArray(int size) {
        // Returns a typed SavedState array, so size 3 gives three null slots.
        return newSavedStateArray(size);
    }

    public LazyViewPager.SavedState createSavedState(Parcel in, ClassLoader loader) {
        return new LazyViewPager.SavedState(in, loader);
    }

    public LazyViewPager.SavedState[] newSavedStateArray(int size) {
        return new LazyViewPager.SavedState[size];
    }
}
