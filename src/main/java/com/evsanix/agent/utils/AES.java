package com.evsanix.agent.utils;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC/PKCS5Padding with the app's fixed key and IV; the cipher text is Base64. Used for
 * passwords (sent and stored) and for clue phone and ID numbers.
 */
public class AES {
    private static final String KEY = "AES_KEY_PLACEHLD";
    private static final String IV = "AES_IV_PLACEHOLD";

    public static String Encrypt(String plain) {
        if (plain == null) return "";
        try {
            return Base64.encode(cipher(Cipher.ENCRYPT_MODE).doFinal(plain.getBytes("UTF-8")));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /** Blank or undecryptable text gives "". */
    public static String Decrypt(String encrypted) {
        if (Util.isBlankString(encrypted)) return "";
        try {
            return new String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(encrypted)), "UTF-8");
        } catch (Exception e) {
            return "";
        }
    }

    private static Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(KEY.getBytes("UTF-8"), "AES"),
                new IvParameterSpec(IV.getBytes("UTF-8")));
        return cipher;
    }
}
