/*
 * Plain holder for one entry carrying ids, addresses, a user and two times, with getters and
 * setters that store and return values unchanged. Every numeric field is a primitive int or long,
 * so an unset field reads 0, and a 0 cannot be told apart from a missing value.
 */
package com.jalrimex.hospital.animal.data.entity;

public class LogItem {
    private String address;
    /**
     * cityId, communityId, districtId, provinceId, streetId and villageId are independent ints;
     * setting one never updates or checks the others, so keeping them consistent is up to the
     * caller.
     */
    private int cityId;
    private int communityId;
    /**
     * createTime and vaccineTime are long here, unlike the String createTime in OrderList or the
     * Long in Execution, so the same name carries different types across these classes.
     */
    private long createTime;
    private int cusId;
    private int districtId;
    private int id;
    private int petId;
    /**
     * address and preventionAddress are separate strings; neither is derived from the other or
     * from the id fields.
     */
    private String preventionAddress;
    private int provinceId;
    private int recordId;
    private int streetId;
    /**
     * userId and userName are set independently, so nothing here ensures the name belongs to the
     * id.
     */
    private int userId;
    private String userName;
    private long vaccineTime;
    private int villageId;

    public String getAddress() {
        return address;
    }

    public int getCityId() {
        return cityId;
    }

    public int getCommunityId() {
        return communityId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getCusId() {
        return cusId;
    }

    public int getDistrictId() {
        return districtId;
    }

    public int getId() {
        return id;
    }

    public int getPetId() {
        return petId;
    }

    public String getPreventionAddress() {
        return preventionAddress;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public int getRecordId() {
        return recordId;
    }

    public int getStreetId() {
        return streetId;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public long getVaccineTime() {
        return vaccineTime;
    }

    public int getVillageId() {
        return villageId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setCommunityId(int communityId) {
        this.communityId = communityId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCusId(int cusId) {
        this.cusId = cusId;
    }

    public void setDistrictId(int districtId) {
        this.districtId = districtId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPetId(int petId) {
        this.petId = petId;
    }

    public void setPreventionAddress(String preventionAddress) {
        this.preventionAddress = preventionAddress;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public void setStreetId(int streetId) {
        this.streetId = streetId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVaccineTime(long vaccineTime) {
        this.vaccineTime = vaccineTime;
    }

    public void setVillageId(int villageId) {
        this.villageId = villageId;
    }
}
