package unnamed;

import android.support.v4.app.BackStackRecord;
import android.view.View;
import android.view.ViewTreeObserver;

public class TransitionPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public TransitionPreDrawListener(BackStackRecord backstackrecord, View view1, BackStackRecord.TransitionState transitionstate, int i, Object obj){
        record = backstackrecord;
        view = view1;
        state = transitionstate;
        index = i;
        value = obj;
    }

    @Override
    public boolean onPreDraw() {
        // Removed first so this runs on one pre-draw only.
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        BackStackRecord.a(record, state, index, value);
        // Returning true lets the current frame draw.
        return true;
    }

    final BackStackRecord record;
    final int index;
    final BackStackRecord.TransitionState state;
    final View view;
    final Object value;
}
