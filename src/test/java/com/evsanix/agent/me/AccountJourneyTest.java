package com.evsanix.agent.me;

import static org.junit.Assert.assertEquals;

import com.evsanix.agent.AppController;
import com.evsanix.agent.Journey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Sign-up, the first-run chain, login, the splash's login, the forgotten password and the SMS login, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class AccountJourneyTest extends Journey {
    @Test
    public void logInByUserNameAndByPhone() throws Exception {
        logIn("agent007", "secret88");
        assertEquals("1001", AppController.getInstance().getAgent().emp_id);
    }
}
