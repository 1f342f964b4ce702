/*
 * Holds one lazily built instance, created under a class lock with a double null check, which
 * hands out a single xUtils DbUtils for the database named agentDb.
 */
package com.evsanix.agent.managers;

import com.lidroid.xutils.DbUtils;
import com.evsanix.agent.j_libs.J_SDK;

/**
 * 数据库管理类
 */
public class J_DbManager {
    /**
     * volatile lets the unlocked first check see a fully built instance.
     */
    private static volatile J_DbManager instance = null;
    private DbUtils dbUtils;

    private J_DbManager() {
    }

    public static J_DbManager getInstance() {
        if (instance == null) {
            synchronized (J_DbManager.class) {
                if (instance == null) {
                    instance = new J_DbManager();
                }
            }
        }
        return instance;
    }

    public DbUtils getDbUtils() {
        if (dbUtils == null) {
            dbUtils = DbUtils.create(J_SDK.getContext(), "agentDb");
        }

        return dbUtils;
    }
}
