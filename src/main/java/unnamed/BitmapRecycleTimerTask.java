/*
 * Runs on a Timer and gates calls to BitmapProcessor.a.b behind a countdown. The countdown moves
 * only on runs where the check on the owner returns true.
 */
package unnamed;

import com.mob.tools.gui.BitmapProcessor;

import java.util.TimerTask;

/**
 * 定时任务，条件满足时每计满100次执行一次
 */
public class BitmapRecycleTimerTask extends TimerTask {

    /**
     * Starts at 0, so the first passing run calls the owner immediately and resets the count to
     * 100. After that, 100 more passing runs are needed.
     */
    private int countdown;
    final BitmapProcessor.a owner;

    public BitmapRecycleTimerTask(BitmapProcessor.a owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (BitmapProcessor.a(BitmapProcessor.a.a(owner))) {
            countdown--;
            if (countdown <= 0) {
                countdown = 100;
                BitmapProcessor.a.b(owner);
            }
        }
    }
}
