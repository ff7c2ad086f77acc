package com.jalrimex.hospital.animal.data.entity;

/**
 * One vaccination record: the pet it belongs to and the pet's RFID.
 */
public class VanceDetail {
    private int petId;
    private String rfid;

    public int getPetId() {
        return petId;
    }

    public String getRfid() {
        return rfid;
    }
}
