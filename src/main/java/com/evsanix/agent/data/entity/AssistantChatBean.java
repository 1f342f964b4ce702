/*
 * Maps assistant chat messages onto one SQLite table. The class builds the CREATE and DROP
 * statements that DBHelper runs, and its static methods insert, update, delete and page rows on a
 * database handle supplied by the caller. getContentValues writes every column except _id, so
 * inserts get an autoincrement key and updates overwrite all other columns of the matching row.
 * queryByTime walks backward through history by create_at and returns rows oldest first. Equality
 * and hashing use only _id, so unsaved beans, which all have _id 0, compare equal.
 */
package com.evsanix.agent.data.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.NonNull;

import com.evsanix.agent.consts.ChatConsts;
import com.evsanix.agent.data.db.DBHelper;

import java.util.ArrayList;

public class AssistantChatBean {
    private static final String TABLE_NAME = "AssistantChat";
    private static final String KEY_ID = "_id";
    private static final String KEY_INBOX_TYPE = "inbox_type";
    private static final String KEY_CHAT_TEXT = "chat_text";
    private static final String KEY_MSG_TYPE = "msg_type";
    private static final String KEY_CREATE_AT = "create_at";
    private static final String KEY_CHAT_IMG_URL = "chat_img_url";
    private static final String KEY_CHAT_SEND_STATUS = "chat_send_status";
    private static final String KEY_RECOMMEND_USER_ID = "recommend_user_id";
    private static final String KEY_RECOMMEND_USER_AVATAR_URL = "recommend_user_avatar_url";
    private static final String KEY_RECOMMEND_USER_NICK = "RECOMMEND_USER_NICK";
    private static final String KEY_RECOMMEND_USER_SEX = "RECOMMEND_USER_SEX";
    private static final String KEY_RECOMMEND_USER_MARRIAGE = "RECOMMEND_USER_MARRIAGE";
    private static final String KEY_RECOMMEND_USER_LOCATION = "RECOMMEND_USER_LOCATION";
    private static final String KEY_WEATHER_CITY = "WEATHER_CITY";

    public static final String DROP_ASSISTANT_CHAT_TABLE = DBHelper.DROP_TABLE + TABLE_NAME;
    /**
     * The table default for send status is -1, but getContentValues always writes the bean's
     * sendStatus, which defaults to 1. Under SQLite's type rules, the declared "timestamp" type
     * gives create_at numeric affinity, so the string bound in queryByTime is compared as a
     * number.
     */
    public static final String CREATE_ASSISTANT_CHAT_TABLE = DBHelper.CREATE_TABLE + TABLE_NAME + " ( "
            + KEY_ID + DBHelper.INTEGER_PRIMARY_KEY_AUTOINCREMENT + " , "
            + KEY_INBOX_TYPE + DBHelper.INTEGER_DEFAULT_0 + " , "
            + KEY_CHAT_TEXT + DBHelper.TEXT + " , "
            + KEY_MSG_TYPE + DBHelper.INTEGER_DEFAULT_0 + " , "
            + KEY_CHAT_IMG_URL + DBHelper.TEXT + " , "
            + KEY_CHAT_SEND_STATUS + DBHelper.INTEGER_DEFAULT_MINUS_1 + " , "
            + KEY_CREATE_AT + DBHelper.TIMESTAMP + " , "
            + KEY_RECOMMEND_USER_ID + DBHelper.VARCHAR_20 + " , "
            + KEY_RECOMMEND_USER_AVATAR_URL + DBHelper.TEXT + " , "
            + KEY_RECOMMEND_USER_NICK + DBHelper.VARCHAR_20 + " , "
            + KEY_RECOMMEND_USER_MARRIAGE + DBHelper.VARCHAR_20 + " , "
            + KEY_RECOMMEND_USER_SEX + DBHelper.INTEGER_DEFAULT_0 + " , "
            + KEY_RECOMMEND_USER_LOCATION + DBHelper.VARCHAR_20 + " , "
            + KEY_WEATHER_CITY + DBHelper.VARCHAR_20
            + " ) ";
    /**
     * 本地数据库主键
     */
    public long _id;
    public String chatText; // 聊天内容文字
    public int inboxType = ChatConsts.BOX_TYPE_INBOX; // 表示是收件箱还是发件箱,1：收件箱（别人发意思），2：发件箱（自己发的意思）
    public int msgType = ChatConsts.MSG_TYPE_ASSISTANT_TEXT_MSG; // 消息类型：0：文字消息类型
    public String imgUrl; // 表示图片地址
    public int sendStatus = ChatConsts.MSG_SYNCHRONIZE_SUCCESS; // 1：发送成功，2：发送中，2101：未发送成功
    public long createTime; // 消息创建时间，long类型
    public String recommendUserId; // 推荐好友id
    public String recommendUserAvatarUrl; // 推荐好友头像地址
    public String recommendUserNick; // 推荐好友昵称
    public int recommendUserSex; // 推荐好友性别 0：女，1：男
    public String recommendUserLocation; // 推荐好友所在地址
    public String recommendUserMarriage; // 推荐好友婚姻状况
    public String weatherCity;


