/*
 * Walks the SMS-code login across two screens. Step one sends the phone number to login_code after
 * a confirmation dialog and passes it on in the ph extra. Step two sends the code to check_code
 * and, on a code-1 answer carrying a token and a record, saves the agent and opens MainActivity.
 * Requests are checked by their URL query rather than by form parameters.
 */
package com.evsanix.agent.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.evsanix.agent.R;
import com.evsanix.agent.activity.MessageLogin1Activity;
import com.evsanix.agent.activity.MessageLogin2Activity;
import com.evsanix.agent.data.entity.Agent;
import com.evsanix.agent.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The older screens' login by SMS code: phone, code, then the agent saved and the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SmsLoginTest extends Me {
    @Test
    public void phoneThenCodeLogsIn() throws Exception {
        server.answer("login_code", "{\"code\":1}");
        // The record's emp_id 7 becomes the current agent's id, and the phone typed in step one
        // becomes the saved username.
        server.answer("check_code", "{\"code\":1,\"token\":\"tk\",\"record\":{\"emp_id\":\"7\",\"shop_id\":\"12\"}}");
        MessageLogin1Activity one = start(MessageLogin1Activity.class);
        type(root(one), R.id.et_activity_register1_ph, "13800138000");
        // next(null) is the button handler, called directly with no view.
        one.next(null);
        dialogOk();
        Intent two = started(MessageLogin2Activity.class);
        assertEquals("13800138000", two.getStringExtra("ph"));
        assertTrue(server.requests("login_code").get(0).url.contains("username=13800138000"));

        MessageLogin2Activity code = start(MessageLogin2Activity.class, two);
        type(root(code), R.id.code, "12345");
        code.next(null);
        started(MainActivity.class);
        assertTrue(server.requests("check_code").get(0).url.contains("code=12345"));
        assertEquals("7", current().emp_id);
        assertEquals("13800138000", Agent.get_username(RuntimeEnvironment.getApplication()));
    }
}
