package com.lidroid.xutils.exception;

// Stand-in for xUtils' database exception: DbUtils wraps SQLite failures in it.

public class DbException extends Exception {

    public DbException(Throwable cause) {
        super(cause);
    }
}
