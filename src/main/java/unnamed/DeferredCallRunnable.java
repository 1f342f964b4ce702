/*
 * Wraps a deferred call to the owner's dispatch, reading the source's current value only when run
 * rather than when created.
 */
package unnamed;

class DeferredCallRunnable implements Runnable {
    final ItemLoader owner;
    final String tag;
    final int count;

    DeferredCallRunnable(ItemLoader owner, String tag, int count) {
        this.owner = owner;
        this.tag = tag;
        this.count = count;
    }

    @Override
    public void run() {
        owner.dispatch(owner.source.current(), tag, -1, count);
    }
}
