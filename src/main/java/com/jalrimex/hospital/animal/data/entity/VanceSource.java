package com.jalrimex.hospital.animal.data.entity;

/**
 * A vaccine source; isFree says whether vaccines from it are free.
 */
public class VanceSource {
    private int id;
    private String name;
    /**
     * isFree is an int flag rather than a boolean, and reads 0 when never set.
     */
    private int isFree;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getIsFree() {
        return isFree;
    }
}
