package unnamed;

import com.mob.commons.g;

import java.util.ArrayList;

/**
 * Takes the owner's pending items and processes them when the owner accepts the batch.
 */
public class CacheFlushTask implements Runnable {
    /**
     * the owning component
     */
    final g owner;

    public CacheFlushTask(g owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ArrayList fIds = g.d(this.owner);
        // The size check keeps g.a from ever seeing an empty list; g.b runs only when g.a returns
        // true.
        if (fIds.size() > 0 && g.a( this.owner, fIds)) {
            g.b( this.owner, fIds);
        }
    }
}
