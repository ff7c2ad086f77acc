package com.jalrimex.hospital.animal.data.entity;

/**
 * Result of a save or bind: the new record id, or the bound tag's qrcode.
 */
public class UpResonse {
    /**
     * Only one of these is filled per result; an unset id reads 0 and an unset qrcode reads null.
     */
    private int id;
    private String qrcode;

    public int getId() {
        return id;
    }

    public String getQrcode() {
        return qrcode;
    }
}
