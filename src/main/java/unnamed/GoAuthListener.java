/*
 * Calls the activity's goAuth when the go-authenticate button of PostClueCallback's code -1 dialog
 * is pressed.
 */
package unnamed;

import android.view.View;

class GoAuthListener implements View.OnClickListener {
      final PostClueCallback outer;

      GoAuthListener(PostClueCallback outer) {
        this.outer = outer;
      }

      @Override
      public void onClick(View v) {
        outer.activity.goAuth();
      }
    }
