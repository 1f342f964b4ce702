/*
 * Drives the commission screens with canned replies: the month list opens a month's items, and an
 * item opens its detail. The bank-card flow goes from the SMS code to card entry and ends with the
 * card shown masked on the commission screen. Inherited helpers start screens, report the last
 * started intent and return the params sent for a request. A last test covers the uncertified
 * dialog and the card-number checks.
 */
package com.evsanix.agent.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import com.evsanix.agent.LocalServer;
import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.AmountMonth;
import com.evsanix.agent.ui.activity.profile.*;
import com.evsanix.agent.utils.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Commission: the months, one month's items, an item's detail; and adding a bank card. */
@RunWith(RobolectricTestRunner.class)
public class BrokerageTest extends Me {
    private static Intent tapRow(ListView list, int row) throws Exception {
        // Waits until the adapter holds the row, clicks it as the ListView would, and returns the
        // intent that click started.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > row);
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        return next();
    }

    @Test
    public void monthsItemsAndDetailOfTheCommission() throws Exception {
        agent();
        // Replies are registered under fragments of the request, so the list, month_list and
        // detail calls each get their own answer.
        server.answer("action=list", "{\"code\":1,\"amount\":\"300\",\"rec_broker_amount\":5,\"list\":"
                + "[{\"amount\":\"300\",\"happen_time\":\"2017-07\",\"confirm_time\":\"2017-08-01\"}]}");
        server.answer("month_list", "{\"code\":1,\"list\":[{\"id\":\"31\",\"type\":1},{\"id\":\"32\",\"type\":3,\"amt\":\"-50\"}]}");
        server.answer("action=detail", "{\"code\":1,\"detail\":{\"amt\":\"-50\",\"contract_num\":\"C9\",\"true_name\":\"李四\"}}");
        MyBrokerageActivity brokerage = start(MyBrokerageActivity.class);
        Intent month = tapRow(brokerage.lv, 0);
        assertEquals("¥300", brokerage.amount.getText().toString());
        assertEquals("5", brokerage.mBrokerageRecommendCount.getText().toString());
        // Row 0 opens the month screen, and its intent is passed on unchanged below.
        assertEquals(MyBrokerageMonthActivity.class.getName(), name(month));

        MyBrokerageMonthActivity items = start(MyBrokerageMonthActivity.class, month);
        assertEquals("2017-08-01", text(items, R.id.tv_layout_activity_mybrokerage_confirm_time));
        Intent detail = tapRow((ListView) items.findViewById(R.id.lv_activity_my_brokerage_month), 1);
        // The month sent is the row's happen_time, 2017-07, while the screen shows its
        // confirm_time.
        assertEquals("2017-07", sent("month_list").get("month"));
        assertEquals("32", ((AmountMonth) detail.getSerializableExtra("amount")).id);

        MyBrokerageDetailActivity one = start(MyBrokerageDetailActivity.class, detail);
        waitFor(() -> one.lv.getAdapter() != null);
        assertEquals("32", sent("action=detail").get("com_id"));
        // Item 32 has type 3 and amount -50, which gives the refund title and six rows, with the
        // amount in row 1 and the name in row 5.
        assertEquals("3", sent("action=detail").get("type"));
        assertEquals(6, one.lv.getAdapter().getCount());
        assertEquals(one.getString(R.string.refund_detail), one.titleCenter.getText().toString());
        assertEquals("-50", ((MyBrokerageDetailActivity.DetailItem) one.lv.getAdapter().getItem(1)).content);
        assertEquals("李四", ((MyBrokerageDetailActivity.DetailItem) one.lv.getAdapter().getItem(5)).content);
    }

    @Test
    public void bankCardIsBoundAfterTheSmsCode() throws Exception {
        // The real name is stored URL-encoded, and the card screen shows it decoded.
        agent().emp_rname = Util.urlCode("张三");
        server.answer("banding_bankcard", "{\"code\":1}");
        server.answer("action=list", "{\"code\":1}");
        // Kept as a controller so it can be paused and resumed later, which refreshes the card
        // text.
        ActivityController<MyBrokerageActivity> brokerage = Robolectric.buildActivity(MyBrokerageActivity.class).setup();
        LocalServer.drain();
        tap(brokerage.get().findViewById(android.R.id.content), R.id.ll_activity_my_brokerage_card);
        // For a certified agent, the card row opens a dialog whose OK starts AddCardActivity
        // titled 银行卡信息.
        dialogOk();
        Intent code = started(AddCardActivity.class);
        assertEquals("银行卡信息", code.getStringExtra("title"));

        AddCardActivity enter = start(AddCardActivity.class, code);
        type(root(enter), R.id.code, "12345");
        tap(root(enter), R.id.next);
        started(AddCard1Activity.class);
        // The code typed on the previous screen is sent as the code param of the verify_code call.
        assertEquals("12345", sent("verify_code").get("code"));

        AddCard1Activity card = start(AddCard1Activity.class);
        assertEquals("张三", text(card, R.id.tv_activity_add_card1_realname));
        card.card.setText("6222123412341234");
        card.next(null);
        waitFor(card::isFinishing);
        // Binding finishes both the card screen and the earlier code screen, and saves the number
        // as payment_account.
        assertTrue(enter.isFinishing());
        assertEquals("6222123412341234", current().payment_account);
        brokerage.pause().resume();
        // The refreshed text keeps the first and last four digits and masks the middle.
        assertEquals("6222 **** **** 1234", text(brokerage.get(), R.id.tv_activity_my_brokerage_card));
    }

    @Test
    public void cardNeedsCertificationAndSixteenToNineteenDigits() throws Exception {
        agent().emp_rname = "";
        server.answer("action=list", "{\"code\":1}");
        MyBrokerageActivity brokerage = start(MyBrokerageActivity.class);
        tap(root(brokerage), R.id.ll_activity_my_brokerage_card);
        // An empty real name counts as uncertified, so the card row shows a dialog instead.
        assertEquals("您的账号尚未认证", dialogText(R.id.title));
        AddCard1Activity card = start(AddCard1Activity.class);
        card.next(null);
        assertEquals("请输入银行卡号", toast());
        card.card.setText("622212341234123");
        card.next(null);
        assertEquals("银行卡号格式不正确", toast());
        // Both the empty and the 15-digit number are refused before anything is posted; 19 digits
        // is accepted.
        assertTrue(server.requests("banding_bankcard").isEmpty());
        server.answer("banding_bankcard", "{\"code\":1}");
        card.card.setText("6222123412341234567");
        card.next(null);
        waitFor(() -> !server.requests("banding_bankcard").isEmpty());
        assertEquals("6222123412341234567", sent("banding_bankcard").get("bankcard"));
    }
}
