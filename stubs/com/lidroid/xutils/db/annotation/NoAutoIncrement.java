package com.lidroid.xutils.db.annotation;

// Stand-in for xUtils' annotation: the integer id field carries the entity's own key, SQLite gives none.

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface NoAutoIncrement {
}
