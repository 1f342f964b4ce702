/*
 * Starts an activity from a handler message whose obj is an array holding a Context at index 0 and
 * an Intent at index 1, choosing launch flags before the call.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.mob.tools.FakeActivity;

public class ActivityStartCallback implements Handler.Callback {
    final FakeActivity activity;
    /**
     * When true, every launch gets both FLAG_ACTIVITY_NEW_TASK and FLAG_ACTIVITY_MULTIPLE_TASK,
     * whatever kind of context is passed.
     */
    final boolean newTask;

    public ActivityStartCallback(FakeActivity activity, boolean newTask) {
        this.activity = activity;
        this.newTask = newTask;
    }

    @Override
    public boolean handleMessage(Message msg) {
        Object[] objs = (Object[]) msg.obj;
        Context context = (Context) objs[0];
        Intent intent = (Intent) objs[1];
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        } else if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        // Returning false lets the Handler go on to its own handleMessage after this callback.
        return false;
    }
}
