package com.jalrimex.hospital.animal.data.entity;

/**
 * A vaccine type; isRabies marks a rabies vaccine.
 */
public class VaccineType {
    private int id;
    private int isRabies;

    public int getId() {
        return id;
    }

    public int getIsRabies() {
        return isRabies;
    }
}
