/*
 * Holds the addresses of every server endpoint the app calls, each built as a base address plus a
 * script path. The base is chosen once, when the class is first loaded, from the API_SETTING value
 * of the J_SDK config, so that config must be ready before any field here is read, and later
 * changes to it have no effect. Most paths end in "?" or "&", so callers append query parameters
 * directly; paths that end right after an action value need the caller to add the separator. A few
 * addresses rewrite the base host, and some are fixed absolute addresses that ignore the setting.
 */
package com.evsanix.agent.network;

import com.evsanix.agent.j_libs.J_SDK;

public class NETApi {

    /**
     * Candidate base addresses: BASE_URL picks one of the first three, and SERVER_NEWS_DETAIL_URL
     * is the host that the rewritten news and recommend addresses resolve to online.
     */
    public final static String SERVER_TEST_URL = "http://api.testsite.example/";
    public final static String SERVER_PRE_URL = "http://203.0.113.54/";
    public final static String SERVER_ONLINE_URL = "http://api.matchsite.example/";
    public final static String SERVER_NEWS_DETAIL_URL = "http://v.matchsite.example/";
    /**
     * A setting of 1 selects the test base, 3 selects the online base, and any other value, such
     * as 0 or 2, falls through to the pre base. Dereferencing the config throws if
     * J_SDK.getConfig() returns null at class-load time, which would fail every constant below.
     */
    public final static String BASE_URL = J_SDK.getConfig().API_SETTING == 1 ?
            SERVER_TEST_URL : J_SDK.getConfig().API_SETTING == 3 ?
                    SERVER_ONLINE_URL : SERVER_PRE_URL;

    /**
     * Ends in "?", so callers append "key=value" pairs straight after it; the two action variants
     * below end after the action value, so a caller adding parameters must start with "&".
     */
    public static final String SHOP_INFO = BASE_URL + "vip/broker/service_3.0.php?";
    public static final String SHOP_INFO_UID = BASE_URL + "vip/broker/service_3.0.php?action=byuid";
    public static final String SHOP_INFO_CITYID = BASE_URL + "vip/broker/service_3.0.php?action=bycityid";
    public static final String CONTACT_US = BASE_URL + "vip/broker/contactus.php?";
    /**
     * Ends in "&" after the action, so the next parameter is appended without a separator;
     * VERIFY_CODE and CHECK_USERNAME end without one and need a leading "&".
     */
    public static final String GET_CODE = BASE_URL + "vip/broker/register_3.0.php?action=get_code&";
    public static final String VERIFY_CODE = BASE_URL + "vip/broker/register_2.0.php?action=verify_code";
    public static final String CHECK_USERNAME = BASE_URL + "vip/broker/register_2.0.php?action=check_username";
    public static final String SIGNUP = BASE_URL + "vip/broker/register_3.0.php?action=signup&";
    public static final String SIGNUP_MYINFO = BASE_URL + "vip/broker/register_3.0.php?action=myinfo&";
    public static final String GET_MANAGER = BASE_URL + "vip/broker/getmanagerinfo.php?";
    public static final String CERTIFY = BASE_URL + "vip/broker/register_3.0.php?action=certify&";
    public static final String LOGIN = BASE_URL + "vip/broker/login.php?";
    public static final String RELYON = BASE_URL + "vip/broker/relyon_3.0.php?";
    public static final String RED_POINT = BASE_URL + "vip/broker/message_tips.php?";
    //登录验证码
    public static final String LOGIN_CODE = BASE_URL +
            "vip/broker/login.php?action=login_code";
    /**
     * Pairs with LOGIN_CODE on the same login script, differing only in the action value; both
     * need a leading "&" for extra parameters.
     */
    public static final String LOGIN_CHECK = BASE_URL +
            "vip/broker/login.php?action=check_code";
    public static final String INTERVIEW_STATUS = BASE_URL + "vip/broker/user_interview_status_3.0.php?";
    public static final String AUTH_CUSTOMER = BASE_URL + "vip/broker/auth_customer.php?";
    public static final String ADD_CLUE = BASE_URL + "vip/broker/customer_entry_3.0.php?";//添加线索
    public static final String CLUE_DETAIL = BASE_URL + "vip/broker/customer_content.php?";
    public static final String CLUE_DETAIL_NEW = BASE_URL + "vip/broker/customer_detail_3.0.php?";
    public static final String ADD_COUNT = BASE_URL + "vip/broker/customer_connections.php?";
    public static final String COUNT_DETAIL = BASE_URL + "vip/broker/customer_detail.php?";
    public static final String CJJL_INFO_DETAIL = BASE_URL + "vip/broker/cjjl_info.php?";
    public static final String RELATION_CJJL_INFO = BASE_URL + "vip/broker/relation_cjjl_info.php?";
    public static final String ADD_REMARK = BASE_URL + "vip/broker/customer_broker_remark.php?";
    public static final String MODIFY_CLUE = BASE_URL + "vip/broker/customer_edit_3.0.php?";
    public static final String APPLY_ASSIT = BASE_URL + "vip/broker/apply_assistance.php?";
    public static final String APPLY_REFOLLOW = BASE_URL + "vip/broker/apply_follow.php?";
    public static final String MODIFY_PHONE_VREFIY_PWD = BASE_URL + "vip/broker/phone.php?action=verify_password&";
    public static final String MODIFY_PHONE_GETCODE = BASE_URL + "vip/broker/phone.php?action=get_code&";
    public static final String MODIFY_PHONE_NEWPHONE = BASE_URL + "vip/broker/phone.php?";
    public static final String MODIFY_USER_PWD = BASE_URL + "vip/broker/password.php?";
    public static final String CONTRACT_LIST = BASE_URL + "vip/broker/contract_list.php?";
    public static final String USERINFO_SERVICES = BASE_URL + "vip/broker/userinfo_services.php?";
    public static final String MESSAGE_LIST = BASE_URL + "vip/broker/user_message_list.php?";
    public static final String MESSAGE_DETAIL = BASE_URL + "vip/broker/user_message.php?";
    public static final String ADD_CARD_GET_CODE = BASE_URL + "vip/broker/banding_bankcard.php?action=get_code&";
    public static final String ADD_CARD_VERIFY_CODE = BASE_URL + "vip/broker/banding_bankcard.php?action=verify_code&";
    public static final String ADD_CARD_ADD_CARD = BASE_URL + "vip/broker/banding_bankcard.php?";
    /**
     * The three commission addresses share one script and differ only by action, each already
     * ending in "&" for the next parameter.
     */
    public static final String LIST = BASE_URL + "vip/broker/commission.php?action=list&";
    public static final String MOUNT_LIST = BASE_URL + "vip/broker/commission.php?action=month_list&";
    public static final String DETAIL = BASE_URL + "vip/broker/commission.php?action=detail&";
    public static final String USERINFO_EDIT = BASE_URL + "vip/broker/userinfo_edit.php?";//修改基本资料

