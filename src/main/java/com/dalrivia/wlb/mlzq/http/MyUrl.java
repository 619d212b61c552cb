package com.dalrivia.wlb.mlzq.http;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MyUrl {

    /**
     * The password as the server gets it: the lower-case MD5 hex of user id + password, so the
     * same pair always gives the same signature and the typed password is never sent.
     */
    public static String getSignature(String userId, String password) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest((userId + password).getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }
}
