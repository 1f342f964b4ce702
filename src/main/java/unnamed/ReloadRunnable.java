/*
 * Deferred reload: when run, it calls ItemLoader.reload with the source's current value (read at
 * run time, not at construction), a null argument and the two ints fixed at construction.
 */
package unnamed;

class ReloadRunnable implements Runnable{
    final ItemLoader outer;
    final int firstArg;
    final int secondArg;

    ReloadRunnable(ItemLoader outer,int firstArg,int secondArg){
        super();
        this.outer=outer;
        this.firstArg=firstArg;
        this.secondArg=secondArg;
    }

    @Override
    public void run() {
        outer.reload(outer.source.current(), null, firstArg, secondArg);
    }
}
