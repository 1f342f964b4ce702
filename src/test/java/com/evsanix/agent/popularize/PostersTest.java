/*
 * Exercises the marriage-post screens, the share preview and the voucher screens under Robolectric
 * against the inherited local server. Each test registers a canned answer per endpoint before
 * building its activity, because setup sends the first request. It then waits with
 * LocalServer.await until the answer shows on screen, clicks views, and reads each started intent
 * through next(). Share content is checked by calling the activity's
 * ShareContentCustomizeDemo.onShare directly and reading the filled ShareParams through shared().
 * The POST fixture serves as a list row and as a detail extra, so its ids drive most expectations.
 */
package com.evsanix.agent.popularize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.evsanix.agent.LocalServer;
import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.RequestMarriage;
import com.evsanix.agent.network.NETApi;
import com.evsanix.agent.ui.activity.clue.ClueActivity;
import com.evsanix.agent.ui.activity.popularize.JyVoucherActivity;
import com.evsanix.agent.ui.activity.popularize.PreviewActivity;
import com.evsanix.agent.ui.activity.popularize.RequestMarriageActivity;
import com.evsanix.agent.ui.activity.popularize.RequestMarriageDetailActivity;
import com.evsanix.agent.ui.activity.popularize.VoucherDetailActivity;
import com.evsanix.agent.utils.MD5;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.wechat.friends.Wechat;

/** Marriage posts (list, filter, detail), the share preview, and the vouchers with their share page. */
@RunWith(RobolectricTestRunner.class)
public class PostersTest extends PopularizeCase {
    /**
     * In POST, con_id 9 and cust_id 12 are what the detail intent and the share link are checked
     * against, and id 31 is what the detail's code text must show.
     */
    static final String POST = "{\"id\":\"31\",\"con_id\":\"9\",\"cust_id\":\"12\",\"nickname\":\"晓月\",\"sex\":\"2\",\"auto\":\"0\","
            + "\"created_time\":\"1500000000\",\"age\":\"28\",\"num\":\"3\",\"share_title\":\"征婚\",\"share_content\":\"找对象\","
            + "\"show_seek_content_str\":[\"170\",\"30\",\"本科\"]}";

    private static Intent next() {
        // Idling the main looper first lets clicks that post work run to the point where the
        // activity is started; otherwise getNextStartedActivity could still return null. Each call
        // consumes one recorded intent, so calls must follow the clicks in the same order.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** What the code put into one share, read from the stand-in's parameters. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> shared(Platform.ShareParams params) throws Exception {
        // ShareParams keeps its values in a private map field named params, so reflection is the
        // only way to read keys such as url, title, imageUrl and text; a renamed field makes
        // getDeclaredField throw NoSuchFieldException.
        Field f = Platform.ShareParams.class.getDeclaredField("params");
        f.setAccessible(true);
        return (Map<String, Object>) f.get(params);
    }

    @Test
    public void marriageListFiltersByLocationAndARowOpensTheDetail() throws Exception {
        server.answer("con_cust_list.php", "{\"code\":1,\"data\":[" + POST + "]}");
        RequestMarriageActivity a = Robolectric.buildActivity(RequestMarriageActivity.class).setup().get();
        ListView list = a.findViewById(R.id.lv_marriage);
        assertTrue(LocalServer.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1));
        // The screen's first load is unfiltered, which it signals with provinceid "0".
        assertEquals("0", server.requests("con_cust_list.php").get(0).params.get("provinceid"));

        a.findViewById(R.id.btn_right).performClick();
        RequestMarriageActivity.SearchPopWindow pop = RequestMarriageActivity.getSearchPop(a);
        pop.getLocalLabel().performClick();
        RequestMarriageActivity.getPickerPop(a).province.setCurrentItem(11); // 浙江, its first city 杭州
        RequestMarriageActivity.getPickerPop(a).findViewById(R.id.btn_ok).performClick();
        pop.getContentView().findViewById(R.id.btn_ok).performClick();
        // The wait counts requests rather than rows, because the server gives the same one-row
        // answer to the filtered request.
        assertTrue(LocalServer.await(() -> server.requests("con_cust_list.php").size() == 2));
        assertEquals("11", server.requests("con_cust_list.php").get(1).params.get("provinceid"));
        // Only the province wheel moved, yet cityid is "1101", so the city follows the province's
        // first entry.
        assertEquals("1101", server.requests("con_cust_list.php").get(1).params.get("cityid"));

