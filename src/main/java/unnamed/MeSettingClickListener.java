/*
 * Opens the settings screen from the Me fragment, but only when the device reports a network
 * connection.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.evsanix.agent.ui.activity.setting.SettingActivity;
import com.evsanix.agent.ui.fragment.MeFragment;
import com.evsanix.agent.utils.PhoneUtil;
import com.evsanix.agent.utils.ToastUtil;

public class MeSettingClickListener implements View.OnClickListener {
    final MeFragment fragment;

    public MeSettingClickListener(MeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // With no connection, a short toast is shown instead and the settings screen is not
        // started.
        if (!PhoneUtil.isNetworkConnected(fragment.getActivity())) {
            ToastUtil.showShortToast("网络连接有点问题");
        } else {
            fragment.startActivity(new Intent(fragment.getActivity(), SettingActivity.class));
        }
    }
}
