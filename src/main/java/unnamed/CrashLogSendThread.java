package unnamed;

import android.os.Looper;
import android.widget.Toast;

import com.evsanix.agent.utils.exception.CrashHandler;

/**
 * Tells the user, from a thread of its own, that the app stops; CrashHandler ends the process
 * a few seconds later and the saved log is sent on the next start.
 */
public class CrashLogSendThread extends Thread {
    final CrashHandler crashHandler;

    public CrashLogSendThread(CrashHandler crashHandler) {
        this.crashHandler = crashHandler;
    }

    @Override
    public void run() {
        Looper.prepare();
        Toast.makeText(CrashHandler.getContext(crashHandler), "很抱歉，程序出现异常，即将退出", Toast.LENGTH_LONG).show();
        Looper.loop();
    }
}
