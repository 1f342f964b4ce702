/*
 * Handles the confirm button of the code 0 error dialog: it sets backNum to "0" before calling
 * postClue, the same steps a successful reply takes.
 */
package unnamed;

import android.view.View;

class PostClueConfirmListener implements View.OnClickListener {
      final PostClueCallback outer;

      PostClueConfirmListener(PostClueCallback outer) {
        this.outer = outer;
      }

      @Override
      public void onClick(View v) {
        outer.activity.backNum = "0";
        outer.activity.postClue();
      }
    }
