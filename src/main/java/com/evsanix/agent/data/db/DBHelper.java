/*
 * SQLite helper for the assistant chat table. One process-wide helper instance lazily opens a
 * single writable connection and passes it to AssistantChatBean's static SQL routines; the insert,
 * update and query wrappers are synchronized on the instance, so calls through one helper run one
 * at a time. Any version change drops and recreates the table, so stored chat rows are lost on
 * upgrade. closeDatabase clears the singleton so the next getHelper call builds a new helper.
 */
package com.evsanix.agent.data.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.evsanix.agent.data.entity.AssistantChatBean;

import java.util.ArrayList;

/**
 * 本地数据库Helper，每个用户一个数据库
 */
public class DBHelper extends SQLiteOpenHelper {
    /**
     * Column type fragments with leading and trailing spaces, so they can be concatenated directly
     * between a column name and a comma in CREATE statements.
     */
    public static final String INTEGER_PRIMARY_KEY_AUTOINCREMENT = " integer primary key autoincrement ";
    public static final String INTEGER = " integer ";
    public static final String INTEGER_DEFAULT_0 = " integer default 0 ";
    public static final String INTEGER_DEFAULT_MINUS_1 = " integer default -1 ";

    public static final String TEXT = " text ";
    public static final String TIMESTAMP = " timestamp ";
    public static final String VARCHAR_20 = " VARCHAR(20) ";
    public static final String CREATE_TABLE = " CREATE TABLE IF NOT EXISTS ";
    public static final String DROP_TABLE = " DROP TABLE IF EXISTS ";
    public static final String _ID = "_id";
    public static final String CONTENT = "content";
    public static final String CTIME = "ctime";
    /**
     * Raising this triggers onUpgrade on the next open, which drops the chat table and all its
     * rows.
     */
    public static final int VERSION = 16;
    private static volatile DBHelper instance;
    private SQLiteDatabase database;

    private DBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    private DBHelper(Context context, String name) {
        this(context, name, null, VERSION);
    }

    /**
     * Double-checked locking on the volatile field. The name is used only when the instance is
     * first created; later calls return the existing helper even if a different name is passed.
     */
    protected static DBHelper getHelper(Context context, String name) {
        if (instance == null) {
            synchronized (DBHelper.class) {
                if (instance == null) {
                    instance = new DBHelper(context, name);
                }
            }
        }
        return instance;
    }

    private synchronized SQLiteDatabase getDatabase() {
        // Reopens through getWritableDatabase when the cached handle is null or was closed, so
        // callers always receive an open database.
        if (null == database || !database.isOpen()) {
            database = getWritableDatabase();
        }
        return database;
    }

    /**
     * 聊天记录数据库表
     */
    private void createTables(SQLiteDatabase db) {
        db.execSQL(AssistantChatBean.CREATE_ASSISTANT_CHAT_TABLE);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createTables(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // oldVersion and newVersion are ignored. Every upgrade drops the table and rebuilds it
        // from the current CREATE statement, with no data migration.
        db.execSQL(AssistantChatBean.DROP_ASSISTANT_CHAT_TABLE);
        createTables(db);
    }

    /**
     * 关闭数据库连接，同时设置数据库实例为null
     */
    public void closeDatabase() {
        if (getDatabase().isOpen())
            getDatabase().close();
        // With the static instance cleared, the next getHelper call constructs a fresh helper,
        // which may use a different database name.
        instance = null;
    }

    public synchronized long insertAssistantChatBean(AssistantChatBean chatBean) {
        return AssistantChatBean.insert(getDatabase(), chatBean);
    }

    public synchronized long updateAssistantChatBean(AssistantChatBean chatBean) {
        return AssistantChatBean.update(getDatabase(), chatBean);
    }

    public synchronized ArrayList<AssistantChatBean> queryAssistantByTime(long createAt, int limitCount) {
        return AssistantChatBean.queryByTime(getDatabase(), createAt, limitCount);
    }
}
