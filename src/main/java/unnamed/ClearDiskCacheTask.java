/*
 * Clears Glide's disk cache for the context returned by J_SDK.getContext().
 */
package unnamed;

import com.bumptech.glide.Glide;
import com.evsanix.agent.j_libs.J_SDK;
import com.evsanix.agent.managers.J_NetManager;

public class ClearDiskCacheTask implements Runnable {
        final J_NetManager manager;

        public ClearDiskCacheTask(J_NetManager manager) {
            this.manager = manager;
        }

        @Override
        public void run() {
            // Glide requires clearDiskCache to be called on a background thread, so this task must
            // not be run on the main thread.
            Glide.get(J_SDK.getContext()).clearDiskCache();
        }
    }
