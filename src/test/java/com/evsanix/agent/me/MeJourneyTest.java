/*
 * Runs the Me tab's screens end to end from login, against a server that holds seeded JSON data
 * (accounts, commissions, invites, feedback, versions) and applies the app's changes to it.
 * Journey supplies logIn, follow, back, tap, type, nextIntent and the server. Here meTab, open and
 * row chain those helpers into screen-to-screen walks. Assertions check both the rendered text and
 * the stored data, read through account(empId) or server.data. Tests also change server.data
 * directly, then return to a screen so that its next load shows the change. SMS codes come from
 * server.smsTo for the phone in question.
 */
package com.evsanix.agent.me;

import static com.evsanix.agent.me.Me.dialogText;
import static com.evsanix.agent.me.Me.root;
import static com.evsanix.agent.me.Me.text;
import static com.evsanix.agent.me.Me.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.ListView;

import android.support.v7.widget.RecyclerView;

import com.baidu.mapapi.map.Marker;
import com.evsanix.agent.Journey;
import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.AssistantChatBean;
import com.evsanix.agent.data.entity.BadgeBean;
import com.evsanix.agent.ui.activity.MainActivity;
import com.evsanix.agent.ui.activity.StartActivity;
import com.evsanix.agent.ui.activity.login.LoginActivity;
import com.evsanix.agent.ui.activity.setting.*;
import com.evsanix.agent.utils.SharedPreferencesUtils;
import com.evsanix.agent.ui.activity.profile.*;
import com.evsanix.agent.ui.view.XListView.XListView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Me tab and its screens, from the app's start against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class MeJourneyTest extends Journey {
    /** Logs in and shows the Me tab once its header has come from the server. */
    private MainActivity meTab(String account, String password) throws Exception {
        // Logs in, switches to the Me tab and waits until tv_me_year has text, which is the sign
        // that the header reply has been bound.
        MainActivity main = logIn(account, password);
        tap(main, R.id.tab_me);
        waitFor(() -> !text(main, R.id.tv_me_year).isEmpty());
        return main;
    }

    /** Taps entry and starts the screen that it opens. */
    private <T extends Activity> T open(Activity from, int entry, Class<T> screen) throws Exception {
        // Taps the entry, then hands over to follow, which returns the screen that the tap
        // started.
        tap(from, entry);
        return follow(screen);
    }

    private static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * A missing adapter counts as 0 rows, so the list can be polled before it is filled. Header
     * and footer views are subtracted.
     */
    private static int rows(ListView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /**
     * Waits until the data row exists, then converts it to an adapter position by adding the
     * header count. It clicks with a freshly inflated row view.
     */
    private <T extends Activity> T row(ListView list, int row, Class<T> screen) throws Exception {
        waitFor(() -> rows(list) > row);
        int at = row + list.getHeaderViewsCount();
        list.performItemClick(list.getAdapter().getView(at, null, list), at, list.getAdapter().getItemId(at));
        return follow(screen);
    }

    /**
     * Looks up the stored account by emp_id, so that tests can check what the server saved.
     */
    private JsonObject account(String empId) {
        return server.find("accounts", "emp_id", empId);
    }

    @Test
    public void headerAndRedDotsFollowTheServer() throws Exception {
        MainActivity main = meTab("agent007", "secret88");
        // The starting state: the message dot is shown, and the commission and invite dots are
        // hidden.
        waitFor(() -> shown(main, R.id.iv_msg) && !shown(main, R.id.iv_brokerage_reddot) && !shown(main, R.id.iv_invite_reddot));
        assertEquals("王建国", text(main, R.id.tv_me_realname_success));
        assertEquals("3", text(main, R.id.tv_me_year));
        assertEquals("年(2016-03-01—2019-02-28)", text(main, R.id.tv_me_last));

        // Adds a new commission and a new invite for account 1001 directly to the server data.
        // After going back, the reloaded header shows both dots.
        server.data.getAsJsonArray("commissions").add(new JsonParser().parse("{\"id\":\"504\",\"emp_id\":\"1001\",\"type\":1,\"happen_time\":\"1462838400\",\"amt\":\"500\"}"));
        server.data.getAsJsonArray("invites").add(new JsonParser().parse("{\"emp_id\":\"1001\",\"invitee\":\"1003\"}"));
        back(main);
        waitFor(() -> shown(main, R.id.iv_brokerage_reddot) && shown(main, R.id.iv_invite_reddot));

        // Opening the commission, invite and message screens, and each message type's detail,
        // marks them as seen. After going back, all three dots are hidden.
        open(main, R.id.tr_me_mybrokerage, MyBrokerageActivity.class);
        open(main, R.id.tr_me_myinvite, MyInviteActivity.class);
        MsgActivity msg = open(main, R.id.tr_me_mymsg, MsgActivity.class);
        waitFor(() -> !text(msg, R.id.tv_me_addnote).isEmpty());
        for (int type : new int[]{R.id.tr_me_addnote, R.id.tr_me_inmanager}) {
            tap(msg, type);
            MessageDetailActivity detail = follow(MessageDetailActivity.class);
            waitFor(() -> rows(detail.findViewById(R.id.lv_activity_message_detai)) == 1);
        }
        back(main);
        waitFor(() -> !shown(main, R.id.iv_msg) && !shown(main, R.id.iv_brokerage_reddot) && !shown(main, R.id.iv_invite_reddot));
    }

    @Test
    public void personalInfoBadgesServiceCentreMentorAndSeniorApplication() throws Exception {
        MainActivity main = meTab("agent007", "secret88");
        UserinfoDetailActivity info = open(main, R.id.me_userinfo_success, UserinfoDetailActivity.class);
        // Remembers the position text, so the test can show that saving changed it.
        String before = text(info, R.id.tv_activity_userinfo_detail_postion);
        shadowOf(info).setCurrentFocus(info.findViewById(R.id.tb_address)); // Robolectric keeps its own focus
        // The first tap enters edit mode and opens the city picker. The wheel moves subCity to
        // index 1, and the second tap saves.
        tap(info, R.id.tv_modify);
        UserinfoDetailActivity.onWheelSelectionChanged(info, UserinfoDetailActivity.getPickerPopWindow(info).subCity, 1);
        tap(info, R.id.tv_modify);
        // The button returns to its modify label once the save has finished. The stored city is
        // then 102.
        waitFor(() -> "修改".equals(info.tv_modify.getText().toString()));
        assertTrue(!before.equals(text(info, R.id.tv_activity_userinfo_detail_postion)));
        assertEquals("102", account("1001").get("emp_city").getAsString());

        AchievementActivity badges = open(main, R.id.my_badge, AchievementActivity.class);
        // The year label showing is the sign that the badges have loaded. For months 1 to 3, the
        // badge at list index month equals that month number.
        waitFor(() -> "2016年".equals(badges.mAchievementYear.getText().toString()));
        for (int month = 1; month <= 3; month++) {
            assertEquals(month, ((BadgeBean) AchievementActivity.getBadgeList(badges).get(month)).badge);
        }

        ServiceCenterDetailActivity centre = open(main, R.id.tr_me_servicedetail, ServiceCenterDetailActivity.class);
        // services is set once the centre reply has been bound.
        waitFor(() -> centre.services != null);
        assertEquals("东城服务中心", centre.shop_name.getText().toString());
        assertEquals("13600000011", centre.mobile.getText().toString());
        waitFor(() -> centre.bitmap != null); // the static map
        // Opens the map screen. It must centre on latitude 39.941 and put its marker at longitude
        // 116.434, each within 1e-9. The marker is a private field, so it is read by reflection.
        centre.map_detail(null);
        CityMapActivity map = follow(CityMapActivity.class);
        assertEquals(39.941, CityMapActivity.getBaiduMap(map).getMapStatus().target.latitude, 1e-9);
        java.lang.reflect.Field marker = CityMapActivity.class.getDeclaredField("marker");
        marker.setAccessible(true);
        assertEquals(116.434, ((Marker) marker.get(map)).getPosition().longitude, 1e-9);

        MySaleActivity sale = open(main, R.id.tr_me_sale, MySaleActivity.class);
        waitFor(() -> "李秀英".equals(sale.tv_sale_name.getText().toString()));
        assertEquals("杭州西湖服务中心", sale.tv_me_sale_shop.getText().toString());

        HigherAgentActivity apply = open(main, R.id.tv_apply_agent, HigherAgentActivity.class);
        // The first application is accepted. The second gets the already-submitted title, because
        // the server remembers the first one.
        tap(apply, R.id.btn_apply);
        waitFor(() -> "申请已提交，我们会尽快审核".equals(dialogText(R.id.title)));
        tap(apply, R.id.btn_apply);
        waitFor(() -> "您已提交过申请，请等待审核".equals(dialogText(R.id.title)));
    }

    @Test
    public void commissionMonthDetailAndBankCard() throws Exception {
        MainActivity main = meTab("agent007", "secret88");
        MyBrokerageActivity brokerage = open(main, R.id.tr_me_mybrokerage, MyBrokerageActivity.class);
        // Opening row 1 of the monthly list leads to that month's detail. The total amount comes
        // from the same commission data.
        MyBrokerageMonthActivity month = row(brokerage.lv, 1, MyBrokerageMonthActivity.class);
        assertEquals("¥2300", brokerage.amount.getText().toString());
        assertEquals("2016-03", text(month, R.id.tv_layout_activity_mybrokerage_happen_time));
        MyBrokerageDetailActivity detail = row(month.findViewById(R.id.lv_activity_my_brokerage_month), 0, MyBrokerageDetailActivity.class);
        waitFor(() -> rows(detail.lv) > 0);
        // Adapter item 1 is a DetailItem whose content includes the 1200 amount.
        assertTrue(((MyBrokerageDetailActivity.DetailItem) detail.lv.getAdapter().getItem(1)).content.contains("1200"));

        // The card entry first shows a confirm dialog. Its OK button leads to the code screen,
        // which is filled from the SMS the server sent to the account's phone.
        tap(brokerage, R.id.ll_activity_my_brokerage_card);
        Me.dialogOk();
        AddCardActivity code = follow(AddCardActivity.class);
        type(code, R.id.code, server.smsTo("13800000001"));
        AddCard1Activity card = open(code, R.id.next, AddCard1Activity.class);
        type(card, R.id.tv_activity_add_card1_card, "6222123412341234");
        // Saving stores the card number on account 1001 and closes the screen.
        card.next(null);
        waitFor(card::isFinishing);
        assertEquals("6222123412341234", account("1001").get("payment_account").getAsString());
        back(brokerage);
        // The card is masked, keeping the first and last four digits: 6222123412341234 becomes
        // 6222 **** **** 1234.
        assertEquals("6222 **** **** 1234", text(brokerage, R.id.tv_activity_my_brokerage_card));
    }

    @Test
    public void contractsPageByPageDetailAndSigning() throws Exception {
        // This account's contracts span two pages: 2 rows first, then 1 more after loading more,
        // so row 2 is the last one.
        MainActivity main = meTab("senior01", "secret77");
        ContractListActivity list = open(main, R.id.tr_me_contractlist, ContractListActivity.class);
        XListView rows = list.xlv;
        waitFor(() -> rows(rows) == 2);
        list.onLoadMore();
        waitFor(() -> rows(rows) == 3);
        ContractDetailActivity detail = row(rows, 2, ContractDetailActivity.class);
        waitFor(() -> detail.con_id.getText().length() > 0);
        // For this contract, both the amount and the service type show the same value.
        assertEquals("¥22000", detail.amt.getText().toString());
        assertEquals("¥22000", detail.servicetype.getText().toString());
        assertEquals("0/8", detail.meet.getText().toString());
        assertEquals("0/0", detail.total.getText().toString());

        MyContractActivity sign = open(main, R.id.my_contract, MyContractActivity.class);
        tap(sign, R.id.tv_agree);
        waitFor(() -> "已签约".equals(sign.tv_agree.getText().toString()));
        // Signing stores "2" on account 1003, the senior account that is logged in.
        assertEquals("2", account("1003").get("is_agree_contract").getAsString());
    }

    @Test
    public void messagesNewsTipsHelpAndRobot() throws Exception {
        MainActivity main = meTab("agent007", "secret88");
        MsgActivity msg = open(main, R.id.tr_me_mymsg, MsgActivity.class);
        // One customer needs a note, so the prompt text and its dot show. After viewing the detail
        // and going back, the dot is hidden.
        waitFor(() -> "您有1位客户需要添加小记".equals(text(msg, R.id.tv_me_addnote)));
        assertTrue(shown(msg, R.id.iv_xiaoji));
        MessageDetailActivity detail = open(msg, R.id.tr_me_addnote, MessageDetailActivity.class);
        waitFor(() -> rows(detail.findViewById(R.id.lv_activity_message_detai)) == 1);
        back(msg);
        waitFor(() -> !shown(msg, R.id.iv_xiaoji));

        NewsListActivity news = open(msg, R.id.tr_me_news, NewsListActivity.class);
        // The screen's own list is read once and then polled, so later loads are seen in the same
        // list object.
        List<?> groups = NewsListActivity.getNewsGroups(news);
        waitFor(() -> groups.size() == 2);
        // Refreshing adds a third group, and the first group holds two items.
        news.onRefresh();
        waitFor(() -> groups.size() == 3);
        assertEquals(2, ((List<?>) groups.get(0)).size());

        SecretActivity tips = open(main, R.id.tr_me_secret, SecretActivity.class);
        // The tips list holds two entries.
        waitFor(() -> rows(tips.findViewById(R.id.lv_me_secret)) == 2);

        BusinessConsultationListActivity help = open(main, R.id.tr_me_business_consulation, BusinessConsultationListActivity.class);
        waitFor(() -> help.lv.getAdapter() != null);
        // The first help question is rendered from the first adapter row.
        assertEquals("1.佣金什么时候结算？", text(help.lv.getAdapter().getView(0, null, help.lv), R.id.tv_layout_activity_help_center_item_title));
        AssistantChatActivity chat = open(help, R.id.btn_right, AssistantChatActivity.class);
        RecyclerView said = chat.findViewById(R.id.assistant_chat_list);
        // The chat starts with one message before anything is sent.
        waitFor(() -> said.getAdapter().getItemCount() == 1);
        // The blank input is tapped but not sent, so only the question and its reply are added: 1
        // + 2 = 3 items.
        chat.inputText.setText("   ");
        tap(chat, R.id.assistant_chat_btn_send);
        chat.inputText.setText("佣金怎么结算？");
        tap(chat, R.id.assistant_chat_btn_send);
        nextIntent(); // lets the clock run past the reply's delay
        waitFor(() -> said.getAdapter().getItemCount() == 3);
        // chatMessages is private, so it is read by reflection: index 1 is the question and index
        // 2 the server's reply.
        java.lang.reflect.Field f = AssistantChatActivity.class.getDeclaredField("chatMessages");
        f.setAccessible(true);
        List<?> messages = (List<?>) f.get(chat);
        assertEquals("佣金怎么结算？", ((AssistantChatBean) messages.get(1)).chatText); // the blank one was not sent
        assertEquals("佣金每月1日结算至您绑定的银行卡。", ((AssistantChatBean) messages.get(2)).chatText);
    }

    @Test
    public void invitationsAndTheirHelp() throws Exception {
        MainActivity main = meTab("agent007", "secret88");
        MyInviteActivity invite = open(main, R.id.tr_me_myinvite, MyInviteActivity.class);
        // One invitee at level 1, worth 50.
        waitFor(() -> "1".equals(text(invite, R.id.item_invite_num)));
        assertEquals("1", text(invite, R.id.item_invite_level));
        assertEquals("￥50", text(invite, R.id.item_invite_money));
        open(invite, R.id.img_right, InviteHelpActivity.class);
    }

    @Test
    public void phoneAndPasswordChangedThenTheNewOnesLogInAfterLogout() throws Exception {
        SettingActivity setting = open(meTab("agent007", "secret88"), R.id.tv_setting, SettingActivity.class);
        // The phone change takes three steps: the current password, the new number confirmed by a
        // dialog, and then the SMS code sent to that number. It ends with the new number stored on
        // account 1001.
        ModifyPhoneActivity1 one = open(setting, R.id.ll_modify_phone, ModifyPhoneActivity1.class);
        type(one, R.id.et_input_pass, "secret88");
        ModifyPhoneActivity2 two = open(one, R.id.btn_modify_phone_step1, ModifyPhoneActivity2.class);
        type(two, R.id.et_input_new_phone, "13900139000");
        tap(two, R.id.btn_modify_phone_step2);
        Me.dialogOk();
        ModifyPhoneActivity3 three = follow(ModifyPhoneActivity3.class);
        type(three, R.id.code, server.smsTo("13900139000"));
        three.commit(null);
        waitFor(three::isFinishing);
        assertEquals("13900139000", account("1001").get("emp_tel_phone").getAsString());

        // The password change closes its screen on success.
        ModifyPwdActivity pwd = open(setting, R.id.ll_modify_password, ModifyPwdActivity.class);
        type(pwd, R.id.et_old_pwd, "secret88");
        type(pwd, R.id.et_new_pwd, "newpass99");
        pwd.commitModifyPwd(null);
        waitFor(pwd::isFinishing);

        // Logging out leads to the guide. From there, the new phone with the old password is
        // refused, and only the new password opens the main screen.
        tap(setting, R.id.btn_settting_logout);
        Me.dialogOk();
        StartActivity guide = follow(StartActivity.class);
        LoginActivity login = open(guide, R.id.start_login, LoginActivity.class);
        type(login, R.id.et_activity_login_username, "13900139000");
        type(login, R.id.et_activity_login_password, "secret88");
        tap(login, R.id.next);
        waitFor(() -> "用户名或密码错误".equals(dialogText(R.id.title)));
        type(login, R.id.et_activity_login_password, "newpass99");
        open(login, R.id.next, MainActivity.class);
    }

    @Test
    public void feedbackContactUpdateShareAndMobileData() throws Exception {
        SettingActivity setting = open(meTab("agent007", "secret88"), R.id.tv_setting, SettingActivity.class);
        FeedbackActivity feedback = open(setting, R.id.ll_frag_tab04_feedback, FeedbackActivity.class);
        // Empty feedback is refused with a dialog. Text that was typed is stored as the first
        // feedback entry.
        tap(feedback, R.id.btn_commit);
        waitFor(() -> "请填写反馈内容".equals(dialogText(R.id.title)));
        type(feedback, R.id.et_activity_feedback_content, "很好用");
        tap(feedback, R.id.btn_commit);
        waitFor(feedback::isFinishing);
        assertEquals("很好用", server.data.getAsJsonArray("feedback").get(0).getAsJsonObject().get("content").getAsString());

        ContactUsActivity us = open(setting, R.id.ll_contact_us, ContactUsActivity.class);
        // The first contact number is shown once the reply has been bound.
        waitFor(() -> "400-000-0000".equals(us.ph1.getText().toString()));

        // Keeps the latest alert dialog, so that a new one can be detected by identity.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        tap(setting, R.id.ll_frag_tab04_update);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before);
        // With the seeded versions a newer release is offered. After removing element 1, the check
        // shows the already-latest toast instead.
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("新版本 3.6.0.0"));
        server.data.getAsJsonArray("versions").remove(1);
        tap(setting, R.id.ll_frag_tab04_update);
        waitFor(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));

        // Sharing leaves the settings screen open.
        tap(setting, R.id.ll_frag_tab04_share);
        assertTrue(!setting.isFinishing());

        // The dialog's switch turns caching over mobile data on. A second tap on the entry leaves
        // it off again.
        tap(setting, R.id.setting_video_net);
        ShadowDialog.getLatestDialog().findViewById(R.id.switch_cache_net_open).performClick();
        assertTrue(SharedPreferencesUtils.isCacheByMobileNet());
        tap(setting, R.id.setting_video_net);
        assertTrue(!SharedPreferencesUtils.isCacheByMobileNet());
    }
}
