/*
 * Builds MD5-based hex strings: md5 hashes a string's bytes, buildSignature hashes six chosen
 * characters of that hash, and interleave and encrypt hash a key placed between characters of a
 * signature. sign chains them as encrypt(buildSignature(data), key). When md5 returns null,
 * buildSignature hashes an empty string instead.
 */
package com.jalrimex.hospital.animal.util;

import java.security.MessageDigest;

public class PasswordEncoder {

    /**
     * MD5加密
     */
    public static final String md5(String plainText) {
        try {
            char hexDigits[] = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f',};// 用来将字节转换成16进制表示的字符
            // getBytes uses the platform default charset, so non-ASCII input hashes differently
            // under another charset.
            byte[] btInput = plainText.getBytes();
            // 获得MD5摘要算法的 MessageDigest 对象
            MessageDigest mdInst = MessageDigest.getInstance("MD5");
            // 使用指定的字节更新摘要
            mdInst.update(btInput);
            // 获得密文
            byte[] md = mdInst.digest();
            // 把密文转换成十六进制的字符串形式
            int j = md.length;
            char str[] = new char[j * 2];
            int k = 0;
            for (int i = 0; i < j; i++) {
                byte byte0 = md[i];
                // For example, digest byte 0xAB becomes 'a' then 'b', so the 16-byte digest gives
                // 32 characters.
                str[k++] = hexDigits[byte0 >>> 4 & 0xf];
                str[k++] = hexDigits[byte0 & 0xf];
            }
            return new String(str);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 根据根据md5算法，对源值进行加密处理，生成签名
     *
     * @param value - 源值
     * @return 签名signature
     */
    public static String buildSignature(String value) {
        String mdStringA = md5(value);
        StringBuilder sb = new StringBuilder();
        if (mdStringA != null) {
            // Takes the characters at indexes 3, 8, 10, 11, 13 and 15 of the 32-character hash, so
            // the result is the MD5 of a 6-character string.
            sb.append(mdStringA.charAt(3));
            sb.append(mdStringA.charAt(8));
            sb.append(mdStringA.charAt(10));
            sb.append(mdStringA.charAt(11));
            sb.append(mdStringA.charAt(13));
            sb.append(mdStringA.charAt(15));
        }
        return md5(sb.toString());
    }


    /**
     * 根据源值与密钥因子先进行签名，再用源值签名根据密钥因子进行加密
     *
     * @param mdString - 签名
     * @param keyStr   - 密钥因子
     * @return 加密字符串
     */
    public static String encrypt(String mdString, String keyStr) {
        // Hashes twice: the inner interleave gives a 32-character hash, which then serves as the
        // key for an outer interleave with the same mdString.
        return interleave(mdString, interleave(mdString, keyStr));
    }

    /**
     * Signs data with a key: the data's signature (buildSignature) encrypted with the key.
     */
    public static String sign(String key, String data) {
        return encrypt(buildSignature(data), key);
    }

    /**
     * 取签名第0、8位字符、密钥因子、签名第3、10位字符拼接后做MD5
     */
    public static String interleave(String mdString, String keyStr) {
        // mdString needs at least 11 characters or substring throws; with a 32-character hash, the
        // hashed text is 2 characters, then the key, then 2 more characters.
        String passwordSecurityCode = mdString.substring(0, 1) + mdString.substring(8, 9)
                + keyStr
                + mdString.substring(3, 4) + mdString.substring(10, 11);
        return md5(passwordSecurityCode);
    }

}