    /**
     * 插入
     */
    public static long insert(SQLiteDatabase db, AssistantChatBean chatBean) {
        // -1 is returned both when the input is rejected (null or closed db, null bean) and when
        // SQLiteDatabase.insert itself fails.
        long id = -1;
        if (null != db && db.isOpen() && null != chatBean) {
            // _id is not among the values, so SQLite assigns a new key. The returned id must be
            // copied into _id before update can find the row.
            id = db.insert(TABLE_NAME, null, getContentValues(chatBean));
        }
        return id;
    }

    @NonNull
    private static ContentValues getContentValues(AssistantChatBean chatBean) {
        ContentValues cv = new ContentValues();
        cv.put(KEY_INBOX_TYPE, chatBean.inboxType);
        cv.put(KEY_CHAT_TEXT, chatBean.chatText);
        cv.put(KEY_MSG_TYPE, chatBean.msgType);
        cv.put(KEY_CHAT_IMG_URL, chatBean.imgUrl);
        cv.put(KEY_CHAT_SEND_STATUS, chatBean.sendStatus);
        cv.put(KEY_CREATE_AT, chatBean.createTime);
        cv.put(KEY_RECOMMEND_USER_AVATAR_URL, chatBean.recommendUserAvatarUrl);
        cv.put(KEY_RECOMMEND_USER_ID, chatBean.recommendUserId);
        cv.put(KEY_RECOMMEND_USER_LOCATION, chatBean.recommendUserLocation);
        cv.put(KEY_RECOMMEND_USER_MARRIAGE, chatBean.recommendUserMarriage);
        cv.put(KEY_RECOMMEND_USER_NICK, chatBean.recommendUserNick);
        cv.put(KEY_RECOMMEND_USER_SEX, chatBean.recommendUserSex);
        cv.put(KEY_WEATHER_CITY, chatBean.weatherCity);
        return cv;
    }

    /**
     * 修改
     *
     * @return 修改的记录数
     */
    public static long update(SQLiteDatabase db, AssistantChatBean chatBean) {
        // -1 means the update was skipped. Otherwise the result is the number of rows changed,
        // which is 0 when no row has this _id.
        long count = -1;
        if (null != db && db.isOpen() && null != chatBean) {
            count = db.update(TABLE_NAME, getContentValues(chatBean), KEY_ID + " = ?", new String[]{"" + chatBean._id});
        }
        return count;
    }

    /**
     * 删除
     */
    public static void delete(SQLiteDatabase db, long id) {
        // Unlike insert and update, there is no null or open check, so callers must pass an open
        // database.
        db.delete(TABLE_NAME, KEY_ID + " = ? ", new String[]{"" + id});
    }

