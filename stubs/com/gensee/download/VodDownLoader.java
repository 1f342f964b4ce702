package com.gensee.download;

// Stand-in for the Gensee SDK's recording downloader. It keeps the downloads and their states;
// with no Gensee server here a queued download gets ready and then fails (onDLPrepare, then
// onDLError), reported on the main thread after download() returns. Nothing is fetched.

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class VodDownLoader {
    private static final int ERR_NO_SERVER = -1;
    private static VodDownLoader instance;

    private final List<VodDownLoadEntity> downloads = new ArrayList<VodDownLoadEntity>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnDownloadListener listener;
    private String cacheDir;
    private boolean autoDownloadNext;

    public static synchronized VodDownLoader instance(Context context, OnDownloadListener listener, String cacheDir) {
        if (instance == null) {
            instance = new VodDownLoader();
        }
        instance.listener = listener;
        instance.cacheDir = cacheDir;
        return instance;
    }

    public List<VodDownLoadEntity> getDownloadList() {
        return new ArrayList<VodDownLoadEntity>(downloads);
    }

    public void setAutoDownloadNext(boolean autoDownloadNext) {
        this.autoDownloadNext = autoDownloadNext;
    }

    /** Queues a download: 0 queued, 1 already queued or done, 5 no id. */
    public int download(final String downLoadId) {
        if (TextUtils.isEmpty(downLoadId)) {
            return 5;
        }
        VodDownLoadEntity found = find(downLoadId);
        if (found != null && found.getnStatus() != VodDownLoadStatus.STOP.getStatus()
                && found.getnStatus() != VodDownLoadStatus.FAILED.getStatus()) {
            return 1;
        }
        if (found == null) {
            found = new VodDownLoadEntity(downLoadId);
            downloads.add(found);
        }
        final VodDownLoadEntity entity = found;
        entity.setnStatus(VodDownLoadStatus.BEGIN.getStatus());
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null && entity.getnStatus() == VodDownLoadStatus.BEGIN.getStatus()) {
                    listener.onDLPrepare(downLoadId);
                }
                if (listener != null && entity.getnStatus() == VodDownLoadStatus.BEGIN.getStatus()) {
                    entity.setnStatus(VodDownLoadStatus.FAILED.getStatus());
                    listener.onDLError(downLoadId, ERR_NO_SERVER);
                }
            }
        });
        return 0;
    }

    /** Queues again every stopped or failed download. */
    public void download() {
        for (VodDownLoadEntity entity : getDownloadList()) {
            download(entity.getDownLoadId());
        }
    }

    public void stop(final String downLoadId) {
        VodDownLoadEntity entity = find(downLoadId);
        if (entity != null && (entity.getnStatus() == VodDownLoadStatus.BEGIN.getStatus()
                || entity.getnStatus() == VodDownLoadStatus.START.getStatus())) {
            entity.setnStatus(VodDownLoadStatus.STOP.getStatus());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onDLStop(downLoadId);
                    }
                }
            });
        }
    }

    public void delete(String downLoadId) {
        downloads.remove(find(downLoadId));
    }

    public void delete(List<String> downLoadIds) {
        for (String downLoadId : downLoadIds) {
            delete(downLoadId);
        }
    }

    public void release() {
        listener = null;
    }

    private VodDownLoadEntity find(String downLoadId) {
        for (VodDownLoadEntity entity : downloads) {
            if (entity.getDownLoadId().equals(downLoadId)) {
                return entity;
            }
        }
        return null;
    }

    public interface OnDownloadListener {
        void onDLFinish(String downLoadId, String path);

        void onDLPosition(String downLoadId, int percent);

        void onDLPrepare(String downLoadId);

        void onDLStart(String downLoadId);

        void onDLStop(String downLoadId);

        void onDLError(String downLoadId, int errorCode);
    }
}
