/*
 * Handles the later-authenticate button of the code -1 dialog: it resets the activity's backNum to
 * "0" and calls postClue again.
 */
package unnamed;

import android.view.View;

class PostClueCancelListener implements View.OnClickListener {
      final PostClueCallback outer;

      PostClueCancelListener(PostClueCallback outer) {
        this.outer = outer;
      }

      @Override
      public void onClick(View v) {
        outer.activity.backNum="0";
        outer.activity.postClue();
      }
    }