        // getView builds a fresh row with its own listeners, so its child views can be clicked
        // without laying the list out.
        View row = list.getAdapter().getView(0, null, list);
        row.findViewById(R.id.iv_share).performClick();
        Intent share = next();
        assertEquals(PreviewActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("request_marriage", share.getStringExtra("from_type"));
        row.findViewById(R.id.tv_heart_num).performClick();
        assertEquals("request_marriage", next().getStringExtra("from"));

        // A null view is passed, so the item listener must get the row's data from the position
        // alone.
        list.performItemClick(null, 0, 0);
        Intent detail = next();
        assertEquals(RequestMarriageDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("9", detail.getStringExtra("con_id"));
        assertEquals("12", ((RequestMarriage) detail.getSerializableExtra("obj")).getCust_id());
    }

    @Test
    public void marriageListFiltersByTheShopsTheServerListed() throws Exception {
        // This answer adds a shopslist (SHOPS from RecommendTest), which is the source for the
        // server-filter picker's provinces, cities and shops.
        server.answer("con_cust_list.php", "{\"code\":1,\"data\":[" + POST + "],\"shopslist\":" + RecommendTest.SHOPS + "}");
        RequestMarriageActivity a = Robolectric.buildActivity(RequestMarriageActivity.class).setup().get();
        ListView list = a.findViewById(R.id.lv_marriage);
        assertTrue(LocalServer.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1));
        a.findViewById(R.id.btn_right).performClick();
        RequestMarriageActivity.SearchPopWindow pop = RequestMarriageActivity.getSearchPop(a);
        pop.getServerLabel().performClick();
        RequestMarriageActivity.getPickerPop(a).month.setCurrentItem(1); // 杭州
        RequestMarriageActivity.getPickerPop(a).day.setCurrentItem(1);   // 滨江店
        RequestMarriageActivity.getPickerPop(a).findViewById(R.id.btn_ok).performClick();
        pop.getContentView().findViewById(R.id.btn_ok).performClick();
        assertTrue(LocalServer.await(() -> server.requests("con_cust_list.php").size() == 2));
        // Index 1 of the city wheel is cityarr entry 1101 under province 11, and index 1 of the
        // shop wheel is that city's second shop, 92; they go out as s_provinceid, s_cityid and
        // shopid.
        LocalServer.Seen sent = server.requests("con_cust_list.php").get(1);
        assertEquals("11", sent.params.get("s_provinceid"));
        assertEquals("1101", sent.params.get("s_cityid"));
        assertEquals("92", sent.params.get("shopid"));
    }

    @Test
    public void marriageDetailLoadsThePostAndOpensSharePreviewAndClues() throws Exception {
        server.answer("con_cust_info.php", "{\"code\":1,\"data\":{\"id\":\"31\",\"nickname\":\"晓月\",\"age\":\"28\",\"num\":\"3\"}}");
        // The obj extra is parsed from the same POST JSON that a list row holds, so the detail
        // starts as it would after a row tap.
        Intent in = new Intent().putExtra("con_id", "9").putExtra("cust_id", "12")
                .putExtra("obj", com.evsanix.agent.utils.GsonUtils.json2Bean(POST, RequestMarriage.class));
        RequestMarriageDetailActivity a = Robolectric.buildActivity(RequestMarriageDetailActivity.class, in).setup().get();
        TextView code = a.findViewById(R.id.tv_code);
        // Waiting on tv_code shows that the server's id 31 has arrived, since the extras alone do
        // not fill that text.
        assertTrue(LocalServer.await(() -> code.getText().toString().equals(a.getString(R.string.marriage_detail_id, "31"))));
        assertEquals("9", server.requests("con_cust_info.php").get(0).params.get("con_id"));
        assertEquals("晓月", ((TextView) a.findViewById(R.id.tv_header_title)).getText().toString());

        a.findViewById(R.id.ll_share).performClick();
        Intent preview = next();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The link carries c (cust 12), u, co (con 9), t and an empty g; t is the first six
        // characters of the MD5 of the string shown, which embeds the same ids.
        assertEquals("c=12&u=7&co=9&t=" + MD5.md5("check12jybrokerapp7jycon9").substring(0, 6) + "&g=", preview.getStringExtra("u"));
        assertEquals("request_marriage", preview.getStringExtra("from_type"));

        a.findViewById(R.id.rl_want_to_see).performClick();
        Intent clues = next();
        assertEquals(ClueActivity.class.getName(), clues.getComponent().getClassName());
        assertEquals("request_marriage", clues.getStringExtra("from"));
    }

