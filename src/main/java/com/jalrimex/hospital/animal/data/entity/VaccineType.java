package com.jalrimex.hospital.animal.data.entity;

/**
 * A vaccine type; isRabies marks a rabies vaccine.
 */
public class VaccineType {
    private int id;
    private String name;
    /**
     * isRabies is an int flag, so it cannot be tested as a boolean directly.
     */
    private int isRabies;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getIsRabies() {
        return isRabies;
    }
}
