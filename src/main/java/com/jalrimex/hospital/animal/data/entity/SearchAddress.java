/*
 * Read-only address search result: ids for five region levels, from province down to community,
 * plus names for only the area, street, community and small community levels. There are no
 * setters, so the values come from whatever fills the fields.
 */
package com.jalrimex.hospital.animal.data.entity;

/**
 * One community from the address search, with the names and int ids of its region levels.
 */
public class SearchAddress {
    private int id;
    private int provinceId;
    private int cityId;
    private int areaId;
    private int streetId;
    private int communityId;
    private String areaName;
    private String streetName;
    private String communityName;
    /**
     * A name level below community with no matching id field.
     */
    private String smallCommunityName;
    /**
     * Kept as an int flag, so callers compare it with a number rather than test a boolean.
     */
    private int isLimit;

    public int getId() {
        return id;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public int getCityId() {
        return cityId;
    }

    public int getAreaId() {
        return areaId;
    }

    public int getStreetId() {
        return streetId;
    }

    public int getCommunityId() {
        return communityId;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getStreetName() {
        return streetName;
    }

    public String getCommunityName() {
        return communityName;
    }

    public String getSmallCommunityName() {
        return smallCommunityName;
    }

    public int getIsLimit() {
        return isLimit;
    }
}
