/*
 * Merges one page of videos into the fragment's list and decides whether more pages can be loaded.
 */
package unnamed;

import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.ui.fragment.VideoFragment;

import java.util.List;

/**
 * Clears on page 1; a full page advances the page count and keeps load-more on, anything shorter disables it.
 */
public class VideoListResponseListener extends J_Request.OnDataBack {
    final VideoFragment fragment;

    public VideoListResponseListener(VideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object data) {
        List dataList;
        // The list is cleared even when data is null, so a failed first page leaves it empty.
        if (this.fragment.getCurrentPage() == 1) {
            this.fragment.getVideoList().clear();
        }
        dataList = (List) data;
        if (dataList != null)
            this.fragment.getVideoList().addAll(dataList);
        // With a page size of 10, a page of 10 items moves to the next page and keeps load-more
        // on. A page of 7 items turns it off.
        if (dataList != null && dataList.size() >= this.fragment.getPageSize()) {
            this.fragment.incrementPage();
            this.fragment.mVideoList.setPullLoadEnable(true);
        } else {
            this.fragment.mVideoList.setPullLoadEnable(false);
        }
        // Refreshes the adapter in every case, including after a clear with no new items.
        this.fragment.getListAdapter().notifyDataSetChanged();
    }
}
