/*
 * Masks personal text for display and maps a period code to a time-of-day label.
 */
package com.jalrimex.hospital.animal.util;

public class IdCardUtils {

    /**
     * Null becomes "**"; names of up to 6 characters are returned whole, and longer ones keep
     * their first 6 characters followed by ten asterisks.
     */
    public static String maskName(String name) {
        if (name == null) {
            return "**";
        } else {
            return name.length() <= 6 ? name :
                    name.length() <= 6 ? name :
                            name.substring(0, 6) + "**********";
        }
    }

    public static String maskIdCard(String idCard) {
        // An input of 18 or more characters keeps its first 3 and last 4 around "****"; 6 to 17
        // characters keep the first 2 and last 2; null or shorter input becomes ten asterisks.
        return idCard != null && idCard.length() >= 18 ? idCard.substring(0, 3) + "****" + idCard.substring(idCard.length() - 4, idCard.length()) : (idCard != null && idCard.length() >= 6 ? idCard.substring(0, 2) + "****" + idCard.substring(idCard.length() - 2, idCard.length()) : "**********");
    }

    public static String maskFirstChar(String name) {
        if (name == null) {
            return "**";
        } else {
            // Keeps the first character plus a single "*", so "abc" gives "a*"; an empty or
            // one-character name is returned unchanged.
            return name.length() <= 1 ? name : (name.length() > 1 ? name.substring(0, 1) + "*" : "**");
        }
    }

    public static String maskPhone(String phone) {
        // Only input of exactly 11 characters is masked, as first 3 + "****" + last 4; any other
        // length, and null, becomes ten asterisks.
        return phone != null && phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7, 11) : "**********";
    }

    /**
     * Codes 1, 2 and 3 map to morning, afternoon and evening labels; any other value gives an
     * empty string.
     */
    public static String getPeriodText(int period) {
        switch (period) {
            case 1:
                return "上午";
            case 2:
                return "下午";
            case 3:
                return "晚上";
        }
        return "";
    }
}
