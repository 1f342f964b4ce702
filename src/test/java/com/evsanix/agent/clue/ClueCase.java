package com.evsanix.agent.clue;

import android.app.Application;

import com.evsanix.agent.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/** Base of the clue screens' tests: the local server and a logged-in level-1 agent (Clues.login). */
abstract class ClueCase {
    LocalServer server;
    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = new LocalServer();
        Clues.login("1");
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }
}
