/*
 * Closes the activity's popup when btn_ok is clicked, then scrolls the user-info ScrollView back
 * to the top after a short delay.
 */
package unnamed;

import android.os.Handler;
import android.view.View;

import com.evsanix.agent.R;
import com.evsanix.agent.ui.activity.clue.ModifyClueInfoActivity;

public class OkButtonClickListener implements View.OnClickListener {
  final ModifyClueInfoActivity activity;

  public OkButtonClickListener(ModifyClueInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // Only btn_ok is handled; clicks on any other view id do nothing.
    switch (v.getId()) {
      case R.id.btn_ok:
        // 点击OK按钮后销毁弹窗
        ModifyClueInfoActivity.getPopWindow(activity).dismiss();
        // 延迟 scrollview返回到顶部
        new Handler().postDelayed(new ModifyClueScrollToTopRunnable(this), 200);
        break;
    }
  }
}
