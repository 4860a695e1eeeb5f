/*
 * Both directions build a fresh Cipher from the same fixed key and IV bytes and convert text as
 * UTF-8.
 */
package com.cybetor.adbase.baseencrypt;

import android.util.Base64;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * c: AESUtils
 * d: 与服务端约定的AES加解密：AES/CBC/PKCS5Padding，密文为Base64（不换行）
 */
public class AESUtils {
    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final byte[] KEY = "cybetor#adbase@1".getBytes(UTF8);
    private static final byte[] IV = "0102030405060708".getBytes(UTF8);

    /**
     * Any failure, including null content, is rethrown as an unchecked IllegalStateException.
     */
    public static String encrypt(String content) {
        try {
            byte[] bytes = cipher(Cipher.ENCRYPT_MODE).doFinal(content.getBytes(UTF8));
            return Base64.encodeToString(bytes, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException("AES encrypt failed", e);
        }
    }

    /**
     * Failures here propagate as checked exceptions. trim drops whitespace around the Base64 text,
     * and a damaged input or a mismatched key surfaces from doFinal.
     */
    public static String decrypt(String content) throws Exception {
        byte[] bytes = cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(content.trim(), Base64.NO_WRAP));
        return new String(bytes, UTF8);
    }

    /**
     * A new Cipher is built on each call, so concurrent callers never share one object's state
     * between init and doFinal.
     */
    private static Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
        return cipher;
    }
}
