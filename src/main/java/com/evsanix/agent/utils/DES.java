package com.evsanix.agent.utils;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Reversible scrambling of stored text: each character is XORed with the low five bits of a DES
 * key stream, so a character stays in its block of 32 (printable stays printable) and applying
 * encryptDataReversible twice gives the original text.
 */
public class DES {
    private static final String KEY = "DES_KEY!";

    public static String encryptDataReversible(String data) {
        if (data == null) return null;
        try {
            Cipher cipher = Cipher.getInstance("DES/ECB/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes("UTF-8"), "DES"));
            char[] chars = data.toCharArray();
            byte[] counter = new byte[8];
            byte[] stream = new byte[0];
            for (int i = 0; i < chars.length; i++) {
                if (i % 8 == 0) {
                    counter[7] = (byte) (i / 8);
                    counter[6] = (byte) (i / 8 >> 8);
                    stream = cipher.doFinal(counter);
                }
                chars[i] = (char) (chars[i] ^ (stream[i % 8] & 0x1f));
            }
            return new String(chars);
        } catch (Exception e) {
            e.printStackTrace();
            return data;
        }
    }
}
