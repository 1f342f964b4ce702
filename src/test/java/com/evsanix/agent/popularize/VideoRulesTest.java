/*
 * Checks the rules behind the video screens by starting activities directly, without the login
 * journey. setUp creates a LocalServer and sets an Agent with emp_id "72" on AppController before
 * any screen starts. Every controller that start() builds is recorded, and tearDown pauses, stops
 * and destroys each one before closing the server. Download bookkeeping is read from the
 * videoCache preferences, as comma-terminated id lists under a per-agent key
 * (download_video_cache_by_uid_<emp_id>) and a shared key (download_video_cache_by_all). It is
 * also read from the VodDownLoader singleton's download list.
 */
package com.evsanix.agent.popularize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.evsanix.agent.AppController;
import com.evsanix.agent.LocalServer;
import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.Agent;
import com.evsanix.agent.data.entity.VideoItemBean;
import com.evsanix.agent.ui.activity.MainActivity;
import com.evsanix.agent.ui.activity.video.VideoDownloadActivity;
import com.evsanix.agent.ui.activity.video.VideoPlayActivity;
import com.evsanix.agent.ui.presenter.VideoDownloaderPresenter;
import com.evsanix.agent.utils.GsonUtils;
import com.evsanix.agent.utils.SharedPreferencesUtils;
import com.gensee.download.VodDownLoadEntity;
import com.gensee.download.VodDownLoader;
import com.gensee.download.VodDownLoadStatus;
import com.gensee.media.VODPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Rules under the video jobs: paging, refresh and sort; mobile-network consent; next video; download states and shared references. */
@RunWith(RobolectricTestRunner.class)
public class VideoRulesTest {
    private LocalServer server;
    private final ArrayList<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new LocalServer();
        // The agent must be set before any screen or presenter runs, because the per-agent cache
        // key is built from its emp_id, here 72.
        login("72");
    }

    @After
    public void tearDown() throws Exception {
        // Each activity is destroyed so that none is left from one test in the next.
        for (ActivityController<?> c : started) c.pause().stop().destroy();
        server.close();
    }

    private static void login(String empId) {
        Agent agent = new Agent();
        agent.emp_id = empId;
        // setAgent replaces the current agent, so a later login("73") makes new downloads count
        // under 73.
        AppController.getInstance().setAgent(agent);
    }

    private <T extends android.app.Activity> T start(Class<T> type, Intent intent) {
        // setup takes the activity through create, start and resume, and MainActivity accepts a
        // null intent.
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        started.add(c);
        return c.get();
    }

    private static String page(int from, int count) {
        StringBuilder s = new StringBuilder("{\"code\":1,\"data\":[");
        // page(from, count) yields videos from through from+count-1, each titled 第i课 with play
        // count i, and commas only between items; page(20, 3) gives ids 20, 21 and 22.
        for (int i = from; i < from + count; i++) s.append(i > from ? "," : "").append(VideoTest.video("" + i, "第" + i + "课", i));
        return s.append("]}").toString();
    }

    private static int rows(ListView list) {
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount();
    }

    @Test
    public void videoListLoadsMoreAfterAFullPageAndAPullOrASortTabStartsAgainFromPageOne() throws Exception {
        // Answers are chained: sort=1 gives a full first page of 20, p=2 a short page of 3, and
        // sort=3 two rows.
        server.answer("sort=1", page(0, 20)).answer("p=2", page(20, 3)).answer("sort=3", page(100, 2));
        MainActivity main = start(MainActivity.class, null);
        main.findViewById(R.id.tab_video).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = main.findViewById(R.id.video_list);
        assertTrue(LocalServer.await(() -> list.getAdapter() != null && rows(list) == 20));

        HeaderViewListAdapter all = (HeaderViewListAdapter) list.getAdapter();
        // The adapter's last position is the footer, and its first child is the "more" view.
        View more = ((ViewGroup) all.getView(all.getCount() - 1, null, list)).getChildAt(0);
        assertEquals("a full page offers more", View.VISIBLE, more.getVisibility());
        more.performClick();
        // Twenty plus the short second page of 3 gives 23 rows, and the second video.php request
        // carries p "2".
        assertTrue(LocalServer.await(() -> rows(list) == 23));
        assertEquals("2", server.requests("video.php").get(1).params.get("p"));
        assertEquals("a short page is the last", View.GONE, more.getVisibility());

        // Dragging down from y 10 to 400 at the top refreshes, so the third request restarts from
        // p "1" and the list drops back to 20 rows.
        list.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0)); // pull down to refresh
        list.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10, 400, 0));
        list.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 10, 400, 0));
        assertTrue(LocalServer.await(() -> server.requests("video.php").size() == 3 && rows(list) == 20));
        assertEquals("1", server.requests("video.php").get(2).params.get("p"));

        main.findViewById(R.id.video_list_newest).performClick();
        assertTrue(LocalServer.await(() -> rows(list) == 2));
        // A sort tab also restarts paging, so the fourth request carries p "1" with sort "3".
        LocalServer.Seen newest = server.requests("video.php").get(3);
        assertEquals("1", newest.params.get("p"));
        assertEquals("3", newest.params.get("sort"));
    }

    @Test
    public void onMobileNetworkPlayAndCacheWaitForConsentThenGoToThePlayerAndDownloader() throws Exception {
        start(MainActivity.class, null); // holds the download presenter
        ArrayList<VideoItemBean> data = new ArrayList<>();
        data.add(GsonUtils.json2Bean(VideoTest.video("5", "签约技巧", 9), VideoItemBean.class));
        VideoPlayActivity a = start(VideoPlayActivity.class, new Intent().putParcelableArrayListExtra("data", data));
        assertEquals(a.getString(R.string.play_x_, 9), ((TextView) a.findViewById(R.id.video_detail_play_count)).getText().toString());

        a.setVodId("vod-5"); // what the site's answer hands the screen
        shadowOf(Looper.getMainLooper()).idle();
        // Mobile caching is not yet allowed, so the vodId alone raises the consent dialog instead
        // of playing.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals(a.getString(R.string.sure_play_video_by_mobile_net),
                ((TextView) ask.findViewById(R.id.switch_cache_net_title)).getText().toString());
        ask.findViewById(R.id.switch_cache_net_open).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Consent is stored, and playback starts, setting the seek bar maximum to the duration.
        assertTrue(SharedPreferencesUtils.isCacheByMobileNet());
        assertEquals("it plays", VODPlayer.DURATION, ((SeekBar) a.findViewById(R.id.seekbar_play_video)).getMax());

        a.findViewById(R.id.video_detail_cache).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The cache tap appends "vod-5," under agent 72's key.
        assertEquals("vod-5,", SharedPreferencesUtils.get("videoCache", "download_video_cache_by_uid_72", ""));
        assertEquals(a.getString(R.string.is_caching), ((TextView) a.findViewById(R.id.video_detail_cache_text)).getText().toString());
    }

    @Test
    public void nextPlaysTheFollowingVideoOfTheListButNotForACachedOne() {
        ArrayList<VideoItemBean> data = new ArrayList<>();
        data.add(GsonUtils.json2Bean(VideoTest.video("5", "第一课", 1), VideoItemBean.class));
        data.add(GsonUtils.json2Bean(VideoTest.video("6", "第二课", 1), VideoItemBean.class));
        VideoPlayActivity a = start(VideoPlayActivity.class, new Intent().putParcelableArrayListExtra("data", data));
        // With a data list the next button moves to the list's second video.
        a.findViewById(R.id.pause_resume_play_next).performClick();
        assertEquals("第二课", ((TextView) a.findViewById(R.id.video_detail_title)).getText().toString());

        // Started with only a vodId, as cached videos are, there is no list, so next only shows
        // the no_next_video toast.
        VideoPlayActivity cached = start(VideoPlayActivity.class, new Intent().putExtra("vodId", "vod-9"));
        cached.findViewById(R.id.pause_resume_play_next).performClick();
        assertEquals(a.getString(R.string.no_next_video), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDownloadTwoAgentsShareIsRemovedOnlyWhenTheLastOneDeletesIt() {
        VideoDownloaderPresenter first = new VideoDownloaderPresenter();
        first.attach(RuntimeEnvironment.getApplication());
        first.download("vod-7", false);
        first.stopDownload("vod-7"); // stopped, so that the second agent queues it again
        login("73");
        VideoDownloaderPresenter second = new VideoDownloaderPresenter();
        second.attach(RuntimeEnvironment.getApplication());
        second.download("vod-7", false);
        // The shared key holds the id once per agent that queued it, here twice.
        assertEquals("vod-7,vod-7,", SharedPreferencesUtils.get("videoCache", "download_video_cache_by_all", ""));

        // Deleting for agent 73 clears only that agent's key and one shared entry; the downloader
        // keeps the file for agent 72.
        second.deleteDownload("vod-7");
        assertTrue("still used by the first agent", ids().contains("vod-7"));
        assertEquals("", SharedPreferencesUtils.get("videoCache", "download_video_cache_by_uid_73", ""));
        // Only when the last agent deletes does the downloader drop the entry and the shared key
        // become empty.
        first.deleteDownload("vod-7");
        assertTrue(!ids().contains("vod-7"));
        assertEquals("", SharedPreferencesUtils.get("videoCache", "download_video_cache_by_all", ""));
    }

    private static List<String> ids() {
        List<String> ids = new ArrayList<>();
        // instance is called with null listeners, which replaces the downloader's listener; a
        // presenter must attach again before it relies on events.
        for (VodDownLoadEntity e : VodDownLoader.instance(RuntimeEnvironment.getApplication(), null, null).getDownloadList()) {
            ids.add(e.getDownLoadId());
        }
        return ids;
    }

    /** The stand-in's record of one download, as the code keeps it. */
    private static VodDownLoadEntity entity(String id) {
        for (VodDownLoadEntity e : VodDownLoader.instance(RuntimeEnvironment.getApplication(), null, null).getDownloadList()) {
            if (e.getDownLoadId().equals(id)) return e;
        }
        // Returns null when no download has that id.
        return null;
    }

    @Test
    public void rowTapsAndThePlayScreenFollowTheDownloadState() throws Exception {
        // Allowing mobile caching lets downloads start without a consent dialog.
        SharedPreferencesUtils.setCacheByMobileNet(true);
        MainActivity main = start(MainActivity.class, null);
        VideoDownloaderPresenter presenter = new VideoDownloaderPresenter();
        presenter.attach(main);
        presenter.download("vod-f", false);
        // Three seconds of looper time finish vod-f, while vod-x is started and then stopped, so
        // row 0 is vod-f and row 1 is vod-x.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // the stand-in finishes it
        presenter.download("vod-x", false);
        presenter.stopDownload("vod-x");
        VideoDownloadActivity d = start(VideoDownloadActivity.class, null);
        RecyclerView rows = d.findViewById(R.id.progressDoc);
        shadowOf(Looper.getMainLooper()).idle();

        rows.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("a download stopped on request is queued again", entity("vod-x").getnStatus() != VodDownLoadStatus.STOP.getStatus());
        presenter.attach(main); // entity() looked the downloader up without a listener
        // Tapping a finished row plays it, passing its vodId.
        rows.getChildAt(0).performClick();
        Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("vod-f", play.getStringExtra("vodId"));

        ArrayList<VideoItemBean> data = new ArrayList<>();
        data.add(GsonUtils.json2Bean(VideoTest.video("5", "签约技巧", 9), VideoItemBean.class));
        VideoPlayActivity a = start(VideoPlayActivity.class, new Intent().putParcelableArrayListExtra("data", data));
        // Giving the play screen the vodId of a finished download shows has_cached instead of the
        // cache action.
        a.setVodId("vod-f");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(a.getString(R.string.has_cached), ((TextView) a.findViewById(R.id.video_detail_cache_text)).getText().toString());
    }

    @Test
    public void editModeDeletesTheSelectedDownloads() throws Exception {
        MainActivity main = start(MainActivity.class, null);
        VideoDownloaderPresenter presenter = new VideoDownloaderPresenter();
        presenter.attach(main);
        presenter.download("vod-a", false);
        presenter.download("vod-b", false);
        VideoDownloadActivity d = start(VideoDownloadActivity.class, null);
        RecyclerView rows = d.findViewById(R.id.progressDoc);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, rows.getAdapter().getItemCount());

        // btn_right turns on edit mode, in which a row tap selects the row and the delete label
        // counts the selection: one row gives sure_del_x with 1.
        d.findViewById(R.id.btn_right).performClick();
        assertEquals(View.VISIBLE, d.findViewById(R.id.video_download_del_box).getVisibility());
        rows.getChildAt(1).performClick();
        assertEquals(d.getString(R.string.sure_del_x, 1), ((TextView) d.findViewById(R.id.video_download_del)).getText().toString());
        Thread.sleep(510); // the screen's buttons share one listener that drops a tap within 500 ms of the last
        d.findViewById(R.id.video_download_del).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.del_video_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming removes vod-b from the list, agent 72's key and the downloader, leaves
        // "vod-a,", and ends edit mode.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("vod-a,", SharedPreferencesUtils.get("videoCache", "download_video_cache_by_uid_72", ""));
        assertTrue(!ids().contains("vod-b"));
        assertEquals(View.GONE, d.findViewById(R.id.video_download_del_box).getVisibility());
    }
}