    @Test
    public void previewShowsThePageAndSharesItsLinkPerPlatform() throws Exception {
        // PreviewActivity takes everything from extras (from_type, u, titleText, contentText,
        // image) and sends no server request.
        PreviewActivity a = Robolectric.buildActivity(PreviewActivity.class, new Intent()
                .putExtra("from_type", "cjjl").putExtra("u", "c=501&u=7").putExtra("titleText", "推荐")
                .putExtra("contentText", "看看").putExtra("image", "http://img.example/1.jpg")).setup().get();
        // The WebView loads RECOMENDPRE with u appended as it is.
        assertEquals(NETApi.RECOMENDPRE + "c=501&u=7", shadowOf((WebView) a.findViewById(R.id.wv_recomend)).getLastLoadedUrl());

        a.findViewById(R.id.rl_recomend).performClick(); // the stand-in answers through the code's callback
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("no share service ran, so no success toast", ShadowToast.getTextOfLatestToast());

        // onShare is called directly with a fresh Wechat platform and empty params, so every value
        // read back was put there by the code.
        Platform.ShareParams params = new Platform.ShareParams();
        a.new ShareContentCustomizeDemo().onShare(new Wechat(), params);
        // For the Wechat platform, the shared url is RECOMEND followed by u with "40" appended:
        // "c=501&u=7" becomes "c=501&u=740".
        assertEquals(NETApi.RECOMEND + "c=501&u=740", shared(params).get("url"));
        assertEquals("推荐", shared(params).get("title"));
        assertEquals("http://img.example/1.jpg", shared(params).get("imageUrl"));
    }

    @Test
    public void vouchersListFromServerAndTheDetailSharesTheVoucherLink() throws Exception {
        // The voucher row maps purl to the image, content to the title, urlpre to the page the
        // detail previews, turl to the shared link, and sharetitle and sharecontent to the share
        // text.
        server.answer("gift_token_3.5.php", "{\"code\":1,\"data\":[{\"purl\":\"http://img.example/v.png\",\"content\":\"百元券\","
                + "\"turl\":\"http://v.example/jump\",\"urlpre\":\"http://v.example/pre\",\"sharetitle\":\"送券\",\"sharecontent\":\"快来\"}]}");
        JyVoucherActivity a = Robolectric.buildActivity(JyVoucherActivity.class).setup().get();
        ListView list = a.findViewById(R.id.lvView);
        assertTrue(LocalServer.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1));
        // The voucher list request sends level "2".
        assertEquals("2", server.requests("gift_token_3.5.php").get(0).params.get("level"));
        list.performItemClick(null, 0, 0);
        Intent open = next();
        assertEquals(VoucherDetailActivity.class.getName(), open.getComponent().getClassName());

        // The detail is built from the intent the list started, so whatever extras the list put in
        // are what the detail reads.
        VoucherDetailActivity d = Robolectric.buildActivity(VoucherDetailActivity.class, open).setup().get();
        assertEquals("http://v.example/pre", shadowOf((WebView) d.findViewById(R.id.webview)).getLastLoadedUrl());
        assertEquals("百元券", ((TextView) d.findViewById(R.id.tv_header_title)).getText().toString());
        d.findViewById(R.id.rl_recomend).performClick();
        Platform.ShareParams params = new Platform.ShareParams();
        d.new ShareContentCustomizeDemo().onShare(new Wechat(), params);
        // The share uses turl, not the previewed urlpre, and sharecontent as its text.
        assertEquals("http://v.example/jump", shared(params).get("url"));
        assertEquals("快来", shared(params).get("text"));
    }
}
