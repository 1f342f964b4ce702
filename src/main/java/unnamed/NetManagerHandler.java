/*
 * Handler subclass that only keeps a reference to its J_NetManager and adds no message handling.
 */
package unnamed;

import android.os.Handler;

import com.evsanix.agent.managers.J_NetManager;

public class NetManagerHandler extends Handler {
        final J_NetManager netManager;

        /**
         * The implicit no-argument super constructor binds this handler to the looper of the
         * thread that creates it.
         */
        public NetManagerHandler(J_NetManager netManager) {
            this.netManager = netManager;
        }
    }
