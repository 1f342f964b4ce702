/*
 * Tests RecommendActivity, whose manFragment and womanFragment each send their own list request
 * (matched by "action=byuid"). Its filter popups switch both pages to "action=bycityid" requests.
 * start() registers the answer, builds the activity and waits until both pages' views satisfy a
 * predicate. The location filter and the shop filter are both driven through seletPopWindow and
 * then pickerPopWindow, confirming the picker before the outer popup. The recorded request params
 * are then compared with codes taken from the WOMAN and SHOPS fixtures, which PostersTest also
 * reuses.
 */
package com.evsanix.agent.popularize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.evsanix.agent.LocalServer;
import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.Sort;
import com.evsanix.agent.data.entity.Woman;
import com.evsanix.agent.ui.activity.clue.ClueActivity;
import com.evsanix.agent.ui.activity.popularize.PreviewActivity;
import com.evsanix.agent.utils.MD5;
import com.evsanix.agent.ui.activity.popularize.NewCJJLDetailActivity;
import com.evsanix.agent.ui.activity.popularize.RecommendActivity;

import java.util.List;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** RecommendActivity with its two ManFragment pages: member lists by sex, the location and shop filters. */
@RunWith(RobolectricTestRunner.class)
public class RecommendTest extends PopularizeCase {
    /**
     * In WOMAN, cust_id 501 is what the detail, the share link and the clue list are checked
     * against.
     */
    static final String WOMAN = "{\"cust_id\":\"501\",\"nickname\":\"小雨\",\"age\":\"26\",\"height\":\"165\",\"weight\":\"50\","
            + "\"worklocation\":\"北京 朝阳\",\"pro_cit_name\":\"北京\",\"cit_name\":\"朝阳\",\"photo_addr\":\"http://img.example/1.jpg\","
            + "\"impression\":\"开朗\",\"leisurelife\":\"读书\",\"num\":\"2\",\"share_title\":\"t\",\"share_content\":\"c\"}";
    /**
     * SHOPS has one province, 11, with two cities: "0" with shop 90 and "1101" with shops 91 and
     * 92. Index 1 on both the city and shop wheels therefore selects 1101 and 92.
     */
    static final String SHOPS = "[{\"pid\":\"11\",\"pname\":\"浙江\",\"cityarr\":[{\"code\":\"0\",\"value\":\"不限\","
            + "\"shoparr\":[{\"shopid\":\"90\",\"shopname\":\"浙江总店\"}]},{\"code\":\"1101\",\"value\":\"杭州\","
            + "\"shoparr\":[{\"shopid\":\"91\",\"shopname\":\"西湖店\"},{\"shopid\":\"92\",\"shopname\":\"滨江店\"}]}]}]";

    /** Starts the screen and waits until both pages showed the server's answer. */
    private RecommendActivity start(String listJson, Predicate<View> shown) throws Exception {
        server.answer("action=byuid", listJson);
        RecommendActivity a = Robolectric.buildActivity(RecommendActivity.class).setup().get();
        // womanFragment's view is checked for null first because it may not exist yet right after
        // setup, and the predicate would otherwise be handed a null page.
        assertTrue(LocalServer.await(() -> a.womanFragment.getView() != null
                && shown.test(a.manFragment.getView()) && shown.test(a.womanFragment.getView())));
        return a;
    }

