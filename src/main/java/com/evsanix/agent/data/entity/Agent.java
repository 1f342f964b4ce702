/*
 * Serializable agent profile with public fields, plus static helpers that cache screen size and
 * persist login credentials in shared preferences. Each preference key appends NETApi.BASE_URL to
 * a base key, so every server address keeps its own saved username and password. The username
 * passes through DES.encryptDataReversible both when saved and when read, while the password is
 * AES-encrypted on save and decrypted on read.
 */
package com.evsanix.agent.data.entity;

import android.content.Context;

import com.evsanix.agent.network.NETApi;
import com.evsanix.agent.utils.AES;
import com.evsanix.agent.utils.DES;
import com.evsanix.agent.utils.SharedPreferencesUtils;
import com.evsanix.agent.utils.Util;

import java.io.Serializable;

public class Agent implements Serializable {
    public static final String KEY = "AGENT";
    private static final long serialVersionUID = 7960202268084042834L;
    public static final String USER_KEY = "username";
    public static final String PWD_KEY = "password";
    private static final String SCREEN_WIDTH_KEY = "SCREEN_WIDTH";
    /**
     * -1 marks a size not yet measured. The first w() or h() call stores Util's measurement, and
     * later calls return the cached value for the life of the process, unless the measured value
     * itself was -1.
     */
    private static int screenWidth = -1;
    private static int screenHeight = -1;
    /**
     * 支付账号
     */
    public String payment_account = "";

    public String emp_id = "";
    public String emp_name = "";
    public String emp_rname = "";
    /**
     * 创建时间
     */
    public String emp_create = "";

    public String token = "";
    public String emp_city = "";
    public String address = "";
    public String level = "";
    public String idcard_cert = "";
    public String idcard_flag = "";
    /**
     * Starts as "2" rather than empty, unlike most string fields here.
     */
    public String certifynum = "2";
    public String marriage = "";
    public String emp_tel_phone = "";
    public String emp_idcard = "";
    public String shop_id = "";
    public String shop_provice = "";
    public String shop_city = "";
    //标记是否更换过城市
    public boolean isChanged = false;
    public boolean isFlag = false;
    public String emp_type = "1";//经纪人类型
    public String is_agree_contract = "0";//是否同意过平台的合同
    /**
     * 所报的试聘的城市id
     */
    public int cityid;
    /**
     * 面试状态 0未提交，1录音面试提交待审核，2录音面试通过，3录音面试未通过
     */
    public int interview_status;

    public Agent() {
    }

    public static int w(Context mContext) {
        if (screenWidth != -1) {
            return screenWidth;
        } else {
            screenWidth = Util.getScreenWidth(mContext);
            return screenWidth;
        }
    }

    public static int h(Context mContext) {
        if (screenHeight != -1) {
            return screenHeight;
        } else {
            screenHeight = Util.getScreenHeight(mContext);
            return screenHeight;
        }
    }


    public static void save_username(Context mContext, String name) {
        // For example, the key is "username" followed by the BASE_URL text, so switching servers
        // reads a different slot.
        SharedPreferencesUtils.save(USER_KEY + NETApi.BASE_URL, DES.encryptDataReversible(name));
    }

    public static String get_username(Context mContext) {
        // Applies the same DES.encryptDataReversible call used when saving, with "" as the default
        // when nothing is stored.
        return DES.encryptDataReversible(SharedPreferencesUtils.get(USER_KEY
                + NETApi.BASE_URL, ""));
    }

    public static void clear_username(Context mContext) {
        // Clearing writes an empty string rather than removing the entry, so get_username then
        // passes "" through DES.
        SharedPreferencesUtils.save(USER_KEY + NETApi.BASE_URL, "");
    }

    public static void save_password(String password) {
        SharedPreferencesUtils.save(PWD_KEY + NETApi.BASE_URL, "" + AES.Encrypt(password));
    }

    public static String get_password() {
        // Reads the per-server entry, defaulting to "" when absent, then runs AES.Decrypt on it.
        return AES.Decrypt(SharedPreferencesUtils.get(PWD_KEY + NETApi.BASE_URL,
                ""));
    }

    public static void clear_password() {
        SharedPreferencesUtils.save(PWD_KEY + NETApi.BASE_URL, "");
    }

    /**
     * Status codes 1, 2 and 3 held as plain ints.
     */
    public static class STATUS {
        public final static int wait = 1;
        public final static int pass = 2;
        public final static int refuse = 3;
    }
}
