/*
 * Android Handler that keeps the assistant presenter it was built with and adds no message
 * handling of its own.
 */
package unnamed;

import android.os.Handler;

import com.evsanix.agent.ui.presenter.AssistantPresenter;

public class AssistantHandler extends Handler {
    final AssistantPresenter presenter;

    public AssistantHandler(AssistantPresenter presenter) {
        this.presenter = presenter;
    }

}
