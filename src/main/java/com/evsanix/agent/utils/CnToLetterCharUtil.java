package com.evsanix.agent.utils;

import java.nio.charset.Charset;

/**
 * Chinese characters to pinyin letters, for sorting and the letter index.
 */
public class CnToLetterCharUtil {
    /** GB2312 area/position codes where each initial starts (the first-level characters are in pinyin order). */
    private static final int[] BOUNDARIES = {1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787, 3106, 3212,
            3472, 3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590};
    private static final String LETTERS = "abcdefghjklmnopqrstwxyz";

    /**
     * The spelling of str as initials: each common Chinese character gives the first letter of its
     * pinyin (lower case), other characters stay as they are. Only the initials form exists; full
     * spelling would need a pinyin dictionary.
     */
    public static String getSpell(String str, boolean full) {
        if (str == null) return "";
        Charset gb2312 = Charset.forName("GB2312");
        StringBuilder sb = new StringBuilder();
        for (char c : str.toCharArray()) {
            byte[] bytes = String.valueOf(c).getBytes(gb2312);
            char letter = c;
            if (bytes.length == 2) {
                int code = ((bytes[0] & 0xff) - 160) * 100 + ((bytes[1] & 0xff) - 160);
                for (int i = 0; i < LETTERS.length(); i++) {
                    if (code >= BOUNDARIES[i] && code < BOUNDARIES[i + 1]) {
                        letter = LETTERS.charAt(i);
                        break;
                    }
                }
            }
            sb.append(letter);
        }
        return sb.toString();
    }
}
