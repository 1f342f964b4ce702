/*
 * Loads one page of older assistant chat history from the local database and hands it to the chat
 * view. It reads the presenter's oldest-loaded time and page size, then moves the oldest time back
 * so the next run continues from there.
 */
package unnamed;

import com.evsanix.agent.data.entity.AssistantChatBean;
import com.evsanix.agent.ui.presenter.AssistantPresenter;

import java.util.ArrayList;

public class AssistantHistoryRunnable implements Runnable {
    final AssistantPresenter presenter;

    public AssistantHistoryRunnable(AssistantPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        ArrayList<AssistantChatBean> queryData = presenter.getDbHelper().queryAssistantByTime(presenter.getOldestTime(), presenter.getPageSize());
        // A null or empty result ends paging with noMoreData. The oldest time is updated before
        // loading so the next page starts past these rows.
        if ((queryData != null && queryData.size() > 0)) {
            presenter.updateOldestTime(queryData);
            presenter.getChatView().loadHistory(queryData);
        } else {
            presenter.getChatView().noMoreData();
        }
    }
}
