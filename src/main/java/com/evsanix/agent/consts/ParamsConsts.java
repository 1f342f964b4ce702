/*
 * Shared string constants, most of them key names whose value is the constant's name in lowercase
 * snake_case or camelCase. Beside them sit a few values that are not keys: an SMS URI prefix, a
 * date pattern and a script file name. Several keys come in near-duplicate spellings with distinct
 * values, so the right constant must match the exact spelling expected.
 */
package com.evsanix.agent.consts;

public class ParamsConsts {

    public static final String CITY = "city";
    public static final String CJIRC = "cjirc";
    public static final String CJIP = "cjip";
    public static final String POSITION = "position";
    public static final String WORKLOCATION = "worklocation";
    /**
     * Same value as DBHelper.CONTENT, though the two are declared separately.
     */
    public static final String CONTENT = "content";
    public static final String DATA = "data";
    public static final String OBJ = "obj";
    public static final String MESSAGE = "message";
    public static final String CODE = "code";
    public static final String PHONE = "phone";
    public static final String LIST = "list";
    public static final String MOBILE = "mobile";
    public static final String AGE = "age";
    /**
     * Differs from CON_ID ("con_id") only by the underscore; the two are not interchangeable.
     */
    public static final String CONID = "conid";
    public static final String SELECT = "select";
    public static final String RELEASE_TIME = "release_time";
    public static final String MYBUG = "mybug";
    public static final String JUSP = "jusp";
    public static final String VERSION = "version";
    /**
     * VER and VERSION are distinct keys, "ver" versus "version".
     */
    public static final String VER = "ver";
    public static final String JUMP = "jump";
    public static final String ACTION = "action";
    public static final String AMOUNT = "amount";
    public static final String NEWS = "news";
    public static final String JUMPSS = "jumpss";
    public static final String INFO = "info";
    public static final String URL = "url";
    public static final String P = "p";
    public static final String JYVIPBRK = "jyvipbrk";
    public static final String DATA_INFO = "datainfo";
    public static final String LEISURELIFE = "leisurelife";
    public static final String IMPRESSION = "impression";
    public static final String PASS = "pass";
    public static final String BRKMOBILE = "brkmobile";
    public static final String CHECK_CODE = "check_code";
    public static final String LOGIN_CODE = "login_code";
    /**
     * videoCache, vodId and pageSize use camelCase, unlike the snake_case keys around them.
     */
    public static final String VIDEO_CACHE = "videoCache";
    public static final String VOD_ID = "vodId";
    public static final String ICON = "icon";
    public static final String TITLE = "title";
    public static final String SEX = "sex";
    public static final String FROM = "from";
    public static final String DEVICE_ID = "device_id";
    public static final String TYPE = "type";
    /**
     * Agent.PWD_KEY and Agent.USER_KEY hold the same values as PASSWORD and USERNAME, but are
     * declared on their own.
     */
    public static final String PASSWORD = "password";
    public static final String NEW_PASSWORD = "new_password";
    public static final String UID = "uid";
    public static final String SHOW = "show";
    public static final String PAGE = "page";
    public static final String PAGE_SIZE = "pageSize";
    public static final String MONTH = "month";
    public static final String TIME = "time";
    public static final String MSG = "msg";
    public static final String FLAG = "flag";
    public static final String FOLLOW = "follow";
    public static final String LEVEL = "level";
    public static final String NAME = "name";
    public static final String USERNAME = "username";
    /**
     * verifycode, check_code and login_code are three separate keys.
     */
    public static final String VERIFYCODE = "verifycode";
    public static final String NONCE = "nonce";
    public static final String TOKEN = "token";
    public static final String DEVICE_TYPE = "device_type";
    public static final String LATITUDE = "latitude";
    public static final String LONGITUDE = "longitude";
    public static final String APP_NAME = "app_name";
    public static final String CHANNEL = "channel";
    public static final String HEIGHT = "height";
    public static final String WIDTH = "width";
    public static final String WEIGHT = "weight";
    public static final String NICKNAME = "nickname";
    public static final String SIGNATURE = "signature";
    public static final String IDCARD = "idcard";
    public static final String EMP_NAME = "emp_name";
    public static final String EMP_RNAME = "emp_rname";
    public static final String EMP_CITY = "emp_city";
    public static final String COM_ID = "com_id";
    public static final String SEARCH_TIME = "search_time";
    public static final String YEAR_ID = "yearid";
    public static final String PROVINCEID = "provinceid";
    /**
     * One of three city id spellings here: "cityid", plus CITY_ID "cityId" and CITY_ID2 "city_id".
     */
    public static final String CITYID = "cityid";
    public static final String S_PROVINCEID = "s_provinceid";
    public static final String S_CITYID = "s_cityid";
    /**
     * The c_ prefixed keys are separate from their unprefixed counterparts. For example,
     * C_LATITUDE "c_latitude" is a different key from LATITUDE "latitude".
     */
    public static final String C_NETYPE = "c_netype";
    public static final String C_OPERATOR = "c_operator";
    public static final String C_PHONETYPE = "c_phonetype";
    public static final String C_OS_VER = "c_os_ver";
    public static final String C_IMEICODE = "c_imeicode";
    public static final String C_IP = "c_ip";
    public static final String C_LONGITUDE = "c_longitude";
    public static final String C_LATITUDE = "c_latitude";
    public static final String CUST_ID = "cust_id";
    public static final String CUST_TYPE_NEW = "cust_type_new";
    public static final String CUST_TYPE_REASON = "cust_type_reason";
    public static final String BANKCARD = "bankcard";
    public static final String CON_ID = "con_id";
    public static final String C_SCREENHEIGHT = "c_screenheight";
    public static final String C_SCREENWIDTH = "c_screenwidth";
    public static final String ISAGREE = "isagree";
    public static final String EMP_TEL_PHONE = "emp_tel_phone";
    public static final String SHOP_NAME = "shop_name";
    /**
     * "custid" is a different key from CUST_ID "cust_id".
     */
    public static final String CUSTID = "custid";
    /**
     * Unlike every other key here, the value is uppercase. Keys compare case-sensitively, so
     * "duration" would not match.
     */
    public static final String DURATION = "DURATION";
    public static final String SCREEN = "screen";
    public static final String SHOP_ID = "shop_id";
    public static final String GMT = "gmt";
    /**
     * Plain "timestamp", without the padding spaces that DBHelper.TIMESTAMP carries for use inside
     * SQL.
     */
    public static final String TIMESTAMP = "timestamp";
    public static final String CV_CONTENT = "cv_content";
    public static final String CV_NEXT_VISITTIME = "cv_next_visittime";
    public static final String JSON_STR = "json_str";
    public static final String SIGNUP = "signup";
    /**
     * screenheight and screenwidth are separate from the c_screenheight and c_screenwidth keys.
     */
    public static final String SCREENHEIGHT = "screenheight";
    public static final String SCREENWIDTH = "screenwidth";
    /**
     * "shopid" differs from SHOP_ID "shop_id".
     */
    public static final String SHOPID = "shopid";
    /**
     * A file name rather than a key.
     */
    public static final String LOGIN_PHP = "login.php";
    public static final String SHOPSLIST = "shopslist";
    public static final String CLUE = "clue";
    public static final String DETAIL = "detail";
    public static final String SHOPS = "shops";
    public static final String SHARE = "share";
    public static final String REC_BROKER_AMOUNT = "rec_broker_amount";
    /**
     * The URL part of jumpURL, imageURL and shareURL is uppercase, while URL itself is lowercase
     * "url".
     */
    public static final String JUMP_URL = "jumpURL";
    public static final String IMAGE_URL = "imageURL";
    public static final String SHARE_NAME = "shareName";
    public static final String SHARECONTENT = "sharecontent";
    public static final String SHARE_URL = "shareURL";
    public static final String CITY_ID = "cityId";
    public static final String CITY_ID2 = "city_id";
    /**
     * Includes the trailing colon because it is the smsto: URI scheme prefix, not a key.
     */
    public static final String SMSTO = "smsto:";
    public static final String SMS_BODY = "sms_body";
    public static final String PHOTO_ADDR = "photo_addr";
    /**
     * A date pattern rather than a key. Uppercase MM means month; lowercase mm would mean minutes.
     */
    public static final String YYYY_MM_DD = "yyyy-MM-dd";
    public static final String PUSH_CHANNELID = "push_channelid";
}
