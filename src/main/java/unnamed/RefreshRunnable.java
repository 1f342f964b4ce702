/*
 * When run, calls outer.load with outer.source.current() and the fixed arguments null, -1, 0.
 */
package unnamed;

class RefreshRunnable implements Runnable {
  final ItemLoader outer;

  RefreshRunnable(ItemLoader outer) {
    this.outer = outer;
  }

  @Override
  public void run() {
    outer.load(outer.source.current(), null, -1, 0);
  }
}
