/*
 * Turns an object into a String by Java serialization followed by the package's Base64 helper, and
 * String2Object reverses the two steps. Any failure is printed and gives null instead of throwing.
 */
package com.evsanix.agent.utils;

import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 将object类型的数据，序列化成String存储
 *
 */
public class Object2String {
    /**
     * 将对象转化成String
     */
    public static String Object2String(Object object) {
        String objectString = null;
        ObjectOutputStream objectOos = null;
        ByteArrayOutputStream baso = null;

        try {
            baso = new ByteArrayOutputStream();
            objectOos = new ObjectOutputStream(baso);
            objectOos.writeObject(object);
            objectOos.flush();
            // The stream is flushed before toByteArray so the buffered serialized bytes are
            // included.
            objectString = Base64.encode(baso.toByteArray());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                objectOos.close();
                baso.close();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {

            }
        }

        return objectString;
    }

    /**
     * 将String转化成对象
     */
    public static Object String2Object(String value) {
        Object object = null;
        ByteArrayInputStream bais = null;
        ObjectInputStream ois = null;
        // A null or empty value skips decoding and returns null.
        if (!TextUtils.isEmpty(value)){
            try {
                bais = new ByteArrayInputStream(Base64.decode(value));
                ois = new ObjectInputStream(bais);
                object = ois.readObject();
            } catch (Exception e) {
                e.printStackTrace();

            } finally {
                try {
                    bais.close();
                    ois.close();
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (NullPointerException e) {

                }
            }

        }
        return object;
    }
}
