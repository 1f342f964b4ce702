/*
 * Task that closes the shared loading dialog and then shows a short toast. The toast text comes
 * from the presenter's error message for the given resource id.
 */
package unnamed;

import com.evsanix.agent.ui.presenter.InitVideoParamsPresenter;
import com.evsanix.agent.ui.view.LoadingDialog;
import com.evsanix.agent.utils.ToastUtil;

public class InitVideoParamsToastRunnable implements Runnable {
    final InitVideoParamsPresenter presenter;
    final int messageRes;

    public InitVideoParamsToastRunnable(InitVideoParamsPresenter presenter, int messageRes) {
        this.presenter = presenter;
        this.messageRes = messageRes;
    }

    @Override
    public void run() {
        // The dialog is hidden first so the toast is not shown over a spinner that is still
        // running.
        LoadingDialog.hideProgressDialog();
        ToastUtil.showShortToast(presenter.getErrorMessage(messageRes));
    }
}
