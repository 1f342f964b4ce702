/*
 * Confirm-button listener for the dialog built in PostClueDataCallback.onError; each click calls
 * postClue again.
 */
package unnamed;

import android.view.View;

class RetryPostClickListener implements View.OnClickListener {
  final PostClueDataCallback callback;

  RetryPostClickListener(PostClueDataCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onClick(View view) {
    callback.activity.postClue();
  }
}
