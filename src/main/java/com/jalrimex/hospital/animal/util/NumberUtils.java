package com.jalrimex.hospital.animal.util;

public class NumberUtils {

    /** True when the text is digits and nothing else, few enough for an int (a customer id); a chip code is too long. */
    public static boolean isNumeric(String str) {
        // A ten-digit string is compared as text against the int maximum: "2147483647" passes and
        // "2147483648" fails.
        return str != null && str.matches("[0-9]{1,10}") && (str.length() < 10 || str.compareTo("2147483647") <= 0);
    }
}
