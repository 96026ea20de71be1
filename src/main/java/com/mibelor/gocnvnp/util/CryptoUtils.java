/*
 * Provides XOR-plus-Base64 symmetric encoding, random strings and parameter signing.
 * encryptWithKey Base64-encodes the text and XORs it with an MD5 key derived from an expiry time,
 * a 13-char random salt and the shared key. It then appends the expiry XOR salt and the salt XOR
 * key, and Base64-encodes the whole. decryptWithKey peels those two 13-char tails off the end in
 * reverse.
 */
package com.mibelor.gocnvnp.util;

import android.util.Base64;

import com.blankj.utilcode.util.EncryptUtils;

import java.security.SecureRandom;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Random;

public class CryptoUtils {
    /**
     * The key repeats cyclically, e.g. with a 3-char key index 4 uses k[1]. The output has the
     * same length as the input, and applying it twice with the same key restores the input.
     */
    private static String xorCipher(String content, String key) {
        char[] c = content.toCharArray();
        char[] k = key.toCharArray();
        char[] r = new char[c.length];
        for (int i = 0; i < c.length; i++) {
            r[i] = (char) (c[i] ^ k[i % key.length()]);
        }
        return new String(r);
    }

    /**
     * Draws each char from a 36-symbol lowercase-and-digit alphabet with SecureRandom; a length of
     * 0 returns an empty string.
     */
    public static String randomString(int length) {
        String str = "abcdefghijklmnopqrstuvwxyz0123456789";
        Random random = new SecureRandom();
        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < length; i++) {
            int num = random.nextInt(str.length());
            buf.append(str.charAt(num));
        }
        return buf.toString();
    }

    public static String decryptDefault(String content) {
        String s = new String(Base64.decode(content.getBytes(), Base64.NO_WRAP));
        String r = xorCipher(s.substring(s.length() - 13), "");
        String k = EncryptUtils.encryptMD5ToString(xorCipher(s.substring(s.length() - 26, s.length() - 13), r) + r + "").toLowerCase();
        String c = xorCipher(s.substring(0, s.length() - 26), k);
        return new String(Base64.decode(c.getBytes(), Base64.NO_WRAP));
    }

    /**
     * The decoded string must hold at least 26 chars or substring throws. The last 13 XOR key give
     * the salt r, the previous 13 XOR r give the expiry, and MD5(expiry + r + key) in lowercase
     * hex decodes the rest. The expiry is only used in the key here, not checked against the
     * clock.
     */
    public static String decryptWithKey(String content, String key) {
        String s = new String(Base64.decode(content.getBytes(), Base64.NO_WRAP));
        String r = xorCipher(s.substring(s.length() - 13), key);
        String k = EncryptUtils.encryptMD5ToString(xorCipher(s.substring(s.length() - 26, s.length() - 13), r) + r + key).toLowerCase();
        String c = xorCipher(s.substring(0, s.length() - 26), k);
        return new String(Base64.decode(c.getBytes(), Base64.NO_WRAP));
    }

    public static String encryptWithKey(String content, String key) {
        String r = randomString(13);
        // Now plus 120000 ms; epoch millis have 13 digits, which matches the fixed 13-char slot
        // decryptWithKey reads back.
        String expired = (System.currentTimeMillis() + 120 * 1000) + "";
        String k = EncryptUtils.encryptMD5ToString(expired + r + key).toLowerCase();
        // Base64-encoding first keeps the XORed payload a text string before the final Base64
        // wrap.
        String c = xorCipher(new String(Base64.encode(content.getBytes(), Base64.NO_WRAP)), k);
        String el = xorCipher(expired, r);
        String rl = xorCipher(r, key);
        return new String(Base64.encode((c + el + rl).getBytes(), Base64.NO_WRAP));
    }

    /**
     * Mutates the caller's list, so it must be modifiable: nulls are removed, the key is appended,
     * and everything is sorted and joined with no separator. For example, [b, a] with key k hashes
     * "abk" to a SHA-1 hex string. A null list throws NullPointerException.
     */
    public static String signParams(List<String> params, String key) {
        Objects.requireNonNull(params, "");
        params.removeAll(Collections.singleton(null));
        params.add(key);
        Collections.sort(params);
        StringBuilder sb = new StringBuilder();
        for (String p : params) {
            sb.append(p);
        }
        return EncryptUtils.encryptSHA1ToString(sb.toString());
    }
}
