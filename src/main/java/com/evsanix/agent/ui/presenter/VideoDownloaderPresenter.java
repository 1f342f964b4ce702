/*
 * Manages cached recording downloads for the signed-in agent through a VodDownLoader and keeps two
 * comma-terminated id lists in the "videoCache" preferences: one per agent, keyed by emp_id, and
 * one shared by all agents on the device. Each agent's download appends the id once to its own
 * list and once to the shared list, so the shared list holds one copy per agent that keeps the
 * file. A delete removes one shared copy and deletes the file only when no copy remains. attach
 * must run before use and detach releases the downloader. After each change, updateData filters
 * the downloader's list to this agent's ids and posts it on EventBus.
 */
package com.evsanix.agent.ui.presenter;

import android.content.Context;

import com.gensee.download.VodDownLoadEntity;
import com.gensee.download.VodDownLoadStatus;
import com.gensee.download.VodDownLoader;
import com.evsanix.agent.AppController;
import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.EventInf;
import com.evsanix.agent.utils.SharedPreferencesUtils;
import com.evsanix.agent.utils.ToastUtil;
import com.evsanix.agent.utils.Util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.VideoDownloadListener;

public class VideoDownloaderPresenter {
    private VodDownLoader downloader;
    private Context context;
    public static final String DL_TIME = "dlTime";
    /**
     * Id treated as the active download in updateData, set from VideoDownloadListener through
     * setCurrentId; its entity keeps its running status while other running entities are shown as
     * stopped.
     */
    private String currentId;
    private final String listenerTag = "OnDownloadListener";

    /**
     * Preference key for this agent's id list; emp_id is read once in the constructor, so the key
     * stays fixed for this presenter's life.
     */
    private String userCacheKey;
    /**
     * Preference key for the device-wide id list, which may hold the same id several times, one
     * copy per agent that downloaded it.
     */
    private String allCacheKey;

    private boolean busy = false;

    public VideoDownloaderPresenter() {
        userCacheKey = "download_video_cache_by_uid_" + AppController.getInstance().getAgent().emp_id;
        allCacheKey = "download_video_cache_by_all";

    }

    /**
     * Built during field initialization, which runs before the constructor body, so the listener
     * gets this presenter before the cache keys are assigned.
     */
    private VodDownLoader.OnDownloadListener downloadListener = new VideoDownloadListener(this);

    // Accessors used by VideoDownloadListener.
    public static void setBusy(VideoDownloaderPresenter presenter, boolean busy) {
        presenter.busy = busy;
    }

    public static void setCurrentId(VideoDownloaderPresenter presenter, String currentId) {
        presenter.currentId = currentId;
    }


    public void attach(Context context) {
        this.context = context;

        // Until this runs, the other public methods return without effect, except updateData,
        // which reads downloader without a null check.
        downloader = VodDownLoader.instance(context, downloadListener, Util.getVideoCachePath());
    }

    public void detach() {
        if (null != downloader) {
            // Nulled after release so later calls fall into their null checks instead of using a
            // released downloader.
            downloader.release();
            downloader = null;
        }
    }

    /**
     * 下载整个videoCache里的所有
     */
    public void downloadAll() {
        if (null != downloader) {
            downloader.download();
        }
    }

    /**
     * 删除videoCache里的所有
     */
    public void delAll() {
        // Collects the entities whose ids are in this agent's list and clears that list. It then
        // removes one shared-list copy per collected entity and deletes only the files whose id no
        // longer appears in the shared list; the others stay for other agents.
        if (null != downloader) {
            List<VodDownLoadEntity> entities = null;
            //得到videoCache里的全部
            List<VodDownLoadEntity> downList = downloader.getDownloadList();
            //组织videoCache里的全部列表
            entities = new ArrayList<>();
            //得到user的列表
            String userIds = SharedPreferencesUtils.get("videoCache", userCacheKey, "");
            if (!Util.isBlankString(userIds)) {
                String[] split = userIds.split(",");
                for (int i = 0; i < split.length; i++) {
                    //当前的id
                    String id = split[i];
                    // Scans the whole downloader list for each stored id; ids with no matching
                    // entity are dropped anyway, since the agent list is cleared below.
                    for (int j = 0; j < downList.size(); j++) {
                        VodDownLoadEntity v = downList.get(j);
                        if (v.getDownLoadId().equals(id)) {
                            entities.add(v);
                        }
                    }
                }
                //清空保持
                SharedPreferencesUtils.save("videoCache", userCacheKey, "");
            }

            //获取全部的键
            String key = "download_video_cache_by_all";
            //得到所有本地值
            String allIds = SharedPreferencesUtils.get("videoCache", key, "");
            //移除entitis
            if (!Util.isBlankString(allIds)) {
                for (int i = 0; i < entities.size(); i++) {
                    VodDownLoadEntity v = entities.get(i);
                    // With all=false only one copy goes: shared "5,5,9," and entity 5 gives
                    // "5,9,", so 5 is still present and its file is kept below.
                    allIds = removeId(allIds, v.getDownLoadId(), false);
                }
                //保存
                SharedPreferencesUtils.save("videoCache", key, allIds);
            }

            /**分界线**/


            if (entities != null && entities.size() > 0) {
                for (VodDownLoadEntity entity : entities) {
                    String id = entity.getDownLoadId();
                    //只有另外一个不用才去删除
                    // If the shared list was blank, allIds stays "" and every collected entity is
                    // deleted.
                    if (!hasId(allIds, id)) {
                        downloader.delete(id);
                    }
                }

            }

            updateData();
        }
    }

