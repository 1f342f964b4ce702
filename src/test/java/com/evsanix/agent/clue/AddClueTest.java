/*
 * Runs AddClueActivity against the local test server. It checks the commit path (form filled,
 * shop/location check, customer_entry request, result intent and saved row), the order of the
 * required-field messages, the two refusal answers of the check, and import from a fake contacts
 * provider. Server answers are matched by URL part, and later answers with the same part replace
 * earlier ones because the answer map is keyed by that part. Requests are looked up by URL part
 * and index in the order they arrived.
 */
package com.evsanix.agent.clue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.evsanix.agent.LocalServer;
import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.Clue;
import com.evsanix.agent.managers.J_DbManager;
import com.evsanix.agent.ui.activity.clue.AddClueActivity;
import com.evsanix.agent.utils.AES;
import com.lidroid.xutils.db.sqlite.Selector;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** AddClueActivity: fill the form, commit, the shop/location check, then customer_entry with the form's codes. */
@RunWith(RobolectricTestRunner.class)
public class AddClueTest extends ClueCase {
    /**
     * The two text rows are typed and confirmed. The other five rows only need a tap, so the
     * values sent for them are the pickers' defaults.
     */
    static void fill(AddClueActivity a) {
        Clues.tap(a.findViewById(R.id.ctv_phone));
        Clues.typeAndConfirm("13900139000");
        Clues.tap(a.findViewById(R.id.ctv_realname));
        Clues.typeAndConfirm("王芳");
        for (int row : new int[] {R.id.ctv_address, R.id.ctv_is_follow, R.id.ctv_sex, R.id.ctv_birthday, R.id.ctv_income}) {
            Clues.tap(a.findViewById(row)); // opening a picker puts its default into the row
        }
    }

    @Test
    public void committedFormIsCheckedSentSavedAndReturned() throws Exception {
        // Both answers report code 1, so the check passes and the entry returns cust_id 31, which
        // is read back from the result intent and the database.
        server.answer("customer_check.php", "{\"code\":1}")
                .answer("customer_entry_3.0.php", "{\"code\":1,\"data\":{\"cust_id\":\"31\",\"in_time\":\"1500000000\"}}");
        AddClueActivity a = Robolectric.buildActivity(AddClueActivity.class).setup().get();
        fill(a);
        Clues.tap(a.findViewById(R.id.btn_commit));
        assertTrue(LocalServer.await(a::isFinishing));

        Map<String, String> check = server.requests("customer_check.php").get(0).params;
        Map<String, String> p = server.requests("customer_entry_3.0.php").get(0).params;
        // The check request's fields are used as the failure message, so a wrong follow value
        // shows what the check was sent.
        assertEquals(check.toString(), "1", p.get("follow"));
        assertEquals("13900139000", p.get("mobile"));
        assertEquals("王芳", java.net.URLDecoder.decode(p.get("true_name"), "UTF-8"));
        // back_num is "0" when the check passed without a dialog; the refusal test below expects
        // "0" and "3" for its two cases.
        assertEquals("0", p.get("back_num"));
        // sex "1" and income "2" come from the picker defaults that fill() relies on.
        assertEquals("1", p.get("sex"));
        assertEquals("2", p.get("income"));
        assertTrue(p.get("birthday"), p.get("birthday").matches("\\d{4}-\\d{1,2}-\\d{1,2}"));
        // The province sent to the check and to the entry must be the same value.
        assertEquals(check.get("provinceid"), p.get("provinceid"));
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        Clue back = (Clue) shadowOf(a).getResultIntent().getSerializableExtra("clue");
        assertEquals(31, back.getCust_id());
        Clue saved = J_DbManager.getInstance().getDbUtils().findFirst(Selector.from(Clue.class).where("cust_id", "=", 31));
        assertEquals("王芳", saved.getTrue_name());
        // The mobile is stored encrypted, so it is decrypted with AES before it is compared.
        assertEquals("13900139000", AES.Decrypt(saved.getMobile()));
        assertEquals("7", saved.getSift_id());
    }

