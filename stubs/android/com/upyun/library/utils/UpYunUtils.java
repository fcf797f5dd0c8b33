// Stand-in for com.upyun.library.utils.UpYunUtils (UpYun Android SDK, not served by any registry):
// the MD5 helpers the app uses for the operator password and the content-md5 check.
package com.upyun.library.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class UpYunUtils {

    public static String md5(String text) {
        MessageDigest md = md5();
        return hex(md.digest(text.getBytes(StandardCharsets.UTF_8)));
    }

    /** MD5 of the file's bytes, or null when it can't be read. */
    public static String md5Hex(File file) {
        MessageDigest md = md5();
        try (InputStream in = new FileInputStream(file)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                md.update(buf, 0, n);
            }
        } catch (IOException e) {
            return null;
        }
        return hex(md.digest());
    }

    private static MessageDigest md5() {
        try {
            return MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
