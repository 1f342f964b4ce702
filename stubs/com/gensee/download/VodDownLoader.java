package com.gensee.download;

// Stand-in for the Gensee SDK's recording downloader: a plain stand-in that lets the app's code run
// as a working downloader would for a recording that its site holds. It fetches nothing. A queued
// download goes onDLPrepare, onDLStart, onDLPosition every half second of the main looper's clock
// (25 % each) and onDLFinish with the path of a local file in the cache folder, which holds only
// the recording's id (the stand-in player plays it); stop answers onDLStop and delete removes the
// file. A stop on request is marked (nStopStatus 1) so that the download can be queued again.
// Callbacks come on the main thread, after the call returns.

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class VodDownLoader {
    private static final int STEP = 500;
    private static final int ERR_NO_SPACE = -1;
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

    /** Copies of the downloads as they stand, as a downloader reads them from its records. */
    public List<VodDownLoadEntity> getDownloadList() {
        List<VodDownLoadEntity> copies = new ArrayList<VodDownLoadEntity>();
        for (VodDownLoadEntity entity : downloads) {
            copies.add(new VodDownLoadEntity(entity));
        }
        return copies;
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
        entity.setnStopStatus(0);
        // the site's id names the recording's number, which stands for its subject here
        entity.setVodSubject(downLoadId.replaceFirst("^vod-", "").replaceFirst("@.*", ""));
        handler.removeCallbacksAndMessages(entity);
        handler.postAtTime(new Runnable() {
            @Override
            public void run() {
                if (listener == null || !downloads.contains(entity)) {
                    return;
                }
                if (entity.getnStatus() == VodDownLoadStatus.BEGIN.getStatus()) {
                    listener.onDLPrepare(downLoadId);
                    if (listener == null || entity.getnStatus() != VodDownLoadStatus.BEGIN.getStatus()) {
                        return;
                    }
                    entity.setnStatus(VodDownLoadStatus.START.getStatus());
                    listener.onDLStart(downLoadId);
                } else if (entity.getnStatus() != VodDownLoadStatus.START.getStatus()) {
                    return;
                } else if (entity.getnPercent() < 100) {
                    entity.setnPercent(Math.min(100, entity.getnPercent() + 25));
                    listener.onDLPosition(downLoadId, entity.getnPercent());
                } else {
                    finish(entity);
                    return;
                }
                handler.postAtTime(this, entity, SystemClock.uptimeMillis() + STEP);
            }
        }, entity, SystemClock.uptimeMillis());
        return 0;
    }

    /** Writes the local file (it holds the recording's id) and reports its path. */
    private void finish(VodDownLoadEntity entity) {
        File file = file(entity.getDownLoadId());
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(entity.getDownLoadId().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            entity.setnStatus(VodDownLoadStatus.FAILED.getStatus());
            listener.onDLError(entity.getDownLoadId(), ERR_NO_SPACE);
            return;
        }
        entity.setnLength(file.length());
        entity.setnStatus(VodDownLoadStatus.FINISH.getStatus());
        listener.onDLFinish(entity.getDownLoadId(), file.getAbsolutePath());
    }

    private File file(String downLoadId) {
        File dir = new File(cacheDir == null ? System.getProperty("java.io.tmpdir") : cacheDir);
        dir.mkdirs();
        return new File(dir, downLoadId + ".vod");
    }

    /** Queues again every stopped or failed download. */
    public void download() {
        for (VodDownLoadEntity entity : new ArrayList<VodDownLoadEntity>(downloads)) {
            download(entity.getDownLoadId());
        }
    }

    public void stop(final String downLoadId) {
        VodDownLoadEntity entity = find(downLoadId);
        if (entity != null && (entity.getnStatus() == VodDownLoadStatus.BEGIN.getStatus()
                || entity.getnStatus() == VodDownLoadStatus.START.getStatus())) {
            entity.setnStatus(VodDownLoadStatus.STOP.getStatus());
            entity.setnStopStatus(1);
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
        file(downLoadId).delete();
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
