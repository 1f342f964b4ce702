/*
 * Every call that touches an entity first rebuilds its table description from the class and runs
 * CREATE TABLE IF NOT EXISTS, so reading from or deleting in a class that has no table yet makes
 * an empty table here.
 */
package com.lidroid.xutils;

// Stand-in for xUtils' DbUtils: keeps entities in an Android SQLite database, a table per entity
// class with a column per field of a plain type (numbers, boolean, String; static and transient
// fields left out). The id is the @Id field, else a field named "id" or "_id"; an integer id
// without @NoAutoIncrement is given by SQLite. Values are bound as parameters.

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.NoAutoIncrement;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lidroid.xutils.exception.DbException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DbUtils {
    private static final Map<Class<?>, String> SQL_TYPES = new HashMap<Class<?>, String>();

    static {
        for (Class<?> c : new Class<?>[]{int.class, Integer.class, long.class, Long.class, boolean.class, Boolean.class}) {
            SQL_TYPES.put(c, "INTEGER");
        }
        for (Class<?> c : new Class<?>[]{float.class, Float.class, double.class, Double.class}) {
            SQL_TYPES.put(c, "REAL");
        }
        SQL_TYPES.put(String.class, "TEXT");
    }

    private final SQLiteDatabase db;

    private DbUtils(SQLiteDatabase db) {
        this.db = db;
    }

    /**
     * Each call opens the database and makes a new DbUtils here, unlike xUtils, which keeps one
     * instance per database name.
     */
    public static DbUtils create(Context context, String dbName) {
        return new DbUtils(context.openOrCreateDatabase(dbName, Context.MODE_PRIVATE, null));
    }

    /**
     * With no table for the entity yet, this stub creates the table and gives an empty list,
     * unlike xUtils, which gives null without a query.
     */
    @SuppressWarnings("unchecked")
    public <T> List<T> findAll(Selector selector) throws DbException {
        List<T> list = new ArrayList<T>();
        try {
            Table table = table(selector.getEntityType());
            Constructor<?> constructor = selector.getEntityType().getDeclaredConstructor();
            constructor.setAccessible(true);
            Cursor cursor = db.rawQuery("SELECT * FROM " + table.name + selector, selector.getArgs());
            try {
                while (cursor.moveToNext()) {
                    Object entity = constructor.newInstance();
                    for (Map.Entry<String, Field> column : table.columns.entrySet()) {
                        read(cursor, cursor.getColumnIndex(column.getKey()), column.getValue(), entity);
                    }
                    list.add((T) entity);
                }
            } finally {
                cursor.close();
            }
        } catch (Exception e) {
            throw new DbException(e);
        }
        return list;
    }

    public <T> T findFirst(Selector selector) throws DbException {
        List<T> list = findAll(selector);
        return list.isEmpty() ? null : list.get(0);
    }

    /** Inserts the entity, or replaces the row with its id; an unset generated id is filled in. */
    public void saveOrUpdate(Object entity) throws DbException {
        Table table = table(entity.getClass());
        if (table.autoId && isUnset(table.get(table.id, entity))) {
            saveBindingId(entity);
        } else {
            insert("REPLACE", table, entity, true);
        }
    }

    public void saveOrUpdateAll(List<?> entities) throws DbException {
        db.beginTransaction();
        try {
            for (Object entity : entities) {
                saveOrUpdate(entity);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** Inserts the entity and puts a generated id into its id field. */
    public void saveBindingId(Object entity) throws DbException {
        Table table = table(entity.getClass());
        long rowId = insert("INSERT", table, entity, !table.autoId);
        if (table.autoId) {
            table.set(table.id, entity, isLong(table.id) ? (Object) rowId : (Object) (int) rowId);
        }
    }

    /** Writes the given columns (all, if none given) of the row with the entity's id. */
    public void update(Object entity, String... columnNames) throws DbException {
        Table table = table(entity.getClass());
        List<String> names = columnNames.length > 0 ? Arrays.asList(columnNames) : new ArrayList<String>(table.columns.keySet());
        StringBuilder sql = new StringBuilder("UPDATE " + table.name + " SET ");
        List<Object> args = new ArrayList<Object>();
        for (String name : names) {
            sql.append(args.isEmpty() ? "" : ",").append(name).append("=?");
            args.add(table.get(table.columns.get(name), entity));
        }
        args.add(table.get(table.id(), entity));
        execute(sql.append(" WHERE ").append(table.idColumn).append("=?").toString(), args.toArray());
    }

    public void delete(Object entity) throws DbException {
        Table table = table(entity.getClass());
        execute("DELETE FROM " + table.name + " WHERE " + table.idColumn + "=?", new Object[]{table.get(table.id(), entity)});
    }

    /**
     * When the class has no table, this stub creates one and deletes nothing, unlike xUtils, which
     * returns at once.
     */
    public void delete(Class<?> entityType, WhereBuilder where) throws DbException {
        execute("DELETE FROM " + table(entityType).name + " WHERE " + where, where.getArgs());
    }

    public void dropTable(Class<?> entityType) throws DbException {
        execute("DROP TABLE IF EXISTS " + new Table(entityType).name, new Object[0]);
    }

    private long insert(String verb, Table table, Object entity, boolean withId) throws DbException {
        StringBuilder names = new StringBuilder();
        StringBuilder marks = new StringBuilder();
        List<Object> args = new ArrayList<Object>();
        for (Map.Entry<String, Field> column : table.columns.entrySet()) {
            if (withId || column.getValue() != table.id) {
                names.append(args.isEmpty() ? "" : ",").append(column.getKey());
                marks.append(args.isEmpty() ? "?" : ",?");
                args.add(table.get(column.getValue(), entity));
            }
        }
        try {
            SQLiteStatement statement = db.compileStatement(verb + " INTO " + table.name + " (" + names + ") VALUES (" + marks + ")");
            try {
                for (int i = 0; i < args.size(); i++) {
                    DatabaseUtils.bindObjectToProgram(statement, i + 1, args.get(i));
                }
                return statement.executeInsert();
            } finally {
                statement.close();
            }
        } catch (RuntimeException e) {
            throw new DbException(e);
        }
    }

    private void execute(String sql, Object[] args) throws DbException {
        try {
            db.execSQL(sql, args);
        } catch (RuntimeException e) {
            throw new DbException(e);
        }
    }

    /** Describes the entity's table and creates it if it is missing. */
    private Table table(Class<?> entityType) throws DbException {
        Table table = new Table(entityType);
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + table.name + " (");
        for (Map.Entry<String, Field> column : table.columns.entrySet()) {
            Field field = column.getValue();
            sql.append(column.getKey()).append(' ').append(SQL_TYPES.get(field.getType()))
                    .append(field != table.id ? "" : table.autoId ? " PRIMARY KEY AUTOINCREMENT" : " PRIMARY KEY").append(',');
        }
        sql.setCharAt(sql.length() - 1, ')');
        execute(sql.toString(), new Object[0]);
        return table;
    }

    private static boolean isLong(Field field) {
        return field.getType() == long.class || field.getType() == Long.class;
    }

    private static boolean isUnset(Object id) {
        return id == null || ((Number) id).longValue() == 0;
    }

    private static void read(Cursor cursor, int index, Field field, Object entity) throws IllegalAccessException {
        Class<?> type = field.getType();
        if (index < 0 || cursor.isNull(index) && type.isPrimitive()) {
            return;
        }
        Object value;
        if (cursor.isNull(index)) {
            value = null;
        } else if (type == String.class) {
            value = cursor.getString(index);
        } else if (type == int.class || type == Integer.class) {
            value = cursor.getInt(index);
        } else if (type == long.class || type == Long.class) {
            value = cursor.getLong(index);
        } else if (type == boolean.class || type == Boolean.class) {
            value = cursor.getInt(index) != 0;
        } else if (type == float.class || type == Float.class) {
            value = cursor.getFloat(index);
        } else {
            value = cursor.getDouble(index);
        }
        field.set(entity, value);
    }

    /** An entity class's table name, columns (by name) and id. */
    private static class Table {
        final String name;
        final Map<String, Field> columns = new LinkedHashMap<String, Field>();
        Field id;
        String idColumn;
        boolean autoId;

        Table(Class<?> type) {
            // The name always comes from the class name with dots made underscores, as xUtils does
            // by default; a @Table name, which xUtils uses when given, is not read here.
            name = type.getName().replace('.', '_');
            for (Class<?> c = type; c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    // Only int, long, float, double, boolean, their boxed types and String become
                    // columns, under the field's own name unless @Id names one; xUtils also stores
                    // types such as Date, byte[] and short and reads @Column names.
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || !SQL_TYPES.containsKey(field.getType())) {
                        continue;
                    }
                    field.setAccessible(true);
                    Id idAnnotation = field.getAnnotation(Id.class);
                    String column = idAnnotation != null && idAnnotation.column().length() > 0 ? idAnnotation.column() : field.getName();
                    if (idAnnotation != null || id == null && (column.equals("id") || column.equals("_id"))) {
                        id = field;
                        idColumn = column;
                        autoId = isLong(field) || field.getType() == int.class || field.getType() == Integer.class;
                        autoId &= field.getAnnotation(NoAutoIncrement.class) == null;
                    }
                    columns.put(column, field);
                }
            }
        }

        Field id() throws DbException {
            if (id == null) {
                throw new DbException(new IllegalArgumentException(name + " has no id field"));
            }
            return id;
        }

        Object get(Field field, Object entity) throws DbException {
            try {
                return field == null ? null : field.get(entity);
            } catch (IllegalAccessException e) {
                throw new DbException(e);
            }
        }

        void set(Field field, Object entity, Object value) throws DbException {
            try {
                field.set(entity, value);
            } catch (IllegalAccessException e) {
                throw new DbException(e);
            }
        }
    }
}