    public static final String CLUE_UPDATE = BASE_URL + "vip/broker/customer_list_3.0.php?";//线索更新
    public static final String FEEDBACK = BASE_URL + "vip/broker/feedback_3.0.php?";//意见反馈
    public static final String UPDATE = BASE_URL + "vip/broker/versions.php?";
    public static final String UPLOAD_IDCARD = BASE_URL + "vip/broker/idcard_upload.php?";
    public static final String FORGETPASS_SEND = BASE_URL + "vip/broker/forgetpass.php?action=send";//忘记密码
    public static final String FORGETPASS_CHANGE_PWD = BASE_URL + "vip/broker/forgetpass.php?action=changepass";
    public static final String HELP_CENTER = BASE_URL + "vip/broker/helpcenter.php?";
    public static final String COMPLAINT = BASE_URL + "vip/broker/complaint.php?";
    public static final String SCORE_INFO = BASE_URL + "vip/broker/score_list.php?";//积分信息
    public static final String NEWS_LIST = BASE_URL + "vip/broker/news_list.php?";//新闻列表
    public static final String SCORE_UPDATE = BASE_URL + "vip/broker/score_upload.php?";//积分更新
    public static final String SCORE_DETAIL = BASE_URL + "vip/broker/score_record.php?";//积分详细
    public static final String SECRET = BASE_URL + "vip/broker/skill_news_list_2.0.php?";//销售秘诀

    /**
     * Swaps the host prefix "api." or "api2." for "v." before adding the path; for the online base
     * this gives the same host as SERVER_NEWS_DETAIL_URL, while the pre base is a numeric address
     * that matches neither pattern and stays unchanged. The address ends in "news_id=", so the
     * caller appends only the id value.
     */
    public static final String NEWS_DETAIL = BASE_URL.replace("api.", "v.")
            .replace("api2.", "v.") + "broker/news/news_detail.php?news_id=";
    /**
     * Same host rewrite as NEWS_DETAIL; the id value is appended directly after "news_id=".
     */
    public static final String SECRET_DETAIL = BASE_URL.replace("api.", "v.")
            .replace("api2.", "v.") + "broker/news/skill_news_detail.php?news_id=";

