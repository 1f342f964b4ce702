/*
 * Posted by OkButtonClickListener after it dismisses the popup, and reaches the activity's
 * sv_userinfo through that listener.
 */
package unnamed;

import android.widget.ScrollView;

class ModifyClueScrollToTopRunnable implements Runnable {
  final OkButtonClickListener owner;

  ModifyClueScrollToTopRunnable(OkButtonClickListener owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    // scrollview返回到顶部
    owner.activity.sv_userinfo.fullScroll(ScrollView.FOCUS_UP);
  }
}
