/*
 * Shows the cached videos, a summary of cached and remaining size, and an edit mode for deleting
 * entries. initViews hands the adapter the shared downloadList and selectedList, shows a progress
 * dialog and posts an EventBus request for list data; onNewIntent repeats the request. Replies
 * arrive in onEventMainThread, which hides the dialog, refills the list and recomputes the
 * summary; selection events update the count on the delete button. One click listener built around
 * this activity serves the title button and both delete buttons, reaching the lists and adapter
 * through the static accessors.
 */
package com.evsanix.agent.ui.activity.video;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.gensee.download.VodDownLoadEntity;
import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.EventInf;
import com.evsanix.agent.j_libs.listener.J_OnViewClickListener;
import com.evsanix.agent.ui.adapter.VideoDownloadAdapter;
import com.evsanix.agent.ui.base.CommonTitleActivity;
import com.evsanix.agent.ui.view.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.VideoDownloadActivityClickListener;

/**
 * 功能 视频下载页面
 */
public class VideoDownloadActivity extends CommonTitleActivity {

    /**
     * The adapter receives this same instance in initViews, so it is refilled in place rather than
     * reassigned.
     */
    private List<VodDownLoadEntity> downloadList = new ArrayList<>();
    private VideoDownloadAdapter downloadAdapter;
    @Bind(R.id.video_download_detail)
    TextView mVideoDownloadDetail;
    @Bind(R.id.progressDoc)
    RecyclerView mProgressDoc;
    @Bind(R.id.video_download_del_all)
    Button mVideoDownloadDelAll;
    @Bind(R.id.video_download_del)
    public Button mVideoDownloadDel;
    @Bind(R.id.video_download_del_box)
    public LinearLayout mVideoDownloadDelBox;
    /**
     * Shared with the adapter; its size drives the delete button label, and it is emptied when
     * back leaves edit mode.
     */
    private List<String> selectedList = new ArrayList<>();

    // Accessors used by the listener classes.
    public static List<String> getSelectedList(VideoDownloadActivity activity) {
        // Returns the live list rather than a copy, so edits made by the listener are seen by the
        // adapter, which holds the same instance.
        return activity.selectedList;
    }

    public static List<VodDownLoadEntity> getDownloadList(VideoDownloadActivity activity) {
        return activity.downloadList;
    }

    public static VideoDownloadAdapter getDownloadAdapter(VideoDownloadActivity activity) {
        return activity.downloadAdapter;
    }

    @Override
    public String pageName() {
        return "视频缓存页面";
    }

    @Override
    protected void handleTitleViews() {
        titleLeftButton.setText(R.string.me);
        titleLeftButton.setVisibility(View.VISIBLE);
        titleRightButton.setText(R.string.edit);
        // The Edit button stays hidden until a list update reports at least one entry.
        titleRightButton.setVisibility(View.GONE);
        titleRightButton.setOnClickListener(clickListener);
        titleCenter.setText(R.string.my_cache);
    }

    @Override
    protected View setContentView() {
        return View.inflate(this, R.layout.activity_video_download, null);
    }

    /**
     * One listener handles the title's right button and both delete buttons, and it is given this
     * activity to reach its lists and adapter.
     */
    private J_OnViewClickListener clickListener = new VideoDownloadActivityClickListener(this);

    @Override
    protected void initViews() {
        downloadAdapter = new VideoDownloadAdapter(downloadList, mContext, selectedList);
        mProgressDoc.setAdapter(downloadAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mProgressDoc.setLayoutManager(manager);
        mVideoDownloadDelAll.setOnClickListener(clickListener);
        mVideoDownloadDel.setOnClickListener(clickListener);
        // The dialog stays up until an eventbus_update_downloader_data event hides it in
        // onEventMainThread.
        LoadingDialog.showProgressDialog1(mContext);
        EventInf eventInf = new EventInf();
        eventInf.id = R.id.eventbus_video_download_list_data;
        EventBus.getDefault().post(eventInf);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LoadingDialog.showProgressDialog1(mContext);
        // Posts the same list request as initViews, so reopening the screen with a new intent
        // refreshes the cache list.
        EventInf eventInf = new EventInf();
        eventInf.id = R.id.eventbus_video_download_list_data;
        EventBus.getDefault().post(eventInf);
    }

    @Override
    public void onBackPressed() {
        // A visible delete box means edit mode, so back leaves edit mode instead of closing the
        // screen: the box is hidden, the selection is cleared and the label reverts to Edit.
        if (mVideoDownloadDelBox.getVisibility() == View.VISIBLE) {
            mVideoDownloadDelBox.setVisibility(View.GONE);
            downloadAdapter.setShowDelBox(false);
            selectedList.clear();
            titleRightButton.setText(R.string.edit);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onEventMainThread(EventInf event) {
        super.onEventMainThread(event);
        // Running total of cached bytes, used only by the list update case.
        float current = 0;
        switch (event.id) {
            case R.id.eventbus_del_video_select://选择
                // With nothing selected the label carries no count; otherwise the count fills
                // sure_del_x, for example 3 selected items give that string with 3.
                if (selectedList.size() <= 0) {
                    mVideoDownloadDel.setText(R.string.sure_del);
                    return;
                }
                mVideoDownloadDel.setText(getString(R.string.sure_del_x, selectedList.size()));
                break;
            case R.id.eventbus_update_downloader_data:
                LoadingDialog.hideProgressDialog();
                // Unchecked cast, so the event payload must be a List of VodDownLoadEntity; a null
                // payload would fail at size().
                List<VodDownLoadEntity> downloadEntities = (List<VodDownLoadEntity>) event.obj;
                if (downloadEntities.size() > 0) {
                    titleRightButton.setVisibility(View.VISIBLE);
                } else {
                    titleRightButton.setVisibility(View.GONE);
                }
                // The list is cleared and refilled in place because the adapter reads this same
                // list instance.
                downloadList.clear();
                downloadList.addAll(downloadEntities);
                downloadAdapter.notifyDataSetChanged();
                if (downloadList.size() <= 0) {
                    mVideoDownloadDetail.setVisibility(View.GONE);
                } else {
                    mVideoDownloadDetail.setVisibility(View.VISIBLE);
                    long fileSize = 0;
                    // Each entry contributes its percent of its length as cached bytes. For
                    // example, 50 percent of 2,097,152 bytes adds 1,048,576, which is shown as
                    // 1.00M, and the remaining size is the total length minus the cached bytes.
                    for (VodDownLoadEntity downloadEntity : downloadList) {
                        fileSize += downloadEntity.getnLength();
                        current += downloadEntity.getnPercent() / 100f * downloadEntity.getnLength();
                    }
                    float last = fileSize - current;
                    // Dividing bytes by 1024 twice gives megabytes, formatted with two decimals.
                    String sLast = String.format("%.2fM", last / 1024 / 1024);
                    String sCurrent = String.format("%.2fM", (current) / 1024 / 1024);
                    mVideoDownloadDetail.setText("已缓存" + sCurrent + "，剩余" + sLast);
                }
                break;
        }
    }

}
