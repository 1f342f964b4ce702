/*
 * Scrolls the add-clue form back to its top. StepButtonClickListener posts it with a 200 ms delay
 * when the picker's okay button is pressed.
 */
package unnamed;

import android.widget.ScrollView;

class DelayedScrollTopRunnable implements Runnable {
        final StepButtonClickListener outer;

        DelayedScrollTopRunnable(StepButtonClickListener outer) {
          this.outer = outer;
        }

        @Override
        public void run() {
          outer.activity.sv_userinfo.fullScroll(ScrollView.FOCUS_UP);
        }
      }
