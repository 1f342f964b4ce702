/*
 * Mirrors the download lifecycle of VodDownLoader into the presenter. Each callback sets the
 * presenter's busy flag and current download id, then asks the presenter to refresh. Busy is true
 * for prepare, start and progress, and false for finish, stop and error. On finish, the file path
 * is also recorded and a finish event may be posted on the default EventBus, at most once per
 * three minutes per employee.
 */
package unnamed;

import com.gensee.download.VodDownLoader;
import com.evsanix.agent.AppController;
import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.EventInf;
import com.evsanix.agent.j_libs.log.J_Log;
import com.evsanix.agent.ui.presenter.VideoDownloaderPresenter;
import com.evsanix.agent.utils.SharedPreferencesUtils;

import org.greenrobot.eventbus.EventBus;

public class VideoDownloadListener implements VodDownLoader.OnDownloadListener {
    final VideoDownloaderPresenter presenter;
    public VideoDownloadListener(VideoDownloaderPresenter vdp) {
        presenter = vdp;
    }

    @Override
    public void onDLFinish(String downLoadId, String path) {
        J_Log.e("OnDownloadListener","onDLFinish downLoadId = " + downLoadId);
        // Busy is cleared before the refresh at the end, so the refreshed data shows the download
        // as done.
        VideoDownloaderPresenter.setBusy(presenter,false);
        VideoDownloaderPresenter.setCurrentId(presenter,downLoadId);
        // Maps the download id to its local file path in the "videoCache" store, so the file can
        // be found later by id.
        SharedPreferencesUtils.save("videoCache",downLoadId,path);
        long time = SharedPreferencesUtils.get(AppController.getInstance().getAgent().emp_id,"dlTime",0L);
        long cur = System.currentTimeMillis();
        // The "dlTime" stamp is kept per employee id and defaults to 0, so the first finish always
        // posts. With a stored time of 100000, a finish at 200000 is within 180000 ms and posts
        // nothing, while a finish at 300000 posts and stores 300000.
        if ((cur - time) > 1000 * 60 * 3) {
            SharedPreferencesUtils.save(AppController.getInstance().getAgent().emp_id,"dlTime",cur);
            EventInf inf = new EventInf();
            inf.id = R.id.eventbus_video_download_finish;
            EventBus.getDefault().post(inf);
        }
        // The refresh runs whether or not the event was posted.
        presenter.updateData();
    }

    @Override
    public void onDLPosition(String downLoadId, int percent) {
        // Progress callbacks repeat the busy flag and id on every percent update, so the presenter
        // stays in sync even if start was missed.
        VideoDownloaderPresenter.setBusy(presenter,true);
        VideoDownloaderPresenter.setCurrentId(presenter,downLoadId);
        J_Log.e("OnDownloadListener","onDLPosition downLoadId = " + downLoadId + " percent = " + percent);
        presenter.updateData();
    }

    @Override
    public void onDLPrepare(String downLoadId) {
        VideoDownloaderPresenter.setBusy(presenter,true);
        VideoDownloaderPresenter.setCurrentId(presenter,downLoadId);
        J_Log.e("OnDownloadListener","onDLPrepare downLoadId = " + downLoadId);
        presenter.updateData();
    }

    @Override
    public void onDLStart(String downLoadId) {
        VideoDownloaderPresenter.setBusy(presenter,true);
        VideoDownloaderPresenter.setCurrentId(presenter,downLoadId);
        J_Log.e("OnDownloadListener","onDLStart downLoadId = " + downLoadId);
        presenter.updateData();
    }

    @Override
    public void onDLStop(String downLoadId) {
        VideoDownloaderPresenter.setBusy(presenter,false);
        VideoDownloaderPresenter.setCurrentId(presenter,downLoadId);
        J_Log.e("OnDownloadListener","onDLStop downLoadId = " + downLoadId);
        presenter.updateData();
    }

    @Override
    public void onDLError(String downLoadId, int errorCode) {
        // An error clears the busy flag like a stop does. The error code is only logged.
        VideoDownloaderPresenter.setBusy(presenter,false);
        VideoDownloaderPresenter.setCurrentId(presenter,downLoadId);
        J_Log.e("OnDownloadListener","onDLError downLoadId = " + downLoadId + " errorCode = " + errorCode);
        presenter.updateData();
    }
    
}
