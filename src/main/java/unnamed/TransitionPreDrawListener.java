/*
 * One-shot pre-draw listener that waits for the view's next draw and then calls BackStackRecord.a
 * with the stored record, transition state, index and value.
 */
package unnamed;

import android.support.v4.app.BackStackRecord;
import android.view.View;
import android.view.ViewTreeObserver;

public class TransitionPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public TransitionPreDrawListener(BackStackRecord record, View view, BackStackRecord.TransitionState state, int index, Object value){
        this.record = record;
        this.view = view;
        this.state = state;
        this.index = index;
        this.value = value;
    }

    @Override
    public boolean onPreDraw() {
        // Removing itself first means it fires only once, even though later frames also pass
        // through pre-draw.
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        BackStackRecord.a(record, state, index, value);
        // Returning true lets the pending frame draw instead of being cancelled.
        return true;
    }

    final BackStackRecord record;
    final int index;
    final BackStackRecord.TransitionState state;
    final View view;
    final Object value;
}
