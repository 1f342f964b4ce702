/*
 * Runs the video tab end to end from a real login through MainActivity, using Journey's logIn, tap
 * and follow helpers and its server, whose stored videos are read back with server.find. The first
 * test pages and sorts the list, plays a video and drives its progress by advancing the main
 * looper clock with run(). The second test caches a video, follows it in the cache screen to 100%,
 * plays it offline and deletes it along with its file. tapLater spends real time between taps on
 * screens whose shared listener ignores quick repeats.
 */
package com.evsanix.agent.popularize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.evsanix.agent.Journey;
import com.evsanix.agent.LocalServer;
import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.VideoItemBean;
import com.evsanix.agent.ui.activity.MainActivity;
import com.evsanix.agent.ui.activity.video.VideoDownloadActivity;
import com.evsanix.agent.ui.activity.video.VideoPlayActivity;
import com.evsanix.agent.utils.SharedPreferencesUtils;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The video tab from the app's start against the replacement server and the Gensee stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VideoJourneyTest extends Journey {
    /**
     * The seek bar's maximum is set to this duration when playback starts, so both tests compare
     * against it.
     */
    private static final int VODPLAYER_DURATION = com.gensee.media.VODPlayer.DURATION;

    private static HeaderViewListAdapter rows(ListView list) {
        // The list carries a pull header, so its adapter is a HeaderViewListAdapter; title()
        // indexes the wrapped adapter, where row 0 is the first video.
        return (HeaderViewListAdapter) list.getAdapter();
    }

    private static String title(ListView list, int row) {
        return ((VideoItemBean) rows(list).getWrappedAdapter().getItem(row)).video.title;
    }

    /** Lets the main looper's clock run on. */
    private static void run(int millis) {
        // Progress follows looper time one to one: after run(3000) from the start, the seek bar
        // reads 3000.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A tap on a screen whose buttons share one listener that drops a tap within 500 ms of the last. */
    private static void tapLater(Activity a, int id) throws InterruptedException {
        // Sleeping 510 ms clears the 500 ms window with a small margin, at the cost of real time
        // on each call.
        Thread.sleep(510);
        tap(a, id);
    }

    /** The video tab, once its first page showed. */
    private static ListView videos(MainActivity main) throws InterruptedException {
        tap(main, R.id.tab_video);
        ListView list = main.findViewById(R.id.video_list);
        // Twenty rows is a full first page.
        assertTrue(LocalServer.await(() -> list.getAdapter() != null && rows(list).getWrappedAdapter().getCount() == 20));
        return list;
    }

    /** Plays the row's video on the mobile network, as the user allows it. */
    private VideoPlayActivity play(ListView list, int row) throws InterruptedException {
        // performItemClick positions count the header views, so they are added to reach the wanted
        // row.
        list.performItemClick(null, list.getHeaderViewsCount() + row, row);
        VideoPlayActivity screen = follow(VideoPlayActivity.class);
        // On the mobile network a consent dialog appears first; the open switch allows playback,
        // and idling lets the player start.
        ShadowDialog.getLatestDialog().findViewById(R.id.switch_cache_net_open).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void listInEachSortMoreOnScrollingAndAVideoPlays() throws Exception {
        MainActivity main = logIn("agent007", "secret88");
        ListView list = videos(main);
        assertEquals("第1课 开场白", title(list, 0));
        assertEquals("the pull header starts hidden", 0, list.getChildAt(0).getHeight());
        list.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 300, 0)); // one drag up past the list's end
        // One hundred fifty moves 10 ms apart carry the finger 20 px each from y 300 to -2700,
        // matching the ACTION_UP position, which drags the list past its end.
        for (int step = 1; step <= 150; step++) list.onTouchEvent(MotionEvent.obtain(0, step * 10, MotionEvent.ACTION_MOVE, 10, 300 - step * 20, 0));
        list.onTouchEvent(MotionEvent.obtain(0, 1600, MotionEvent.ACTION_UP, 10, -2700, 0));
        assertTrue(LocalServer.await(() -> rows(list).getWrappedAdapter().getCount() == 22));
        LocalServer.drain();
        // After draining the server the count is still 22 (20 plus a second page of 2), so the
        // drag asked for the next page only once.
        assertEquals("the next page is asked for once", 22, rows(list).getWrappedAdapter().getCount());
        tap(main, R.id.video_list_most);
        assertTrue(LocalServer.await(() -> title(list, 0).equals("第19课 案例复盘")));
        tapLater(main, R.id.video_list_newest);
        assertTrue(LocalServer.await(() -> title(list, 0).equals("第22课 年度总结")));

        VideoPlayActivity screen = play(list, 0);
        SeekBar seek = screen.findViewById(R.id.seekbar_play_video);
        assertEquals(VODPLAYER_DURATION, seek.getMax());
        // The first video under the newest sort is number 22, and its server play_num must reach
        // 73 once playback begins.
        assertTrue("the play is counted", LocalServer.await(() -> server.find("videos", "video_id", "22").get("play_num").getAsInt() == 73));
        GridView more = screen.findViewById(R.id.video_detail_more_video);
        assertEquals(3, more.getAdapter().getCount());
        View cell = more.getAdapter().getView(0, null, more); // a cell of the two-column grid: the title under the thumbnail
        // The cell is measured at half the grid's width, as in two columns, and laid out before
        // its title's position and line count are read.
        cell.measure(View.MeasureSpec.makeMeasureSpec(more.getWidth() / 2, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        cell.layout(0, 0, cell.getMeasuredWidth(), cell.getMeasuredHeight());
        TextView cellTitle = cell.findViewById(R.id.video_item_title);
        assertTrue(cellTitle.getTop() >= cell.findViewById(R.id.video_item_thumb).getBottom());
        assertEquals(1, cellTitle.getLineCount());
        run(3000);
        assertEquals(3000, seek.getProgress());

        tapLater(screen, R.id.pause_resume_play);
        run(3000);
        // While paused the progress stays at 3000; after resuming, 2000 ms more gives 5000.
        assertEquals("paused", 3000, seek.getProgress());
        tapLater(screen, R.id.pause_resume_play);
        run(2000);
        assertEquals(5000, seek.getProgress());
        seek.setProgress(30000);
        shadowOf(seek).getOnSeekBarChangeListener().onStopTrackingTouch(seek);
        run(1000);
        // Seeking to 30000 takes effect only when tracking stops, and 1000 ms of play then gives
        // 31000.
        assertEquals(31000, seek.getProgress());

        tapLater(screen, R.id.video_play_full_screen);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, screen.getRequestedOrientation());
        run(30000);
        // After 30 more seconds the video has ended, and stopping resets the seek bar maximum to
        // 0.
        assertEquals("stopped at the end", 0, seek.getMax());
    }

    @Test
    public void downloadShowsInTheCacheScreenPlaysFromThereAndIsDeleted() throws Exception {
        MainActivity main = logIn("agent007", "secret88");
        VideoPlayActivity screen = play(videos(main), 0);
        tapLater(screen, R.id.video_detail_cache);
        assertEquals(screen.getString(R.string.is_caching), ((TextView) screen.findViewById(R.id.video_detail_cache_text)).getText().toString());

        tap(main, R.id.tab_me);
        tap(main, R.id.tr_me_video_cache);
        VideoDownloadActivity cache = follow(VideoDownloadActivity.class);
        RecyclerView downloads = cache.findViewById(R.id.progressDoc);
        assertEquals(1, downloads.getAdapter().getItemCount());
        TextView progress = downloads.getChildAt(0).findViewById(R.id.video_download_progress);
        // Right after the cache tap the row is below 100%, and three seconds of looper time
        // complete it.
        assertFalse(progress.getText().toString().equals("100%"));
        run(3000);
        assertEquals("100%", ((TextView) downloads.getChildAt(0).findViewById(R.id.video_download_progress)).getText().toString());
        String vodId = "vod-c001@train.gensee.example";
        // The videoCache preferences map a vodId to the downloaded file's path, which must exist
        // on disk.
        File local = new File(SharedPreferencesUtils.get("videoCache", vodId, ""));
        assertTrue(local.exists());

        downloads.getChildAt(0).performClick();
        VideoPlayActivity offline = follow(VideoPlayActivity.class);
        assertEquals(vodId, offline.getIntent().getStringExtra("vodId"));
        assertEquals(VODPLAYER_DURATION, ((SeekBar) offline.findViewById(R.id.seekbar_play_video)).getMax());

        // A long press opens the delete dialog, and confirming removes both the row and the local
        // file.
        downloads.getChildAt(0).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.del_video_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, downloads.getAdapter().getItemCount());
        assertFalse(local.exists());
    }
}
