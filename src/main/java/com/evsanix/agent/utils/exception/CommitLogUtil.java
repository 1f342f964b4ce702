/*
 * Starts a crash-log upload by executing a new CrashSendRequest with a CrashLogCallback and the
 * arguments true, false and null.
 */
package com.evsanix.agent.utils.exception;

import com.evsanix.agent.network.request.CrashSendRequest;

import unnamed.CrashLogCallback;

public class CommitLogUtil {

    public CommitLogUtil() {
    }

    public static void sendErrorLog() {
        new CrashSendRequest(new CrashLogCallback(), true, false, null).execute();
    }
}
