package com.lidroid.xutils.db.sqlite;

// Stand-in for xUtils' WhereBuilder: joins "column op ?" conditions into a WHERE text and keeps
// their values apart, to be bound as parameters. The column text goes in verbatim.

import java.util.ArrayList;
import java.util.List;

public class WhereBuilder {
    private final StringBuilder sql = new StringBuilder();
    private final List<Object> args = new ArrayList<Object>();

    public static WhereBuilder b(String columnName, String op, Object value) {
        return new WhereBuilder().append("", columnName, op, value);
    }

    public WhereBuilder and(String columnName, String op, Object value) {
        return append(" AND ", columnName, op, value);
    }

    public WhereBuilder or(String columnName, String op, Object value) {
        return append(" OR ", columnName, op, value);
    }

    /** Adds another builder's conditions in parentheses, ANDed. */
    WhereBuilder and(WhereBuilder where) {
        sql.append(" AND (").append(where.sql).append(')');
        args.addAll(where.args);
        return this;
    }

    private WhereBuilder append(String join, String columnName, String op, Object value) {
        sql.append(join).append(columnName).append(' ').append(op).append(" ?");
        args.add(value);
        return this;
    }

    public Object[] getArgs() {
        return args.toArray();
    }

    @Override
    public String toString() {
        return sql.toString();
    }
}
