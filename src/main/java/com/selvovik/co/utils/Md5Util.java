/*
 * Hashes strings with MD5 into hex text and converts strings to and from Base64. getMD5Pwd and
 * getMD5String hash concatenated input and format the digest through getString as 32 lowercase hex
 * characters. getMD5Str formats its own digest in uppercase. encodeString and decodeString wrap
 * Android Base64 without line breaks and return "" on null input or failure.
 */
package com.selvovik.co.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5加密工具类
 *
 */

public class Md5Util {

    /**
     * Turns each byte into two hex digits, high nibble first. The byte is sign-extended to int,
     * and & 0xf keeps only one nibble: 0xAB (-85) becomes 0xFFFFFFAB, then >>> 4 & 0xf gives a and
     * & 0xf gives b, so "ab".
     */
    private static String getString(byte[] md) {
        char hexDigits[] = { '0', '1', '2', '3', '4', '5', '6', '7', '8',
                '9', 'a', 'b', 'c', 'd', 'e', 'f' };
        int j = md.length;
        char str[] = new char[j * 2];
        int k = 0;
        for (int i = 0; i < j; i++) {
            byte b = md[i];
            str[k++] = hexDigits[b >>> 4 & 0xf];
            str[k++] = hexDigits[b & 0xf];
        }

        return new String(str);
    }

    /**
     * 明文密码加盐后采用MD5加密
     * @param pwd 明文密码
     * @param salt 盐值
     * @return MD5密码
     */
    public static String getMD5Pwd(String pwd, String salt) {
        // The salt is appended after the password. getBytes without a charset uses the platform
        // default.
        String data = pwd + salt;
        try {
            byte[] datas = data.getBytes();
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(datas);

            byte[] digest = md.digest();
            return getString(digest);

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return "";
    }

    public static String getMD5String(String strCountryCode, String strPhoneNumber) {

        // The hashed text is "country_code=<code>&phone=<number>" followed by a fixed suffix.
        String md5Password = "country_code=" + strCountryCode + "&phone="
                + strPhoneNumber + "YOUR_SIGN_SALT";
        try {
            byte[] datas = md5Password.getBytes();
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(datas);

            byte[] digest = md.digest();
            return getString(digest);

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return "";
    }

    /**  
     * 生成32位md5码
     */
    public static String getMD5Str(String password) throws Exception {

        MessageDigest md = null;
        try {
            md = MessageDigest.getInstance("MD5");
            md.reset();

            // A null or empty password skips update, so the result is the digest of no input.
            if(password != null && !password.equals("")){
                md.update(password.getBytes("UTF-8"));
            }

        } catch (NoSuchAlgorithmException e) {
            // Both failure cases are rethrown as a plain Exception with no cause attached.
            throw new Exception();
        } catch (UnsupportedEncodingException e) {
            throw new Exception();
        }
        byte[] b = md.digest();

        StringBuffer res = new StringBuffer();
        for(int i=0;i<b.length;i++){
            // toHexString of the masked byte gives one or two digits. Single digits get a leading
            // 0, so 0x05 becomes "05" and the result always has 32 characters.
            if(Integer.toHexString((0x000000ff) & b[i]).length()==1){
                res.append("0").append(Integer.toHexString((0x000000ff) & b[i]));
            }else{
                res.append(Integer.toHexString((0x000000ff) & b[i]));
            }
        }

        return res.toString().toUpperCase();
    }

    public static String encodeString(String mByUser) {
        String encodedString = "";
        if (mByUser != null) {
            try {
                // NO_WRAP keeps the output on one line with no trailing newline.
                encodedString = new String(
                        Base64.encode(mByUser.getBytes("utf-8"), Base64.NO_WRAP), "utf-8");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return encodedString;
    }

    public static String decodeString(String mByUser){
        String decodedString = "";
        // Null, empty or undecodable input returns "", because the decode failure is caught below.
        if (!TextUtils.isEmpty(mByUser)) {
            try {
                decodedString = new String(Base64.decode(mByUser, Base64.NO_WRAP), "utf-8");
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        return decodedString;
    }
}
