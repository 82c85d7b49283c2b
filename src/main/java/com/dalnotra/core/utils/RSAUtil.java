package com.dalnotra.core.utils;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RSAUtil {

    /**
     * The backend's public key (X.509, Base64); only the backend holds the private key.
     */
    private static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDNOsivh7u1kj9cx1J0BmiTY1dDpuR5fgUoGkiBduL0mZIUbaeUxcLIv4X6Y6zhl7fI82Di5etoOwEhfZb1otaCVGs9u2Mk9g8Uyz2p322lt+W7vtsHdpTEaidyPdbZDzQjOKxw60vd+ET2vWXnJTYWdOxvVQuczUqaDx51WS6RHwIDAQAB";

    /**
     * RSA with PKCS#1 padding over the UTF-8 bytes, returned as Base64 without line breaks.
     */
    public static String encrypt(String text) {
        try {
            PublicKey key = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(PUBLIC_KEY, Base64.DEFAULT)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return Base64.encodeToString(cipher.doFinal(text.getBytes("UTF-8")), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
