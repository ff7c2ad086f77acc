package com.jalrimex.hospital.animal.data.entity;

/**
 * Dog tag colour for a pet, with the server's note about it.
 */
public class ColorResult {
    /**
     * There are no setters, so these values can only be set reflectively, for example by a JSON
     * parser.
     */
    private int color;
    private String msg;

    public int getColor() {
        return color;
    }

    public String getMsg() {
        return msg;
    }
}
