/*
 * Shows a pageable, pull-to-refresh list of video tutorials, with three tabs for the sort order.
 * initViews sets up the list, its adapter over videoList and the tab and list listeners, then
 * fetches the first page. Paging and sort state (currentPage, pageSize, sortType) live here; the
 * listeners are given this fragment and can change that state through the setters and
 * incrementPage before calling loadVideos. Getters expose the same list and adapter to them for
 * handling replies. Tapping an item opens the player with the whole loaded list.
 */
package com.evsanix.agent.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnItemClick;

import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.VideoItemBean;
import com.evsanix.agent.j_libs.listener.J_OnViewClickListener;
import com.evsanix.agent.network.request.VideoListRequest;
import com.evsanix.agent.ui.activity.video.VideoPlayActivity;
import com.evsanix.agent.ui.adapter.VideoListAdapter;
import com.evsanix.agent.ui.base.BaseFragment;
import com.evsanix.agent.ui.view.XListView.XListView;

import java.util.ArrayList;

import unnamed.VideoListListener;
import unnamed.VideoListResponseListener;
import unnamed.VideoTabClickListener;

public class VideoFragment extends BaseFragment {
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.video_list)
    public XListView mVideoList;
    @Bind(R.id.video_list_all)
    public TextView mVideoListAll;
    @Bind(R.id.video_list_most)
    public TextView mVideoListMost;
    @Bind(R.id.video_list_newest)
    public TextView mVideoListNewest;


    private ArrayList<VideoItemBean> videoList = new ArrayList<>();
    private VideoListAdapter listAdapter;
    /**
     * Starts at 1 and is sent as the page number of each request.
     */
    private int currentPage = 1;
    private int pageSize = 20;

    /**
     * 请求的视频列表类型
     */
    private int sortType = 1;

    /**
     * Returns the new value, as the assignment expression does; the change only takes effect on
     * the next loadVideos.
     */
    public int setSortType(int sortType) {
        return this.sortType = sortType;
    }

    public void loadVideos() {
        requestVideos();
    }

    public int setCurrentPage(int currentPage) {
        return this.currentPage = currentPage;
    }

    public VideoListAdapter getListAdapter() {
        return listAdapter;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public ArrayList<VideoItemBean> getVideoList() {
        return videoList;
    }

    public int getPageSize() {
        return pageSize;
    }

    /**
     * 返回当前页码并将其加一
     */
    public int incrementPage() {
        // Post-increment: with currentPage 3 this returns 3 and leaves 4, so the caller gets the
        // page that was current before the step.
        return currentPage++;
    }

    @Override
    public void initViews() {
        mTvTitle.setText(R.string.video_tutorial);
        mVideoList.setPullLoadEnable(true);
        mVideoList.setPullRefreshEnable(true);
        mVideoList.setXListViewListener(listViewListener);
        // The list passed here is the same object getVideoList returns, so changes made through
        // the getter reach the list the adapter was given.
        listAdapter = new VideoListAdapter(videoList, mContext);
        mVideoList.setAdapter(listAdapter);

        // All three tabs share one listener, which has to tell them apart by the clicked view.
        mVideoListAll.setOnClickListener(tabClickListener);
        mVideoListMost.setOnClickListener(tabClickListener);
        mVideoListNewest.setOnClickListener(tabClickListener);

        requestVideos();
    }

    /**
     * tab click listener
     */
    private J_OnViewClickListener tabClickListener = new VideoTabClickListener(this);

    /**
     * Field initializers run at construction, before initViews, so both listeners are set even
     * though they are declared below initViews.
     */
    private XListView.IXListViewListener listViewListener = new VideoListListener(this);

    /**
     * 列表点击事件
     *
     * @param parent
     * @param view
     * @param position
     * @param id
     */
    @OnItemClick(R.id.video_list)
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The start index given to the player is the adapter's item id for the tapped position,
        // cast to int, not the raw position.
        int i = (int) parent.getAdapter().getItemId(position);
        Intent intent = new Intent(mContext, VideoPlayActivity.class);
        intent.putExtra("position", i);
        // The whole loaded list is sent, not a single item, so VideoItemBean must be Parcelable
        // and the player gets every video plus an index into it.
        intent.putParcelableArrayListExtra("data", videoList);
        startActivity(intent);
    }

    /**
     * 请求网络接口获取视频列表
     */
    private void requestVideos() {
        // The response listener holds this fragment.
        VideoListRequest request = new VideoListRequest(new VideoListResponseListener(this), getActivity());
        // The arguments are page, page size and sort type, in that order. Callers change sortType
        // or currentPage through the setters before calling requestVideos.
        request.execute(currentPage, pageSize, sortType);
    }

    @Override
    public View createView() {
        return mInflater.inflate(R.layout.fragment_video, mContainer, false);
    }
}
