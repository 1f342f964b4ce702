/*
 * Drives the video screens under Robolectric against a LocalServer that answers canned JSON: the
 * main activity's video tab, the play screen, and the download screen fed by an EventBus post.
 * setUp signs in agent 71 for each test. Activities are started through start so that tearDown can
 * pause, stop and destroy them. next drains the main looper before reading which activity was
 * launched. Lists that fill from the server are polled with LocalServer.await rather than checked
 * once.
 */
package com.evsanix.agent.popularize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.evsanix.agent.AppController;
import com.evsanix.agent.LocalServer;
import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.Agent;
import com.evsanix.agent.data.entity.EventInf;
import com.evsanix.agent.data.entity.VideoItemBean;
import com.evsanix.agent.ui.activity.MainActivity;
import com.evsanix.agent.ui.activity.video.VideoDownloadActivity;
import com.evsanix.agent.ui.activity.video.VideoPlayActivity;
import com.evsanix.agent.utils.GsonUtils;
import com.evsanix.agent.utils.SharedPreferencesUtils;
import com.gensee.media.VODPlayer;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The video tab, the play screen with the Gensee stand-ins, and the cache screen driving the downloader. */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {
    /**
     * Builds one video item as JSON with courseware code "c" plus the id, so video("5", ...) gives
     * "c5", which the play test expects back inside the vod id. plays becomes play_num: 23456 is
     * expected to show as play_x_w with 2.
     */
    static String video(String id, String title, int plays) {
        return "{\"video\":{\"video_id\":\"" + id + "\",\"title\":\"" + title + "\",\"url\":\"site.example\","
                + "\"coursewareCode\":\"c" + id + "\",\"play_num\":" + plays + ",\"duration\":60,\"intro\":\"简介\"},\"tags\":[\"入门\"]}";
    }

    private LocalServer server;
    /**
     * Each controller that start builds, in start order, for tearDown to take down.
     */
    private final ArrayList<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // A fresh server for each test, closed in tearDown.
        server = new LocalServer();
        Agent agent = new Agent();
        // The preference key download_video_cache_by_uid_71 in the cache test carries this id.
        agent.emp_id = "71";
        agent.emp_name = "小王";
        AppController.getInstance().setAgent(agent);
    }

    @After
    public void tearDown() throws Exception {
        for (ActivityController<?> c : started) c.pause().stop().destroy(); // off the EventBus for the next test
        server.close();
    }

    /**
     * setup() takes the activity through create, start, postCreate, resume and visible before it
     * is returned.
     */
    private <T extends android.app.Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        started.add(c);
        return c.get();
    }

    /**
     * The click may only post its startActivity, so the looper is drained first. The result is
     * null when nothing started, and each call consumes the intent it returns.
     */
    private static Intent next() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void videoTabListsServerVideosAndOpensThePlayScreen() throws Exception {
        server.answer("sort=1", "{\"code\":1,\"data\":[" + video("1", "开场", 5) + "," + video("2", "跟进", 7) + "]}");
        MainActivity main = start(MainActivity.class, null);
        main.findViewById(R.id.tab_video).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = main.findViewById(R.id.video_list);
        // Header views make the adapter a HeaderViewListAdapter, so the count is read from the
        // wrapped adapter, which leaves the headers out.
        assertTrue(LocalServer.await(() -> list.getAdapter() != null
                && ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount() == 2));
        LocalServer.Seen sent = server.requests("video.php").get(0);
        assertEquals("1", sent.params.get("p"));
        assertEquals("20", sent.params.get("pagesize"));
        assertEquals("1", sent.params.get("sort"));

        // Item positions here count the headers, so headers plus 1 selects the second video. The
        // intent's position is 1, an index into data without headers.
        list.performItemClick(null, list.getHeaderViewsCount() + 1, 0);
        Intent play = next();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(1, play.getIntExtra("position", -1));
        assertEquals("跟进", play.<VideoItemBean>getParcelableArrayListExtra("data").get(1).video.title);
    }

    @Test
    public void playScreenShowsTheVideoAsksTheSiteAndListsRecommendations() throws Exception {
        server.answer("action=recommend", "{\"code\":1,\"data\":[" + video("8", "推荐一", 3) + "]}");
        ArrayList<VideoItemBean> data = new ArrayList<>();
        data.add(GsonUtils.json2Bean(video("5", "签约技巧", 23456), VideoItemBean.class));
        VideoPlayActivity a = start(VideoPlayActivity.class, new Intent().putExtra("position", 0).putParcelableArrayListExtra("data", data));
        assertEquals("签约技巧", ((TextView) a.findViewById(R.id.video_detail_title)).getText().toString());
        assertEquals(a.getString(R.string.play_x_w, 2), ((TextView) a.findViewById(R.id.video_detail_play_count)).getText().toString());
        assertEquals("入门", ((TextView) a.findViewById(R.id.video_tag)).getText().toString());
        // Lets the screen's posted work run before the vod id is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("the site answers the recording's id", "vod-c5@site.example", VideoPlayActivity.getVodId(a));

        GridView more = a.findViewById(R.id.video_detail_more_video);
        // Recommendations arrive from the server, so the grid count is polled.
        assertTrue(LocalServer.await(() -> more.getAdapter().getCount() == 1));
        assertEquals(View.VISIBLE, a.findViewById(R.id.video_detail_more_video_box).getVisibility());
        // Picking a recommendation changes the title shown on this same activity.
        more.performItemClick(null, 0, 0);
        assertEquals("推荐一", ((TextView) a.findViewById(R.id.video_detail_title)).getText().toString());
    }

    @Test
    public void aCachedVideoPlaysFullScreenAndThePlayerReportsItsOutcome() {
        // Starting with a vodId and title instead of position and data takes the cached path:
        // landscape, with the full-screen title view.
        VideoPlayActivity a = start(VideoPlayActivity.class, new Intent().putExtra("vodId", "vod-9").putExtra("title", "已缓存"));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, a.getRequestedOrientation());
        assertEquals("已缓存", ((TextView) a.findViewById(R.id.video_play_title_full)).getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        // The seek bar's maximum is taken from the player's reported duration.
        assertEquals("the player states the length", VODPlayer.DURATION, ((SeekBar) a.findViewById(R.id.seekbar_play_video_full)).getMax());
    }

    @Test
    public void cacheScreenListsADownloadStartedFromThePlayScreenAndDeletesIt() throws Exception {
        start(MainActivity.class, null);
        EventInf cache = new EventInf(); // what the play screen's cache button posts
        cache.id = R.id.eventbus_video_download_start;
        cache.obj = "vod-1";
        cache.flag = true;
        EventBus.getDefault().post(cache);
        // Starting a cache appends the id and a comma to the per-user list, so one id gives
        // "vod-1,".
        assertEquals("vod-1,", SharedPreferencesUtils.get("videoCache", "download_video_cache_by_uid_71", ""));

        VideoDownloadActivity d = start(VideoDownloadActivity.class, null);
        RecyclerView rows = d.findViewById(R.id.progressDoc);
        // Lets the download screen's posted work run before its rows are counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, d.findViewById(R.id.video_download_detail).getVisibility());

        // The long press opens a confirm dialog, and getLatestDialog returns the last one shown.
        rows.getChildAt(0).performLongClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.del_video_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, rows.getAdapter().getItemCount());
        // Deleting empties both the per-user list and the all-users list.
        assertEquals("", SharedPreferencesUtils.get("videoCache", "download_video_cache_by_uid_71", ""));
        assertEquals("", SharedPreferencesUtils.get("videoCache", "download_video_cache_by_all", ""));
    }
}
