package com.evsanix.agent.utils;

import android.content.Context;

import java.util.Random;
import java.util.regex.Pattern;

/**
 * String checks and helpers.
 */
public class StringTool {
    private static final String LETTERS_AND_DIGITS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final Random RANDOM = new Random();

    /** length random letters and digits (the request nonce). */
    public static String RandomString(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(LETTERS_AND_DIGITS.charAt(RANDOM.nextInt(LETTERS_AND_DIGITS.length())));
        }
        return sb.toString();
    }

    /** Half-width characters to full-width, so that TextView wraps mixed text evenly. */
    public static String ToDBC(String input) {
        if (input == null) return "";
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == 32) {
                c[i] = (char) 12288;
            } else if (c[i] > 32 && c[i] < 127) {
                c[i] = (char) (c[i] + 65248);
            }
        }
        return new String(c);
    }

    public static String getRes(Context context, int resId) {
        return context.getString(resId);
    }

    /** Whether the whole string matches regex. */
    public static boolean zhengze(String str, String regex) {
        return str != null && Pattern.compile(regex).matcher(str).matches();
    }

    /** Password rule: 8-20 letters, digits or symbols, no Chinese characters or spaces. */
    public static boolean hanzizhengze(String str) {
        return zhengze(str, "^[\\x21-\\x7e]{8,20}$");
    }

    /** Enough typed for a password: 6-20 characters without spaces. */
    public static boolean isPassWord(String str) {
        return zhengze(str, "^\\S{6,20}$");
    }

    /** Mainland mobile number: 11 digits starting with 1. */
    public static boolean isPhone(String str) {
        return zhengze(str, "^1\\d{10}$");
    }

    public static boolean isFisrtCharLetter(String str) {
        return str != null && str.length() > 0 && zhengze(str.substring(0, 1), "[A-Za-z]");
    }
}
