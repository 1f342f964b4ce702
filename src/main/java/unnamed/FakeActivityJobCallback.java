/*
 * Handler callback that runs a stored Runnable on the handler's looper thread and ignores the
 * message contents.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.mob.tools.FakeActivity;

public class FakeActivityJobCallback implements Handler.Callback {
    final FakeActivity activity;
    final Runnable task;

    public FakeActivityJobCallback(FakeActivity activity, Runnable task) {
        this.activity = activity;
        this.task = task;
    }

    @Override
    public boolean handleMessage(Message msg) {
        task.run();
        // Returning false lets the Handler's own handleMessage run after the task.
        return false;
    }
}
