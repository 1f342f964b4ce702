package com.evsanix.agent.utils;

import java.text.Collator;
import java.util.Locale;

/**
 * Chinese characters to pinyin letters, for sorting and the letter index.
 */
public class CnToLetterCharUtil {
    /** The first character of each pinyin initial, in collation order; "" where no syllable starts with it. */
    private static final String[] BOUNDARIES = {"阿", "八", "嚓", "哒", "妸", "发", "旮", "哈", "", "讥", "咔", "垃", "痳",
            "拏", "噢", "妑", "七", "呥", "仨", "它", "", "", "屲", "夕", "丫", "帀"};

    /**
     * The spelling of str as initials: each Chinese character gives the first letter of its
     * pinyin (lower case), other characters stay. Only the initials form exists; full
     * spelling would need a pinyin dictionary.
     */
    public static String getSpell(String str, boolean full) {
        if (str == null) return "";
        Collator collator = Collator.getInstance(Locale.CHINA);
        StringBuilder sb = new StringBuilder();
        for (char c : str.toCharArray()) {
            if (c < 0x4e00 || c > 0x9fa5) {
                sb.append(c);
                continue;
            }
            char letter = c;
            for (int i = BOUNDARIES.length - 1; i >= 0; i--) {
                if (BOUNDARIES[i].length() > 0 && collator.compare(String.valueOf(c), BOUNDARIES[i]) >= 0) {
                    letter = (char) ('a' + i);
                    break;
                }
            }
            sb.append(letter);
        }
        return sb.toString();
    }
}