    /**
     * 查询早于createTime的最新count条记录，按从老到新的顺序返回
     */
    public static ArrayList<AssistantChatBean> queryByTime(SQLiteDatabase db, long createTime, int count) {
        ArrayList<AssistantChatBean> beans = new ArrayList<>();
        String selection = null;
        String[] selectionArgs = null;
        // A createTime of 0 or less means no filter: the newest rows are fetched, as for a first
        // screen. To load the next older page, pass the oldest createTime from the current page.
        if (createTime > 0) {
            selection = KEY_CREATE_AT + " < ?";
            selectionArgs = new String[]{"" + createTime};
        }
        String orderBy = KEY_CREATE_AT + " DESC ";
        // The "offset,count" form with offset 0, for example "0,20". A negative count means no
        // limit in SQLite, and 0 returns no rows.
        String limit = 0 + "," + count;
        Cursor cursor = db.query(TABLE_NAME, null, selection, selectionArgs, null, null, orderBy, limit);
        if (null != cursor) {
            // An empty result closes the cursor and returns the empty list.
            if (cursor.getCount() <= 0) { // 没找到信息
                cursor.close();
            } else { // 找到信息
                // Rows arrive newest first. Starting at the last row and stepping backward builds
                // the list oldest first; for example, create_at 300, 200, 100 is returned as 100,
                // 200, 300.
                cursor.moveToLast();
                // Column indexes are looked up once before the loop, not once per row.
                int idIndex = cursor.getColumnIndex(KEY_ID);
                int chatImgUrlIndex = cursor.getColumnIndex(KEY_CHAT_IMG_URL);
                int chatSendStatusIndex = cursor.getColumnIndex(KEY_CHAT_SEND_STATUS);
                int chatTextIndex = cursor.getColumnIndex(KEY_CHAT_TEXT);
                int createAtIndex = cursor.getColumnIndex(KEY_CREATE_AT);
                int inboxTypeIndex = cursor.getColumnIndex(KEY_INBOX_TYPE);
                int msgTypeIndex = cursor.getColumnIndex(KEY_MSG_TYPE);
                int recommendUserIdIndex = cursor.getColumnIndex(KEY_RECOMMEND_USER_ID);
                int recommendUserAvatarUrlIndex = cursor.getColumnIndex(KEY_RECOMMEND_USER_AVATAR_URL);
                int recommendUserNickIndex = cursor.getColumnIndex(KEY_RECOMMEND_USER_NICK);
                int recommendUserSexIndex = cursor.getColumnIndex(KEY_RECOMMEND_USER_SEX);
                int recommendUserMarriageIndex = cursor.getColumnIndex(KEY_RECOMMEND_USER_MARRIAGE);
                int recommendUserLocationIndex = cursor.getColumnIndex(KEY_RECOMMEND_USER_LOCATION);
                int weatherCityIndex=cursor.getColumnIndex(KEY_WEATHER_CITY);
                do {
                    AssistantChatBean bean = new AssistantChatBean();
                    bean._id = cursor.getInt(idIndex);
                    bean.chatText = cursor.getString(chatTextIndex);
                    bean.createTime = cursor.getLong(createAtIndex);
                    bean.imgUrl = cursor.getString(chatImgUrlIndex);
                    bean.inboxType = cursor.getInt(inboxTypeIndex);
                    bean.msgType = cursor.getInt(msgTypeIndex);
                    bean.sendStatus = cursor.getInt(chatSendStatusIndex);
                    bean.recommendUserId = cursor.getString(recommendUserIdIndex);
                    bean.recommendUserAvatarUrl = cursor.getString(recommendUserAvatarUrlIndex);
                    bean.recommendUserNick = cursor.getString(recommendUserNickIndex);
                    bean.recommendUserSex = cursor.getInt(recommendUserSexIndex);
                    bean.recommendUserMarriage = cursor.getString(recommendUserMarriageIndex);
                    bean.recommendUserLocation = cursor.getString(recommendUserLocationIndex);
                    bean.weatherCity=cursor.getString(weatherCityIndex);
                    beans.add(bean);
                } while (cursor.moveToPrevious());
                cursor.close();
            }
        }
        return beans;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AssistantChatBean)) return false;

        AssistantChatBean that = (AssistantChatBean) o;

        // Only the database key counts, so two beans for the same row are equal even if other
        // fields differ.
        return _id == that._id;
    }

    @Override
    public int hashCode() {
        // Folds the high 32 bits into the low 32 bits, the same result as Long.hashCode. For
        // example, _id 5 hashes to 5.
        return (int) (_id ^ (_id >>> 32));
    }

    @Override
    public String toString() {
        return "AssistantChatBean{"
                + "_id=" + _id
                + ", chatText='" + chatText + '\''
                + ", inboxType=" + inboxType
                + ", msgType=" + msgType
                + ", imgUrl='" + imgUrl + '\''
                + ", sendStatus=" + sendStatus
                + ", createTime=" + createTime
                + ", recommendUserId='" + recommendUserId + '\''
                + ", recommendUserAvatarUrl='" + recommendUserAvatarUrl + '\''
                + ", recommendUserNick='" + recommendUserNick + '\''
                + ", recommendUserSex=" + recommendUserSex
                + ", recommendUserLocation='" + recommendUserLocation + '\''
                + ", recommendUserMarriage='" + recommendUserMarriage + '\''
                + ", weatherCity='" + weatherCity + '\''
                + '}';
    }

}
