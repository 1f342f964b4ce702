/*
 * Caches the DBHelper for the logged-in agent, named after the agent's emp_id, using
 * double-checked locking. clears() closes the database and drops both this cache and DBHelper's
 * own instance, so the next access reopens, possibly under another agent's name.
 */
package com.evsanix.agent.data.db;

import com.evsanix.agent.AppController;
import com.evsanix.agent.j_libs.J_SDK;

public class DbRepository {
    protected static volatile DBHelper helper;

    /**
     * 关闭数据库并释放Helper实例
     */
    public static void clears() {
        if (null != helper) {
            helper.closeDatabase();
            helper = null;
        }
    }

    /**
     * 获取数据库Helper，以当前经纪人id为数据库名
     */
    public static DBHelper getDBHelperInstance() {
        if (null == helper) {
            synchronized (DbRepository.class) {
                if (null == helper) {
                    // Uses the current agent's emp_id as the database file name, giving each agent
                    // a separate chat history.
                    helper = DBHelper.getHelper(J_SDK.getContext(), AppController.getInstance().getAgent().emp_id);
                }
            }
        }
        return helper;
    }
}