    private static boolean oneRow(View page) {
        return ((ListView) page.findViewById(R.id.lv)).getAdapter().getCount() == 1;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void bothPagesListMembersAndARowOpensTheDetail() throws Exception {
        RecommendActivity a = start("{\"code\":1,\"data\":[" + WOMAN + "],\"shopslist\":" + SHOPS + "}", RecommendTest::oneRow);
        assertEquals("2", server.requests("action=byuid").get(0).params.get("level"));
        // The two pages' requests may arrive in either order, so only the presence of a sex "2"
        // request among them is checked.
        assertTrue(server.requests("action=byuid").stream().anyMatch(s -> "2".equals(s.params.get("sex"))));
        ListView lv = a.manFragment.getView().findViewById(R.id.lv);
        assertEquals(1, lv.getAdapter().getCount());
        lv.performItemClick(null, 0, 0);
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewCJJLDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("501", ((Woman) detail.getSerializableExtra("obj")).getCust_id());
        // The sex extra is "男" even though both pages got the same data, so it comes from the page
        // opened (manFragment) and not from the row.
        assertEquals("男", detail.getStringExtra("sex"));

        View row = lv.getAdapter().getView(0, null, lv);
        row.findViewById(R.id.tv_recommend).performClick();
        // No looper idle is needed here, because the click starts the activity at once.
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), share.getComponent().getClassName());
        // t is the first six characters of the MD5 of the string shown, which embeds cust 501 and
        // u 7; an empty g follows.
        assertEquals("c=501&u=7&t=" + MD5.md5("check501SIGN_SALT_PLACEHOLDER7").substring(0, 6) + "&g=", share.getStringExtra("u"));
        row.findViewById(R.id.tv_relate_clue).performClick();
        Intent clues = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ClueActivity.class.getName(), clues.getComponent().getClassName());
        // The clue screen receives a Sort list whose first value is the member's cust_id.
        assertEquals("501", ((List<Sort>) clues.getSerializableExtra("cluesort_from_adapter")).get(0).getValue());
    }

    @Test
    public void locationFilterSendsProvinceAndCityCodes() throws Exception {
        // An empty data array makes each page show rl_none, and the predicate waits until both do.
        RecommendActivity a = start("{\"code\":1,\"data\":[],\"msg\":\"暂无\"}", p -> p.findViewById(R.id.rl_none).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, a.manFragment.getView().findViewById(R.id.rl_none).getVisibility());
        a.findViewById(R.id.btn_right).performClick();
        a.seletPopWindow.getContentView().findViewById(R.id.tv_by_local).performClick();
        // Wheel indexes map to codes here: province index 1 and subCity index 2 are sent as
        // provinceid "1" and cityid "103", with shopid "0" because no shop was chosen.
        a.pickerPopWindow.province.setCurrentItem(1);   // 北京
        a.pickerPopWindow.subCity.setCurrentItem(2);    // 朝阳
        a.pickerPopWindow.findViewById(R.id.btn_ok).performClick();
        // This answer is registered after picking but before the outer confirm, because that
        // confirm is what sends the filtered requests.
        server.answer("action=bycityid", "{\"code\":1,\"data\":[" + WOMAN + "]}");
        a.seletPopWindow.getContentView().findViewById(R.id.btn_ok).performClick();
        // One bycityid request is expected per page, and the first is inspected.
        assertTrue(LocalServer.await(() -> server.requests("action=bycityid").size() == 2));
        LocalServer.Seen sent = server.requests("action=bycityid").get(0);
        assertEquals("1", sent.params.get("provinceid"));
        assertEquals("103", sent.params.get("cityid"));
        assertEquals("0", sent.params.get("shopid"));
        assertTrue(LocalServer.await(() -> a.manFragment.getView().findViewById(R.id.lv).getVisibility() == View.VISIBLE));
    }

    @Test
    public void shopFilterSendsTheChosenShopFromTheServersShopList() throws Exception {
        RecommendActivity a = start("{\"code\":1,\"data\":[" + WOMAN + "],\"shopslist\":" + SHOPS + "}", RecommendTest::oneRow);
        a.findViewById(R.id.btn_right).performClick();
        a.seletPopWindow.getContentView().findViewById(R.id.tv_by_server).performClick();
        a.pickerPopWindow.month.setCurrentItem(1);   // 杭州
        a.pickerPopWindow.day.setCurrentItem(1);     // 滨江店
        a.pickerPopWindow.findViewById(R.id.btn_ok).performClick();
        a.seletPopWindow.getContentView().findViewById(R.id.btn_ok).performClick();
        assertTrue(LocalServer.await(() -> server.requests("action=bycityid").size() == 2));
        LocalServer.Seen sent = server.requests("action=bycityid").get(0);
        assertEquals("11", sent.params.get("s_provinceid"));
        assertEquals("1101", sent.params.get("s_cityid"));
        assertEquals("92", sent.params.get("shopid"));
        // The shop filter sends its place as s_provinceid and s_cityid and leaves the plain
        // provinceid at "0", so the two filters never share params.
        assertEquals("0", sent.params.get("provinceid"));
    }
}