    public static final String CONTRACT_DETAIL = BASE_URL + "vip/broker/contract_info.php?";
    public static final String CJJL_LIST_UID = BASE_URL + "vip/broker/cjjl_list_3.0.php?action=byuid&";
    public static final String CJJL_LIST_CITYID = BASE_URL + "vip/broker/cjjl_list_3.0.php?action=bycityid&";
    public static final String FORFET_SEND = BASE_URL + "vip/broker/forgetpassbymobile.php?action=sendsms&";
    public static final String MODIFY_PWD = BASE_URL + "vip/broker/forgetpassbymobile.php?action=changepass&";
    public static final String SEND_COUNT = BASE_URL + "vip/broker/statistic_data.php?";

    /**
     * Uses the same "api." and "api2." to "v." rewrite, so recommend pages follow the selected
     * environment except on the pre base, where nothing is replaced.
     */
    public static final String RECOMEND = BASE_URL.replace("api.", "v.")
            .replace("api2.", "v.") + "broker/recommend/cjjl.php?";

    //成交记录推介压缩包大小
    public static final String RECOMENDPRE = BASE_URL.replace("api.", "v.")
            .replace("api2.", "v.") + "broker/recommend/cjjlpre.php?";

    //成婚客户推介压缩包
    public static final String REQUEST_MARRIAGE_RECOMEND = BASE_URL.replace("api.", "v.")
            .replace("api2.", "v.") + "broker/recommend/concust.php?";

    //成婚客户推介压缩包大小
    public static final String REQUEST_MARRIAGE_RECOMEND_PRE = BASE_URL.replace("api.", "v.")
            .replace("api2.", "v.") + "broker/recommend/concustpre.php?";

    /**
     * Also built on the rewritten host, so the poster list follows the environment the same way as
     * the recommend addresses.
     */
    public static final String POSTER = BASE_URL.replace("api.", "v.").replace("api2.", "v.") + "broker/rectools/applist.php?";

    //申请经纪人
    public static final String APPLY_AGENT = BASE_URL + "vip/broker/register_3.0.php?action=upgrade";

    /**
     * Back on the unmodified base host, like every address not built with the rewrite.
     */
    public static final String REQUEST_MARRIAGE = BASE_URL + "vip/broker/con_cust_list.php?";
    public static final String REQUEST_MARRIAGE_DETAIL = BASE_URL + "vip/broker/con_cust_info.php?";
    public static final String BANNER = BASE_URL + "vip/broker/show_banner.php?";
    public static final String VERIFY_SHOP_LOCATION = BASE_URL + "vip/broker/customer_check.php?";
    public static final String VOUCHER = BASE_URL + "vip/broker/gift_token.php?";
    public static final String CRASH = BASE_URL + "vip/broker/service_app.php?";
    public static final String AGREE_CONTRACT = BASE_URL + "vip/broker/agree_contract.php?";//电子合同确认

    /**
     * Fixed addresses that ignore API_SETTING; each pair differs only by a trailing slash.
     */
    public final static String CONTRACT = "http://v.matchsite.example/broker/contract";
    public final static String APP_CONTRACT = "http://v.matchsite.example/broker/contract/";
    public final static String PRIVACY = "http://v.matchsite.example/broker/privacy";
    public final static String APP_PRIVACY = "http://v.matchsite.example/broker/privacy/";

    /**
     * Both store-view and service-support point at the same page, so changing one does not move
     * the other.
     */
    public static final String BRKSHOPS_PHP = "http://v.matchsite.example/broker/intro/brkshops.php";//门店查看
    public static final String SERVICE_SUPPORT = "http://v.matchsite.example/broker/intro/brkshops.php"; //服务支持
    public static final String APPLY_AGENT_INTRO = "http://v.matchsite.example/broker/intro/application.html";

    /**
     * Built on the selected base, unlike the fixed image and kpi addresses that follow.
     */
    public static final String USER_ACHIEVEMENT_BADGE_URL = BASE_URL + "vip/broker/user_achievement_badge.php?";
    public static final String IHELPER_ROBOT_URL = BASE_URL + "vip/broker/faq.php?";
    public static final String SHAREIMAGE = "http://images1.imghost.example/w4/vip/broker/sharepic.jpg";
    public static final String REQUEST_MARRIAGE_DEFAULT_SHAREIMAGE = "http://images1.imghost.example/w4/vip/broker/concustpic.png";
    public static final String kpi = "http://v.matchsite.example/broker/kpi";

    /**
     * A separate script from VOUCHER, though both concern gift tokens.
     */
    public static final String GIFT_TOKEN_URL = BASE_URL + "vip/broker/gift_token_3.5.php?";
    //邀请好友接口
    public static final String MY_INVITE_URL = BASE_URL + "vip/broker/my_invite.php?";
    //获取视频列表接口
    public static final String VIDEO_URL = BASE_URL + "vip/broker/video.php?";
    //获取推广攻略列表信息
    public static final String TGGJ_SHOW_URL = BASE_URL + "vip/broker/tggj.php?";
}
