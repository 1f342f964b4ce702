/*
 * Holds per-instance settings for timeouts, retries, logging and crash logs, device and app
 * identity fields, and static storage paths rooted on external storage. The push channel id lives
 * in one static field shared by every instance. It is written through to J_SharedPreUtil under a
 * single key and is read back from there whenever the in-memory copy is blank.
 */
package com.evsanix.agent.j_libs;

import android.os.Environment;

import com.evsanix.agent.j_libs.utils.J_CommonUtils;
import com.evsanix.agent.j_libs.utils.J_SharedPreUtil;

public class J_LibsConfig {
    //连接超时时间
    public long CONNECT_TIMEOUT_REQUEST = 10 * 1000;
    //读取超时时间
    public long READ_TIMEOUT_REQUEST = 10 * 1000;
    //http链接超时时间
    public int TIMEOUT_HTTP_REQUEST = 10000;
    //http重试次数
    public int RETRY_HTTP_TIMES = 1;
    //app设置
    public int API_SETTING = 3;
    //app是否输出日志
    public boolean LOG_ENABLE = true;
    //崩溃日志是否保留
    public boolean CRASH_LOG_ENABLE = true;
    //临时文件路径前缀
    public static String TEMP_FILE_DIR = Environment.getExternalStorageDirectory() + "/sjjyAgent/";
    //缓存文件路径
    public static String FILE_STORE_ROOT_PATH = "fileStores";
    //缓存文件基础路径
    public static String FILE_STORE_PATH = "sjjyAgent/";
    //崩溃日志路径
    public String CRASH_LOG_PATH = Environment.getExternalStorageDirectory() + "/sjjyAgent/log";
    //是否发送系统产生的错误到服务端
    public boolean SEND_ERROR_TO_SERVER = true;
    //用户ID
    public long USER_ID;
    //客户端ID
    public String CLIENT_ID = "";
    //渠道ID
    public String CHANNEL_ID = "";
    //设备IMEI
    public String DEVICE_IMEI = "";
    //android系统版本名
    public String SYSTEM_VERSION = "";
    //运营商代码
    public String OPERATOR_CODE = "";
    //app版本
    public String APP_VERSION = "";
    //手机机型
    public String MOBILE_MODEL = "";
    //屏幕宽度
    public int SCREEN_WIDTH;
    //屏幕高度
    public int SCREEN_HEIGHT;
    //百度推送的channelId,内存中为空时从SharedPreferences读取
    private static String baiduChannelId = "";

    public void setBaiduChannelId(String channelId) {
        // Blank input is ignored, so a stored id is never replaced by an empty one.
        if (!J_CommonUtils.isBlankString(channelId)) {
            baiduChannelId = channelId;
            // Writing to preferences as well as the field lets getBaiduChannelId recover the value
            // after the static field resets.
            J_SharedPreUtil.setDefaultSharedDataString("sjjy_baidu_channel_id", channelId);
        }
    }

    public String getBaiduChannelId() {
        String channelId = baiduChannelId;
        // When the cached value is blank, it falls back to the stored value and caches it. If
        // nothing is stored, this lookup repeats on every call.
        if (J_CommonUtils.isBlankString(channelId)) {
            channelId = J_SharedPreUtil.getDefaultSharedDataString("sjjy_baidu_channel_id");
            baiduChannelId = channelId;
        }
        // The stored value is returned without a second blank check.
        return channelId;
    }
}
