/*
 * Computes lowercase hexadecimal MD5 digests of byte arrays and whole files, and deletes files by
 * path. fileMd5 reads the whole file into memory and passes it to md5Hex; both return an empty
 * string when reading or hashing fails.
 */
package com.jalrimex.hospital.animal.util;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;

public class FileUtils {

    public static String md5Hex(byte[] data) {
        char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f',};
        try {
            MessageDigest messagedigest = MessageDigest.getInstance("MD5");
            messagedigest.update(data);
            byte[] bytes = messagedigest.digest();
            char[] hex = new char[bytes.length * 2];
            int j = 0;
            for (int i = 0; i < bytes.length; i++) {
                int k = bytes[i];
                // Each byte becomes two hex characters, high nibble first, and the & 0xF masks
                // drop sign extension, so byte -1 (0xFF) gives "ff"; a 16-byte digest yields 32
                // characters.
                hex[(j++)] = hexDigits[(k >>> 4 & 0xF)];
                hex[(j++)] = hexDigits[(k & 0xF)];
            }
            return new String(hex);
        } catch (Exception exception) {
        }
        return "";
    }

    public static String fileMd5(File file) {
        // The buffer is sized from file.length() cast to int, and a single read call fills it.
        byte[] data = new byte[(int) file.length()];
        try (FileInputStream fis = new FileInputStream(file)) {
            fis.read(data);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        String s = md5Hex(data);
        return StringUtils.nullToEmpty(s);
    }

    /** Deletes the files at the given paths; missing ones are skipped. */
    public static void deleteFiles(java.util.List<String> paths) {
        for (String path : paths) {
            new File(path).delete();
        }
    }
}
