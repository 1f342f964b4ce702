package com.evsanix.agent.j_libs.utils;

public class J_CommonUtils {

    /**
     * True for null, "" and strings of white space only.
     */
    public static boolean isBlankString(String str) {
        return str == null || str.trim().length() == 0;
    }
}
