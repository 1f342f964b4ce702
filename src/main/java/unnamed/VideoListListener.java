/*
 * Pull-to-refresh and load-more handler for the video list that drives the fragment's paged
 * loading.
 */
package unnamed;

import com.evsanix.agent.ui.fragment.VideoFragment;
import com.evsanix.agent.ui.view.XListView.XListView;

public class VideoListListener implements XListView.IXListViewListener {
    final VideoFragment fragment;

    public VideoListListener(VideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // Resetting to page 1 makes the response handler clear the list before adding results.
        this.fragment.setCurrentPage(1);
        this.fragment.loadVideos();
        // Runs right after loadVideos returns, then stops the list's refresh or loading indicator.
        this.fragment.getListAdapter().notifyDataSetChanged();
        this.fragment.mVideoList.onLoad();
    }

    @Override
    public void onLoadMore() {
        // Keeps the current page, which the response handler moves forward after each full page.
        this.fragment.loadVideos();
        this.fragment.getListAdapter().notifyDataSetChanged();
        this.fragment.mVideoList.onLoad();
    }
}
