/*
 * Handler callback that hands each message to UIHandler.a and returns false, so the Handler's own
 * handling also runs.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.mob.tools.utils.UIHandler;

public final class UiMessageCallback implements Handler.Callback {
    @Override
    public boolean handleMessage(Message msg) {
        UIHandler.a(msg);
        return false;
    }
}
