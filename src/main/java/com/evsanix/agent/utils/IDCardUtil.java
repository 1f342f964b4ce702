package com.evsanix.agent.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Mainland resident ID numbers (18 digits, or the old 15-digit form).
 */
public class IDCardUtil {
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CODES = "10X98765432";

    /** "YES" for a valid number, else the reason as text for the user. */
    public static String IDCardValidate(String id) {
        if (id == null || (id.length() != 15 && id.length() != 18)) {
            return "身份证号码长度应该为15位或18位";
        }
        String id17 = id.length() == 18 ? id.substring(0, 17) : id.substring(0, 6) + "19" + id.substring(6);
        if (!id17.matches("\\d+")) {
            return "身份证号码除最后一位外都应为数字";
        }
        if (birthday(id) == null) {
            return "身份证生日无效";
        }
        if (id.length() == 18 && Character.toUpperCase(id.charAt(17)) != checkCode(id17)) {
            return "身份证无效，不是合法的身份证号码";
        }
        return "YES";
    }

    /** The birthday as "yyyy-M-d", as the birthday picker writes it, or "" when the number holds no valid date. */
    public static String getBirthdayByIdCard(String id) {
        Date date = birthday(id);
        return date == null ? "" : new SimpleDateFormat("yyyy-M-d", Locale.US).format(date);
    }

    /** "男" or "女" from the sequence digit, "" for a number of wrong length. */
    public static String getSexByIdCard(String id) {
        if (id == null || (id.length() != 15 && id.length() != 18)) return "";
        char c = id.charAt(id.length() == 18 ? 16 : 14);
        if (!Character.isDigit(c)) return "";
        return (c - '0') % 2 == 1 ? "男" : "女";
    }

    /** True when id is valid and gives the sex sex. */
    public static boolean checkSexByIdCard(String sex, String id) {
        return "YES".equals(IDCardValidate(id)) && getSexByIdCard(id).equals(sex);
    }

    /** True when id is valid and gives the birthday birthday, written "yyyy-M-d" or "yyyy-MM-dd". */
    public static boolean checkBirthdayByIdCard(String birthday, String id) {
        return "YES".equals(IDCardValidate(id)) && CalendarTool.string2time(getBirthdayByIdCard(id)) == CalendarTool.string2time(birthday);
    }

    private static char checkCode(String id17) {
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id17.charAt(i) - '0') * WEIGHTS[i];
        }
        return CHECK_CODES.charAt(sum % 11);
    }

    private static Date birthday(String id) {
        if (id == null || (id.length() != 15 && id.length() != 18)) return null;
        String text = id.length() == 18 ? id.substring(6, 14) : "19" + id.substring(6, 12);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
        format.setLenient(false);
        try {
            Date date = format.parse(text);
            return date.after(new Date()) ? null : date;
        } catch (ParseException e) {
            return null;
        }
    }
}
