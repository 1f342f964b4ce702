package com.lidroid.xutils.view.annotation;

// Stand-in for xUtils' view annotation: the field gets the view with this id from ViewUtils.inject.

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ViewInject {
    int value();
}
