/*
 * Checks how the popularize lists treat unusual server answers, using the local server and level-2
 * agent from PopularizeCase. Each test builds its screen with Robolectric and polls with
 * LocalServer.await until the asynchronous answer shows. A tool-status answer whose code is not 1
 * leaves the tool list as it was, though the status is asked for again on each return to the tab.
 * The marriage list caps 60 posts at 50 and shows the server's msg when empty, a member list with
 * a non-1 code shows its msg in a dialog with no rows, and an empty voucher list is hidden.
 */
package com.evsanix.agent.popularize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.evsanix.agent.LocalServer;
import com.evsanix.agent.R;
import com.evsanix.agent.ui.activity.MainActivity;
import com.evsanix.agent.ui.activity.popularize.JyVoucherActivity;
import com.evsanix.agent.ui.activity.popularize.RecommendActivity;
import com.evsanix.agent.ui.activity.popularize.RequestMarriageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Rules under the popularize lists: answers with code != 1, empty answers, the 50-post cap. */
@RunWith(RobolectricTestRunner.class)
public class ListRulesTest extends PopularizeCase {

    @Test
    public void aStatusAnswerWithCodeOtherThanOneChangesNoToolAndReturningToTheTabAsksAgain() throws Exception {
        // With cjjl at 0 and concust at 1 the tab lists three tools.
        server.answer("tggj.php", "{\"code\":1,\"data\":{\"cjjl\":0,\"concust\":1}}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_recommend).performClick();
        // Idling the main looper runs the work the tab switch posted before the list is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = main.findViewById(R.id.popularize_lv);
        assertTrue(LocalServer.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3));

        // This answer sets cjjl to 1, which would add a tool, but its code is 0, so the count must
        // stay at three.
        server.answer("tggj.php", "{\"code\":0,\"data\":{\"cjjl\":1,\"concust\":1}}");
        main.findViewById(R.id.tab_video).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.tab_recommend).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Switching away and back sends tggj.php again, so two requests are recorded.
        assertTrue(LocalServer.await(() -> server.requests("tggj.php").size() == 2));
        long asked = System.currentTimeMillis();
        // await serves only as a half-second pause here and its result is ignored, since an
        // unchanged count gives nothing to wait for.
        LocalServer.await(() -> System.currentTimeMillis() - asked > 500); // the local answer is back by then
        assertEquals(3, list.getAdapter().getCount());
    }

    @Test
    public void marriageListShowsAtMostFiftyPostsAndTheServersMessageWhenEmpty() throws Exception {
        StringBuilder many = new StringBuilder("{\"code\":1,\"data\":[");
        // Sixty copies of one post, joined with commas into a JSON array.
        for (int i = 0; i < 60; i++) many.append(i > 0 ? "," : "").append(PostersTest.POST);
        server.answer("con_cust_list.php", many.append("]}").toString());
        RequestMarriageActivity a = Robolectric.buildActivity(RequestMarriageActivity.class).setup().get();
        ListView list = a.findViewById(R.id.lv_marriage);
        assertTrue(LocalServer.await(() -> list.getAdapter() != null));
        // Sixty posts in, fifty rows out.
        assertEquals(50, list.getAdapter().getCount());

        server.answer("con_cust_list.php", "{\"code\":1,\"data\":[],\"msg\":\"暂无征婚帖\"}");
        // Reloads the same screen with the empty answer instead of building a new one.
        RequestMarriageActivity.triggerRequestMarriages(a);
        // An empty data array hides the list, shows rl_none and puts the server's msg in tv_no.
        assertTrue(LocalServer.await(() -> list.getVisibility() == View.GONE));
        assertEquals("暂无征婚帖", ((TextView) a.findViewById(R.id.tv_no)).getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_none).getVisibility());
    }

    @Test
    public void aMemberListAnswerWithCodeOtherThanOneShowsTheServersMessageAndNoRows() throws Exception {
        // Code 5 arrives with a non-empty data array, so the test shows the rows are dropped even
        // though data is present.
        server.answer("action=byuid", "{\"code\":5,\"msg\":\"会员服务维护中\",\"data\":[" + RecommendTest.WOMAN + "]}");
        RecommendActivity a = Robolectric.buildActivity(RecommendActivity.class).setup().get();
        assertTrue(LocalServer.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.title) != null));
        assertEquals("会员服务维护中", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title)).getText().toString());
        assertEquals(0, ((ListView) a.manFragment.getView().findViewById(R.id.lv)).getAdapter().getCount());
    }

    @Test
    public void noVouchersHideTheList() throws Exception {
        server.answer("gift_token_3.5.php", "{\"code\":1,\"data\":[]}");
        JyVoucherActivity a = Robolectric.buildActivity(JyVoucherActivity.class).setup().get();
        // A code-1 answer with an empty data array hides lvView.
        assertTrue(LocalServer.await(() -> a.findViewById(R.id.lvView).getVisibility() == View.GONE));
    }
}
