/*
 * Reversibly scrambles strings by XOR against a number derived once from the app's signing info.
 * encrypt reads the text's bytes as a signed big integer, XORs it with SEED parsed as a decimal
 * BigInteger, and prints the result in base 16. decrypt parses that hex, applies the same XOR and
 * turns the bytes back into a string.
 */
package com.dalnotra.mall.utils;

import com.dalnotra.mall.ui.app.RGApp;

import java.math.BigInteger;

public class EncrUtil {

    private static final String SEED = AppUtils.getSingInfo(RGApp.getInstance().getApplicationContext(),
            RGApp.getInstance().getApplicationContext().getPackageName(), "SHA1");
    private static final int RADIX = 16;

    /**
     * Null and empty input both give "".
     */
    public static final String encrypt(String src) {
        if (null == src) return "";
        if (0 == src.length()) return "";
        BigInteger originBigInt = new BigInteger(src.getBytes());
        BigInteger seedBigInt = new BigInteger(SEED);
        String outStr = seedBigInt.xor(originBigInt).toString(RADIX);
        return outStr;
    }

    public static final String decrypt(String src) {
        if (null == src) return "";
        if (0 == src.length()) return "";
        BigInteger originBigInt = new BigInteger(SEED);
        BigInteger encryptBigInt = null;
        try {
            encryptBigInt = new BigInteger(src, RADIX).xor(originBigInt);
            String outStr = new String(encryptBigInt.toByteArray());
            return outStr;
        } catch (Exception e) {
            return "";
        }
    }
}
