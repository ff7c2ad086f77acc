/*
 * Maps the integer codes 0 and 1 to display text for no/yes, male/female and, for animals,
 * male/female; any other code yields an empty string.
 */
package com.jalrimex.hospital.animal.util;

public class CodeUtils {

    public static String getYesNoText(int code) {
        switch (code) {
            case 0:
                return "否";
            case 1:
                return "是";
        }
        return "";
    }

    public static String getGenderText(int code) {
        switch (code) {
            case 0:
                return "男";
            case 1:
                return "女";
        }
        return "";
    }

    public static String getAnimalSexText(int code) {
        switch (code) {
            case 0:
                return "公";
            case 1:
                return "母";
        }
        return "";
    }
}
