package com.lidroid.xutils.view.annotation.event;

// Stand-in for xUtils' click annotation: ViewUtils.inject makes the views with these ids call the method.

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface OnClick {
    int[] value();
}
