/*
 * Runs the popularize tools end to end from logIn. It moves from screen to screen with follow,
 * which returns the activity a tap opened, and checks lists, filters, detail screens and share
 * previews against the local server's data. The account that logs in decides how many tools show:
 * agent007 sees three and senior01 four, including marriage posts. Lists fill asynchronously, so
 * each check after a load polls with LocalServer.await.
 */
package com.evsanix.agent.popularize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.evsanix.agent.Journey;
import com.evsanix.agent.LocalServer;
import com.evsanix.agent.R;
import com.evsanix.agent.network.NETApi;
import com.evsanix.agent.ui.activity.MainActivity;
import com.evsanix.agent.ui.activity.popularize.BigPhotoActivity;
import com.evsanix.agent.ui.activity.popularize.JyVoucherActivity;
import com.evsanix.agent.ui.activity.popularize.NewCJJLDetailActivity;
import com.evsanix.agent.ui.activity.popularize.PreviewActivity;
import com.evsanix.agent.ui.activity.popularize.RecommendActivity;
import com.evsanix.agent.ui.activity.popularize.RequestMarriageActivity;
import com.evsanix.agent.ui.activity.popularize.RequestMarriageDetailActivity;
import com.evsanix.agent.ui.activity.popularize.VoucherDetailActivity;
import com.evsanix.agent.ui.view.PickerPopWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The popularize tab from the app's start against the replacement server: members, marriage posts, vouchers. */
@RunWith(RobolectricTestRunner.class)
public class PopularizeJourneyTest extends Journey {
    /** Opens the tab and returns its list of tools once the server's answer shows. */
    private static ListView tools(MainActivity main, int shown) throws InterruptedException {
        // Taps the tab on every call. shown is the tool count this account's answer should give,
        // and the wait fails the test if it never matches.
        tap(main, R.id.tab_recommend);
        ListView tools = main.findViewById(R.id.popularize_lv);
        assertTrue(LocalServer.await(() -> tools.getAdapter() != null && tools.getAdapter().getCount() == shown));
        return tools;
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Whether the view shows an image that arrived (the server's placeholder) rather than the app's own art. */
    private static boolean loaded(ImageView view) {
        // Glide wraps fetched bitmaps in GlideBitmapDrawable, so this type tells a downloaded
        // image from a drawable set from resources.
        return view.getDrawable() instanceof GlideBitmapDrawable;
    }

    @Test
    public void membersFilteredByPlaceWithTheirDetailPhotoAndSharePreview() throws Exception {
        MainActivity main = logIn("agent007", "secret88");
        ListView tools = tools(main, 3); // level 1: no marriage posts
        // For this account item 0 opens the member list.
        tools.performItemClick(null, 0, 0);
        RecommendActivity members = follow(RecommendActivity.class);
        ListView men = members.manFragment.getView().findViewById(R.id.lv);
        ListView women = members.womanFragment.getView().findViewById(R.id.lv);
        // Before filtering, the men tab has one row and the women tab two.
        assertTrue(LocalServer.await(() -> men.getAdapter().getCount() == 1 && women.getAdapter().getCount() == 2));

        members.findViewById(R.id.btn_right).performClick();
        // tv_by_local in the filter menu opens the province and city picker.
        members.seletPopWindow.getContentView().findViewById(R.id.tv_by_local).performClick();
        PickerPopWindow picker = members.pickerPopWindow;
        picker.province.setCurrentItem(1); // 北京
        picker.subCity.setCurrentItem(2);  // 朝阳
        // Confirming the picker and then the filter menu sends the filtered request. One woman
        // matches and the men list is hidden.
        picker.findViewById(R.id.btn_ok).performClick();
        members.seletPopWindow.getContentView().findViewById(R.id.btn_ok).performClick();
        assertTrue(LocalServer.await(() -> women.getAdapter().getCount() == 1 && men.getVisibility() == View.GONE));

        // The one remaining woman opens the detail, whose site shows the chosen place.
        women.performItemClick(null, 0, 0);
        NewCJJLDetailActivity detail = follow(NewCJJLDetailActivity.class);
        assertEquals("北京 朝阳", text(detail, R.id.site));
        detail.findViewById(R.id.head).performClick();
        BigPhotoActivity photo = follow(BigPhotoActivity.class);
        // The photo counts as loaded only once Glide has put a fetched bitmap into the view.
        assertTrue(LocalServer.await(() -> loaded(photo.findViewById(R.id.div_photo))));

        detail.findViewById(R.id.ly_recommend).performClick();
        PreviewActivity preview = follow(PreviewActivity.class);
        // The preview is checked by the WebView's last loaded URL, not by page content.
        String page = shadowOf((WebView) preview.findViewById(R.id.wv_recomend)).getLastLoadedUrl();
        // u is 1001 for this account, unlike the 7 used in the tests that set the agent directly.
        assertTrue(page, page.startsWith(NETApi.RECOMENDPRE + "c=501&u=1001&"));
        tap(preview, R.id.rl_recomend); // the ShareSDK stand-in sends nothing and answers through the code's callback
    }

    @Test
    public void marriagePostsFilteredByShopWithTheirDetailAndSharePreview() throws Exception {
        MainActivity main = logIn("senior01", "secret77");
        // senior01 gets four tools, and item 1 opens the marriage posts.
        tools(main, 4).performItemClick(null, 1, 1);
        RequestMarriageActivity posts = follow(RequestMarriageActivity.class);
        ListView list = posts.findViewById(R.id.lv_marriage);
        assertTrue(LocalServer.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3));
        StringBuilder icons = new StringBuilder(); // the house icon follows the house, the car icon the car
        for (int i = 0; i < 3; i++) {
            // Rows are built straight from the adapter's getView, so their icons can be read
            // without a layout pass.
            View row = list.getAdapter().getView(i, null, list);
            icons.append(((TextView) row.findViewById(R.id.tv_nickname)).getText())
                    .append(row.findViewById(R.id.iv_house).getVisibility() == View.VISIBLE ? "房" : "")
                    .append(row.findViewById(R.id.iv_car).getVisibility() == View.VISIBLE ? "车" : "").append(' ');
        }
        // The third post shows neither icon.
        assertEquals("晓月房 海涛房车 子涵 ", icons.toString());

        posts.findViewById(R.id.btn_right).performClick();
        // The search and picker windows are reached through static accessors on the activity.
        RequestMarriageActivity.SearchPopWindow pop = RequestMarriageActivity.getSearchPop(posts);
        pop.getServerLabel().performClick();
        PickerPopWindow picker = RequestMarriageActivity.getPickerPop(posts);
        picker.month.setCurrentItem(2); // 北京 海淀
        picker.day.setCurrentItem(1);   // 中关村服务中心
        picker.findViewById(R.id.btn_ok).performClick();
        pop.getContentView().findViewById(R.id.btn_ok).performClick();
        // Filtering by one service center leaves a single post.
        assertTrue(LocalServer.await(() -> list.getAdapter().getCount() == 1));

        list.performItemClick(null, 0, 0);
        RequestMarriageDetailActivity detail = follow(RequestMarriageDetailActivity.class);
        // The detail loads asynchronously. Waiting for id 11 in tv_code makes sure the fields are
        // filled before they are read.
        assertTrue(LocalServer.await(() -> text(detail, R.id.tv_code).equals(detail.getString(R.string.marriage_detail_id, "11"))));
        assertEquals("子涵", text(detail, R.id.tv_header_title));
        assertEquals("河北", detail.tv_yuanji.getText().toString());
        assertEquals("天蝎座", detail.tv_xingzuo.getText().toString());
        detail.findViewById(R.id.ll_share).performClick();
        PreviewActivity preview = follow(PreviewActivity.class);
        String page = shadowOf((WebView) preview.findViewById(R.id.wv_recomend)).getLastLoadedUrl();
        // c is 16, u is 1003 for senior01 and co is the post id 11, followed by a t token.
        assertTrue(page, page.startsWith(NETApi.REQUEST_MARRIAGE_RECOMEND_PRE + "c=16&u=1003&co=11&t="));
        // Taps share on the preview; the test only requires that this does not throw.
        tap(preview, R.id.rl_recomend);
    }

    @Test
    public void vouchersOfTheLevelTheExpiredMarkedAndAVouchersPage() throws Exception {
        MainActivity main = logIn("agent007", "secret88");
        // For agent007 item 1 opens the vouchers.
        tools(main, 3).performItemClick(null, 1, 1);
        JyVoucherActivity vouchers = follow(JyVoucherActivity.class);
        ListView list = vouchers.findViewById(R.id.lvView);
        assertTrue(LocalServer.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2));
        // Rows differ in whether item_voucher_title shows: row 0 hides it and row 1 shows it.
        assertEquals(View.GONE, list.getAdapter().getView(0, null, list).findViewById(R.id.item_voucher_title).getVisibility());
        assertEquals(View.VISIBLE, list.getAdapter().getView(1, null, list).findViewById(R.id.item_voucher_title).getVisibility());

        list.performItemClick(null, 0, 0);
        VoucherDetailActivity page = follow(VoucherDetailActivity.class);
        assertEquals("百元见面礼券", text(page, R.id.tv_header_title));
        // The voucher page loads the voucher's preview URL directly into its WebView.
        assertEquals("http://v.matchsite.example/gift/1_pre.html", shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        tap(page, R.id.rl_recomend);
    }
}