    /**
     * 删除一个videoCache列表
     *
     * @param downLoadId
     */
    public void deleteDownload(String downLoadId) {
        // Blank ids return early, so an empty token never reaches the lists or the downloader.
        if (null == downloader || Util.isBlankString(downLoadId)) {
            return;
        }

        String userIds = SharedPreferencesUtils.get("videoCache", userCacheKey, "");
        //根据id进行移除
        //移除user
        if (!Util.isBlankString(userIds)) {
            //移除一下
            userIds = removeId(userIds, downLoadId, true);
            //保存
            SharedPreferencesUtils.save("videoCache", userCacheKey, userIds);
        }


        //获取全部的键
        String key2 = "download_video_cache_by_all";
        //得到本地的所有
        String allIds = SharedPreferencesUtils.get("videoCache", key2, "");

        if (!Util.isBlankString(allIds)) {
            allIds = removeId(allIds, downLoadId, false);
            SharedPreferencesUtils.save("videoCache", key2, allIds);
        }

        /**分界线**/
        //如果没有
        if (!hasId(allIds, downLoadId)) {
            downloader.delete(downLoadId);
            SharedPreferencesUtils.save("videoCache", downLoadId, "");
        }

        updateData();
    }

    // Entries are stored as "id,", so lookups compare whole ids between commas.
    private static String removeId(String list, String id, boolean all) {
        if (list.isEmpty()) {
            return list;
        }
        StringBuilder sb = new StringBuilder();
        boolean removed = false;
        for (String part : list.split(",")) {
            if (part.equals(id) && (all || !removed)) {
                removed = true;
                continue;
            }
            sb.append(part).append(',');
        }
        return sb.toString();
    }

