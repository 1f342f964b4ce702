package com.evsanix.agent.popularize;

import com.evsanix.agent.AppController;
import com.evsanix.agent.LocalServer;
import com.evsanix.agent.data.entity.Agent;

import org.junit.After;
import org.junit.Before;

/** Base of the popularize list tests: the local server and a logged-in level-2 agent (emp_id 7). */
abstract class PopularizeCase {
    LocalServer server;

    @Before
    public void setUp() throws Exception {
        server = new LocalServer();
        Agent agent = new Agent();
        agent.emp_id = "7";
        agent.level = "2";
        AppController.getInstance().setAgent(agent);
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }
}
