/*
 * Hashes a string's UTF-8 bytes with MD5 into 32 lowercase hex characters, two per digest byte. A
 * missing MD5 provider is rethrown as IllegalStateException.
 */
package com.cybetor.adbase.baseutils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * c: MD5Utill
 * d: MD5 摘要，输出32位小写十六进制
 */
public class MD5Utill {

    public static String md5Hex(String content) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(content.getBytes(Charset.forName("UTF-8")));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff widens the signed byte to an int in 0..255, so -1 becomes 255 and
                // prints "ff". %02x pads 10 to "0a", which keeps every byte at two characters.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
