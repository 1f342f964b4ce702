/*
 * Refreshes the wheel when its data adapter reports a change.
 */
package unnamed;

import android.database.DataSetObserver;

import com.evsanix.agent.ui.view.wheel.WheelView;

public class WheelViewDataObserver extends DataSetObserver {
    final WheelView wheel;

    public WheelViewDataObserver(WheelView wv) {
        wheel = wv;
    }

    @Override
    public void onChanged() {
        wheel.invalidateWheel(false);
    }

    @Override
    public void onInvalidated() {
        // The flag passed differs by event: false on a change, true when the data is invalidated.
        wheel.invalidateWheel(true);
    }
}
