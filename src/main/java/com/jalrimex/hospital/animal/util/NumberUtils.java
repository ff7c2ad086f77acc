package com.jalrimex.hospital.animal.util;

public class NumberUtils {

    /** True when the text is one or more digits and nothing else. */
    public static boolean isNumeric(String str) {
        return str != null && str.matches("[0-9]+");
    }
}
