/*
 * Exercises the screens reached from the Me tab one at a time, each started directly after agent()
 * signs an agent in and the needed answers are queued. Most tests wait on a view or a recorded
 * request that shows the answer was applied, then check the shown text and the intent a tap or
 * handler starts. Some set a field on the agent record before the start because the screen reads
 * it at start, such as shop_id for the service centre, idcard_flag for the upgrade and emp_city
 * for the personal info. The two service-centre tests compare a filled answer with a failed one.
 */
package com.evsanix.agent.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.evsanix.agent.LocalServer;
import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.BadgeBean;
import com.evsanix.agent.ui.activity.WebActivity;
import com.evsanix.agent.ui.activity.profile.*;
import com.evsanix.agent.ui.activity.register.RegisterCitifyFailedActivity;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Me tab's screens: invite, badges, mentor, tips, help centre, service centre, senior agent, personal info. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends Me {
    @Test
    public void inviteShowsRankCountAndBonus() throws Exception {
        agent();
        server.answer("my_invite", "{\"code\":1,\"data\":{\"rank_id\":\"3\",\"invite_sum\":\"5\",\"bonus\":20,\"tips\":\"月结\"}}");
        MyInviteActivity invite = start(MyInviteActivity.class);
        // Waits on the count because it is the field filled from the answer; the others are then
        // checked without waiting.
        waitFor(() -> text(invite, R.id.item_invite_num).equals("5"));
        assertEquals("3", text(invite, R.id.item_invite_level));
        // bonus arrives as a number and is shown with a currency sign in front.
        assertEquals("￥20", text(invite, R.id.item_invite_money));
        tap(root(invite), R.id.img_right);
        started(InviteHelpActivity.class);
        tap(root(invite), R.id.item_invite_view_yj);
        started(MyBrokerageActivity.class);
    }

    @Test
    public void badgesArePlacedByMonth() throws Exception {
        agent();
        Calendar march = Calendar.getInstance();
        // set leaves the seconds and milliseconds of now, which is harmless since the time is cut
        // to whole seconds, the unit the answer carries.
        march.set(2017, Calendar.MARCH, 15, 12, 0);
        server.answer("user_achievement_badge", "{\"code\":1,\"data\":[{\"badge\":2,\"time\":" + march.getTimeInMillis() / 1000 + "}]}");
        AchievementActivity badges = start(AchievementActivity.class);
        waitFor(() -> badges.mAchievementYear.getText().toString().equals("2017年"));
        // The list holds one slot per month indexed from zero, so a MARCH badge (month 2) fills
        // slot 2 while slot 3 keeps a placeholder with badge 0.
        assertEquals(2, ((BadgeBean) AchievementActivity.getBadgeList(badges).get(2)).badge);
        assertEquals(0, ((BadgeBean) AchievementActivity.getBadgeList(badges).get(3)).badge);
    }

    @Test
    public void mentorTipsAndHelpCentre() throws Exception {
        agent();
        server.answer("getmanagerinfo", "{\"code\":1,\"data\":{\"emp_rname\":\"钱七\",\"shop_name\":\"东城中心\",\"emp_tel_phone\":\"13611112222\"}}");
        MySaleActivity sale = start(MySaleActivity.class);
        waitFor(() -> sale.ll_me_sale.getVisibility() == View.VISIBLE);
        assertEquals("钱七", sale.tv_sale_name.getText().toString());
        tap(root(sale), R.id.iv_me_sale_mes);
        // The message icon builds an smsto URI from emp_tel_phone of the answer.
        assertEquals("smsto:13611112222", next().getData().toString());

        server.answer("skill_news_list", "{\"code\":1,\"data\":[{\"tourl\":\"http://v.agent.example/s/1\",\"news_title\":\"秘诀一\"}]}");
        SecretActivity secret = start(SecretActivity.class);
        ListView tips = secret.findViewById(R.id.lv_me_secret);
        waitFor(() -> tips.getAdapter().getCount() == 1);
        // The click goes to the inner content view of the row, which holds the listener, rather
        // than through the list.
        tips.getAdapter().getView(0, null, tips).findViewById(R.id.ll_secret_content).performClick();
        Intent page = started(WebActivity.class);
        assertEquals("http://v.agent.example/s/1", page.getStringExtra("url"));

        server.answer("helpcenter", "{\"code\":1,\"data\":[{\"title\":\"怎么提现\",\"detail\":\"在佣金里\"}]}");
        BusinessConsultationListActivity help = start(BusinessConsultationListActivity.class);
        waitFor(() -> help.lv.getAdapter() != null);
        View row = help.lv.getAdapter().getView(0, null, help.lv);
        // Help titles are numbered from 1 before the title text.
        assertEquals("1.怎么提现", text(row, R.id.tv_layout_activity_help_center_item_title));
        tap(root(help), R.id.btn_right);
        started(AssistantChatActivity.class);
    }

    @Test
    public void serviceCentreDetailShowsItsNumbersMapAndRoute() throws Exception {
        // shop_id is set before the start because the detail request carries it, as checked below.
        agent().shop_id = "12";
        server.answer("userinfo_services", "{\"code\":1,\"data\":{\"shop_name\":\"东城中心\",\"phone\":\"010-1\",\"mobile\":\"13700001111\","
                + "\"address\":\"东城路1号\",\"longitude\":\"116.3\",\"latitude\":\"39.9\"}}");
        ServiceCenterDetailActivity centre = start(ServiceCenterDetailActivity.class);
        // A static-map image request is treated as the sign that the detail answer has been
        // applied.
        waitFor(() -> !server.requests("staticimage").isEmpty());
        assertEquals("12", sent("userinfo_services").get("shop_id"));
        assertEquals("东城中心", centre.shop_name.getText().toString());
        assertEquals("13700001111", centre.mobile.getText().toString());
        assertEquals(View.VISIBLE, centre.mobile_parent.getVisibility());
        // The handlers are called with a null view; they use the coordinates kept from the answer,
        // not the view.
        centre.map_detail(null);
        Intent map = started(CityMapActivity.class);
        assertEquals(39.9, map.getDoubleExtra("latitude", 0), 0);
        centre.traffic_plan(null);
        // The route URL puts latitude before longitude, the reverse of the answer's field order.
        assertTrue(next().getStringExtra("url").contains("location:39.9,116.3"));

        ServiceSupportActivity support = start(ServiceSupportActivity.class);
        WebView web = support.findViewById(R.id.wb_activity_service);
        assertEquals("http://v.agency.example/broker/intro/brkshops.php", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void serviceCentreMapAndRouteDoNothingWithoutTheAnswer() throws Exception {
        agent().shop_id = "12";
        server.answer("userinfo_services", "{\"code\":0,\"msg\":\"无\"}");
        ServiceCenterDetailActivity centre = start(ServiceCenterDetailActivity.class);
        waitFor(() -> !server.requests("userinfo_services").isEmpty());
        // Drains pending work so the failed answer is fully handled before the handlers run;
        // without coordinates neither may start a screen.
        LocalServer.drain();
        centre.map_detail(null);
        centre.traffic_plan(null);
        assertNull(shadowOf(centre).getNextStartedActivity());
    }

    @Test
    public void seniorAgentApplicationAnswers() throws Exception {
        agent().idcard_flag = "0";
        // Answers are re-queued before each tap: code 1 shows the server msg as the dialog title,
        // -1 a fixed title, and -2 opens the failed-certification screen.
        server.answer("action=upgrade", "{\"code\":1,\"msg\":\"申请已提交\"}");
        HigherAgentActivity apply = start(HigherAgentActivity.class);
        tap(root(apply), R.id.btn_apply);
        waitFor(() -> "申请已提交".equals(dialogText(R.id.title)));
        server.answer("action=upgrade", "{\"code\":-1}");
        tap(root(apply), R.id.btn_apply);
        waitFor(() -> "请先在信息认证中选择服务中心".equals(dialogText(R.id.title)));
        server.answer("action=upgrade", "{\"code\":-2}");
        tap(root(apply), R.id.btn_apply);
        started(RegisterCitifyFailedActivity.class);
    }

    @Test
    public void residentCityIsEditedAndSaved() throws Exception {
        // The stored city code is shown as a province-city label when the screen starts.
        agent().emp_city = "1102";
        server.answer("action=myinfo", "{\"code\":1}");
        UserinfoDetailActivity info = start(UserinfoDetailActivity.class);
        assertEquals("浙江-宁波", text(info, R.id.tv_activity_userinfo_detail_postion));
        shadowOf(info).setCurrentFocus(info.findViewById(R.id.tb_address)); // Robolectric keeps its own focus
        tap(root(info), R.id.tv_modify);
        assertEquals("保存", info.tv_modify.getText().toString());
        // Calls the wheel listener directly on the picker's sub-city wheel with index 0, as a user
        // scroll would, which selects code "1101".
        UserinfoDetailActivity.onWheelSelectionChanged(info, UserinfoDetailActivity.getPickerPopWindow(info).subCity, 0);
        assertEquals("浙江-杭州", text(info, R.id.tv_activity_userinfo_detail_postion));
        tap(root(info), R.id.tv_modify);
        // The button text returns to the edit label only after the save answer, so the request and
        // the record are checked after this wait.
        waitFor(() -> "修改".equals(info.tv_modify.getText().toString()));
        assertEquals("1101", sent("action=myinfo").get("emp_city"));
        assertEquals("1101", current().emp_city);
    }
}
