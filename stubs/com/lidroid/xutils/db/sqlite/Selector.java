package com.lidroid.xutils.db.sqlite;

// Stand-in for xUtils' Selector: the entity class and the WHERE / ORDER BY / LIMIT of a query
// that DbUtils runs, its values bound as parameters.

public class Selector {
    private final Class<?> entityType;
    private WhereBuilder where;
    private String orderBy;
    private int limit = -1;

    private Selector(Class<?> entityType) {
        this.entityType = entityType;
    }

    public static Selector from(Class<?> entityType) {
        return new Selector(entityType);
    }

    public Selector where(String columnName, String op, Object value) {
        where = WhereBuilder.b(columnName, op, value);
        return this;
    }

    public Selector and(String columnName, String op, Object value) {
        where.and(columnName, op, value);
        return this;
    }

    public Selector and(WhereBuilder where) {
        this.where.and(where);
        return this;
    }

    /** desc true sorts descending. */
    public Selector orderBy(String columnName, boolean desc) {
        orderBy = columnName + (desc ? " DESC" : " ASC");
        return this;
    }

    public Selector limit(int limit) {
        this.limit = limit;
        return this;
    }

    public Class<?> getEntityType() {
        return entityType;
    }

    /** The values of the WHERE text, in order, as query arguments. */
    public String[] getArgs() {
        Object[] values = where == null ? new Object[0] : where.getArgs();
        String[] args = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            args[i] = String.valueOf(values[i]);
        }
        return args;
    }

    /** The text after "SELECT * FROM table". */
    @Override
    public String toString() {
        return (where == null ? "" : " WHERE " + where)
                + (orderBy == null ? "" : " ORDER BY " + orderBy)
                + (limit < 0 ? "" : " LIMIT " + limit);
    }
}
