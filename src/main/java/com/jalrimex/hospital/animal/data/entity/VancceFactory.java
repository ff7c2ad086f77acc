package com.jalrimex.hospital.animal.data.entity;

/**
 * A vaccine maker; its uuid is sent as the vaccine factory id.
 */
public class VancceFactory {
    /**
     * uuid is a string id, unlike the int ids of the other lookup types here.
     */
    private String uuid;
    private String name;

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }
}