    /**
     * Compares whole tokens, so "1" does not match "12,". On "" split yields one empty token, so
     * any non-empty id is reported absent.
     */
    private static boolean hasId(String list, String id) {
        for (String part : list.split(",")) {
            if (part.equals(id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 删除一个videoCache列表
     *
     * @param entities
     */
    public void delList(List<String> entities) {
        if (null != downloader) {
            //得到user列表
            String userIds = SharedPreferencesUtils.get("videoCache", userCacheKey, "");
            //移除videoCache里的所有
            if (!Util.isBlankString(userIds)) {
                // Every copy of each id leaves the agent's list. A duplicate id in entities does
                // nothing more here, but it removes two copies from the shared list below.
                for (int i = 0; i < entities.size(); i++) {
                    String id = entities.get(i);
                    userIds = removeId(userIds, id, true);
                }
                //保存
                SharedPreferencesUtils.save("videoCache", userCacheKey, userIds);
            }

            //全部
            String key = "download_video_cache_by_all";
            //得到所有videoCache
            String allIds = SharedPreferencesUtils.get("videoCache", key, "");

            if (!Util.isBlankString(allIds)) {
                for (int i = 0; i < entities.size(); i++) {
                    String id = entities.get(i);
                    allIds = removeId(allIds, id, false);
                }
                //保存之
                SharedPreferencesUtils.save("videoCache", key, allIds);
            }

            // Ids still present in the shared list belong to other agents and are removed from the
            // caller's list, which must therefore be modifiable and is seen to shrink. Example:
            // shared "7,7,9," with entities [7,9] leaves "7,", so 7 is removed here and only 9 is
            // deleted.
            for (Iterator<String> iterator = entities.iterator(); iterator.hasNext(); ) {
                if (hasId(allIds, iterator.next())) {
                    iterator.remove();
                }
            }

            /**分界线**/

            if (entities.size() > 0) {
                //删除videoCache里的所有信息
                downloader.delete(entities);
                //删除videoCache
                for (String id : entities) {
                    SharedPreferencesUtils.save("videoCache", id, "");
                }
            }

            updateData();
        }
    }

    /**
     * 下载单个
     */
    public void download(String downLoadId, boolean tip) {
        if (null == downloader || Util.isBlankString(downLoadId)) {
            return;
        }
        //保证自动下一个是开着的
        downloader.setAutoDownloadNext(true);
        // The result code picks the toast below when tip is true, and only codes 0 and 2 get the
        // id recorded in the preference lists.
        int result = downloader.download(downLoadId);
        // With tip false no toast is shown, so this branch never touches context.
        if (tip) {
            switch (result) {
                case 0:
                    ToastUtil.showCustomRedToast(context, context.getString(R.string.download_video_start));
                    break;
                case 1:
                    ToastUtil.showCustomToast(context, "录制件已在下载队列中");
                    break;
                case 2:
                    ToastUtil.showCustomToast(context, "当前已有缓存任务,已经添加到缓存列表");
                    break;
                case 3:
                    ToastUtil.showCustomToast(context, "SD卡异常");
                    break;
                case 4:
                    ToastUtil.showCustomToast(context, "目标不存在");
                    break;
                case 5:
                    ToastUtil.showCustomToast(context, "传入参数为空");
                    break;
                case 6:
                    ToastUtil.showCustomToast(context, "下载地址为空");
                    break;
                default:
                    ToastUtil.showCustomToast(context, "该视频不能下载");
                    break;
            }
        }

        //当是下载或者存在的时候
        if (result == 0 || result == 2) {
            //将当前的信息记录在usercaches里
            String entry = downLoadId + ",";
            String userIds = SharedPreferencesUtils.get("videoCache", userCacheKey, "");

            // The id goes into both lists only if this agent lacks it, so repeated downloads by
            // one agent add a single shared copy. Example: agents A and B both download 5, giving
            // A "5,", B "5," and shared "5,5,"; B's deleteDownload leaves shared "5," and the file
            // is kept.
            if (Util.isBlankString(userIds) || !hasId(userIds, downLoadId)) {
                StringBuilder stringBuilder = new StringBuilder(userIds);
                stringBuilder.append(entry);
                //保存到user
                SharedPreferencesUtils.save("videoCache", userCacheKey, stringBuilder.toString());


                //获取本地全部的
                String allIds = SharedPreferencesUtils.get("videoCache", allCacheKey, "");
                //组装all
                StringBuilder stringBuilder2 = new StringBuilder(allIds);
                stringBuilder2.append(entry);
                //保存videoCache
                SharedPreferencesUtils.save("videoCache", allCacheKey, stringBuilder2.toString());
            }
        }

        // Runs even when the download was refused, so subscribers still get a fresh list.
        updateData();
    }

    /**
     * 停止下载一个任务
     */
    public void stopDownload(String downLoadId) {
        if (null != downloader) {

            downloader.stop(downLoadId);
            //触发一下事件
            updateData();
        }
    }

    /**
     * 停止下载videoCache里所有任务
     */
    public void stopAllDownload() {
        // Stops every entity the downloader reports, not only this agent's, and posts no update
        // event.
        if (null != downloader) {
            List<VodDownLoadEntity> downloadList = downloader.getDownloadList();
            if (null != downloadList && downloadList.size() > 0)
                for (VodDownLoadEntity entity : downloadList) {
                    downloader.stop(entity.getDownLoadId());
                }
        }
    }

    /**
     * Must run after attach, since downloader is read without a null check. It keeps only this
     * agent's entities and marks the running ones other than currentId as STOP. Entities of other
     * agents are stopped in the downloader. With a blank agent list nothing is stopped and an
     * empty list is posted.
     */
    public void updateData() {
        //更新数据源

        List<VodDownLoadEntity> list = new ArrayList<>();
        //得到本地的所有完整
        List<VodDownLoadEntity> downloadList = downloader.getDownloadList();
        String userIds = SharedPreferencesUtils.get("videoCache", userCacheKey, "");
        //移除不是的

        if (!Util.isBlankString(userIds)) {
            for (int i = 0; i < downloadList.size(); i++) {
                VodDownLoadEntity v = downloadList.get(i);
                if (hasId(userIds, v.getDownLoadId())) {
                    //筛选当前在播的，设置当前在播的设置为暂停状态
                    int status = v.getnStatus();
                    if (status == VodDownLoadStatus.BEGIN.getStatus() || status == VodDownLoadStatus.START.getStatus()) {
                        //不是当前项
                        if (!v.getDownLoadId().equals(currentId)) {
                            v.setnStatus(VodDownLoadStatus.STOP.getStatus());
                        }
                    }
                    list.add(v);
                } else {
                    //停止不是videoCache的信息
                    downloader.stop(v.getDownLoadId());
                }
            }
        }

        //通知数据源发生变化
        EventInf e = new EventInf();
        // Subscribers match on this id and read the filtered entity list from obj.
        e.id = R.id.eventbus_update_downloader_data;
        e.obj = list;
        EventBus.getDefault().post(e);
    }

}
