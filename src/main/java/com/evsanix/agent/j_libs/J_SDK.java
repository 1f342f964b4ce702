package com.evsanix.agent.j_libs;

import android.content.Context;

/**
 * Holds the library config and the application context. getConfig() gives a default config until
 * start runs, because static initialisers (NETApi, J_Log, J_Consts) read it first.
 */
public class J_SDK {

    private static J_LibsConfig config = new J_LibsConfig();
    private static Context context;

    public static void start(J_LibsConfig libsConfig, Context ctx) {
        if (libsConfig != null) {
            config = libsConfig;
        }
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static J_LibsConfig getConfig() {
        return config;
    }

    public static Context getContext() {
        return context;
    }
}
