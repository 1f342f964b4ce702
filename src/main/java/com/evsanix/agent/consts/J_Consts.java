/*
 * Holds app-wide keys for bug tracking, push and the platform. The push key is picked once, when
 * the class is initialized: an API_SETTING of 1 in J_SDK's config selects the test key, and any
 * other value selects the online key. A later config change does not alter it.
 */
package com.evsanix.agent.consts;

import com.evsanix.agent.j_libs.J_SDK;

public class J_Consts {
    //bug跟踪管理
    public static final String BUGLAY_APP_ID = "YOUR_BUGLY_APP_ID";
    public static final String BAI_DU_PUSH_TEST_API_KEY = "YOUR_BAIDU_PUSH_TEST_API_KEY";
    public static final String BAI_DU_PUSH_ONLINE_API_KEY = "YOUR_BAIDU_PUSH_ONLINE_API_KEY";
    //百度推送
    public static final String BAI_DU_PUSH_API_KEY = J_SDK.getConfig().API_SETTING == 1
            ? BAI_DU_PUSH_TEST_API_KEY : BAI_DU_PUSH_ONLINE_API_KEY ;

    // 平台key
    public static final String JIAYUAN_YIGE_AI_KEY = "YOUR_AI_KEY";
}