    @Test
    public void requiredRowsAreCheckedInOrderWithTheirMessages() throws Exception {
        AddClueActivity a = Robolectric.buildActivity(AddClueActivity.class).setup().get();
        // The messages line up with the rows by index. Each commit must stop at the first empty
        // row, in this order.
        String[] messages = {"请填写手机号", "请填写姓名", "请填写正确的地址信息", "请填写跟进信息", "请填写性别信息", "请填写生日信息", "请填写正确的收入"};
        int[] rows = {R.id.ctv_phone, R.id.ctv_realname, R.id.ctv_address, R.id.ctv_is_follow, R.id.ctv_sex, R.id.ctv_birthday, R.id.ctv_income};
        // Each pass commits and expects message i, then fills row i. At i=0 the empty form reports
        // the phone; after pass 6 all seven rows are filled.
        for (int i = 0; i < rows.length; i++) {
            Clues.tap(a.findViewById(R.id.btn_commit));
            assertEquals(messages[i], ShadowToast.getTextOfLatestToast());
            Clues.tap(a.findViewById(rows[i]));
            // Only the phone and name rows take typed text; the rest are filled by tapping, as in
            // fill().
            if (i < 2) Clues.typeAndConfirm(i == 0 ? "13900139000" : "王芳");
        }
        Clues.tap(a.findViewById(R.id.ctv_id_card_no));
        // With all seven rows filled, an 18-digit ID number that the form rejects must produce the
        // ID card message.
        Clues.typeAndConfirm("123456789012345678");
        Clues.tap(a.findViewById(R.id.btn_commit));
        assertEquals("请填写正确的身份证信息", ShadowToast.getTextOfLatestToast());
        // None of the eight rejected commits may reach the server.
        assertEquals("nothing sent", 0, server.seen.size());
    }

    @Test
    public void shopCheckRefusalsAskFirstThenSendWithTheirBackNum() throws Exception {
        // The check request below must carry follow "0" for this agent level.
        Clues.login("0"); // a level-0 agent never follows the clue himself
        server.answer("customer_check.php", "{\"code\":0,\"msg\":\"不在服务城市\"}")
                .answer("customer_entry_3.0.php", "{\"code\":1,\"data\":{\"cust_id\":\"32\",\"in_time\":\"1500000000\"}}");
        AddClueActivity a = Robolectric.buildActivity(AddClueActivity.class).setup().get();
        fill(a);
        Clues.tap(a.findViewById(R.id.btn_commit));
        // A check answer with code 0 shows a dialog titled with the server's msg, and no entry is
        // sent until it is confirmed.
        assertTrue(LocalServer.await(() -> Clues.dialogTitle().equals("不在服务城市")));
        assertTrue(server.requests("customer_entry_3.0.php").isEmpty());
        assertEquals("0", server.requests("customer_check.php").get(0).params.get("follow"));
        Clues.confirm("不在服务城市");
        assertTrue(LocalServer.await(a::isFinishing));
        // After confirming a code 0 refusal, the entry is sent with back_num "0".
        assertEquals("0", server.requests("customer_entry_3.0.php").get(0).params.get("back_num"));

        // Same key as before, so these answers replace the earlier ones for the second form.
        server.answer("customer_check.php", "{\"code\":-1,\"msg\":\"请先认证\"}")
                .answer("customer_entry_3.0.php", "{\"code\":1,\"data\":{\"cust_id\":\"33\",\"in_time\":\"1500000000\"}}");
        AddClueActivity b = Robolectric.buildActivity(AddClueActivity.class).setup().get();
        fill(b);
        Clues.tap(b.findViewById(R.id.btn_commit));
        Clues.confirm("请先认证"); // "去认证"
        assertTrue(LocalServer.await(b::isFinishing));
        // Index 1 is the second entry request of this test, the one sent after the code -1 answer,
        // and it carries back_num "3".
        assertEquals("3", server.requests("customer_entry_3.0.php").get(1).params.get("back_num"));
    }

    /** The phone's contacts: one contact (id 5, 刘洋) with two numbers. */
    public static class Contacts extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // URIs containing data/phones get two numbers; every other query gets the single
            // contact row with id 5.
            if (uri.toString().contains("data/phones")) {
                MatrixCursor c = new MatrixCursor(new String[] {ContactsContract.CommonDataKinds.Phone.NUMBER});
                c.addRow(new Object[] {"010-1234"});
                c.addRow(new Object[] {"137 0013 7000"});
                return c;
            }
            MatrixCursor c = new MatrixCursor(new String[] {ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME});
            c.addRow(new Object[] {"5", "刘洋"});
            return c;
        }

        /**
         * The remaining provider methods are stubs; only query is used.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void importFromContactsFillsNameAndPhone() {
        // Registered under the contacts authority, so the activity's contact queries reach this
        // provider.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        AddClueActivity a = Robolectric.buildActivity(AddClueActivity.class).setup().get();
        a.findViewById(R.id.btn_right).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The result data is the contact URI with id 5, the id that the provider's contact row
        // uses.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "5")));
        assertEquals("刘洋", a.ctv_realname.getContentTextStr());
        // The test expects the second of the two numbers, with its spaces kept.
        assertEquals("137 0013 7000", a.ctv_phone.getContentTextStr());
    }
}
