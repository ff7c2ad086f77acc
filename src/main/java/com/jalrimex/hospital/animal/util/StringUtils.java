/*
 * Small string helpers for zero padding, null and empty checks, and lenient integer parsing.
 */
package com.jalrimex.hospital.animal.util;

public class StringUtils {

    public static String formatTwoDigits(int value) {
        // Only values below 10 get a leading zero: 7 gives "07" and 12 gives "12".
        if (value < 10) {
            return "0" + value;
        }
        return "" + value;
    }

    public static String padLeftZeros15(int value) {
        StringBuffer sb = new StringBuffer();
        String valStr = "" + value;
        // Pads on the left to 15 characters, so 42 gives thirteen zeros followed by "42".
        int padCount = 15 - valStr.length();
        for (int i = 0; i < padCount; i++) {
            sb.append("0");
        }
        sb.append(valStr);
        return sb.toString();
    }

    public static boolean isEmpty(String str) {
        return null == str || "".equals(str);
    }

    public static String nullToEmpty(String str) {
        if (null == str) {
            return "";
        }
        return str;
    }

    /** The text, or "-" when there is none. */
    public static String nonNullOrDash(String str) {
        return str == null ? "-" : str;
    }

    public static int parseIntOrZero(Object obj) {
        // Returns 0 for null, an empty string, or anything not made only of ASCII digits (so "-5"
        // and " 7" give 0); a digit string beyond int range makes parseInt throw
        // NumberFormatException.
        return obj == null || "".equals(obj) || !obj.toString().matches("[0-9]+") ? 0 : Integer.parseInt(obj.toString());

    }
}
