/*
 * Mutable entity for a customer: a nullable local key, a server id, name, identification, sex,
 * several addresses and contacts, times, a status, and six region ids from province down to
 * community. getReion and setRegion convert the six ids plus feedingAddress to and from a
 * SelectRegion in one step; the other fields use plain getters and setters. The 24-argument
 * constructor assigns every field in declaration order, so fields and parameters must be reordered
 * together.
 */
package com.jalrimex.hospital.animal.data.entity;

public class CustomerInfo {
    /**
     * Boxed Long so it can be null, unlike the int id, which defaults to 0 when unset.
     */
    private Long localId;
    private int id;
    private String name;
    private String identification;
    private int sex;
    private String residenceAddress;
    private String commonAddress;
    private String feedingAddress;
    private String mobile;
    private String emergencyContact;
    private String contactMobile;
    private long createTime;
    private String photoPath;
    private long realTime;
    /**
     * addressIds is a String kept apart from the six int region ids. getReion and setRegion never
     * read or write it, so this class does not keep it in step with them.
     */
    private String addressIds;
    private int status;
    private int provinceId;
    private int cityId;
    private int districtId;
    private int villageId;
    private int streetId;
    private int communityId;
    private long createId;
    private int recordId;
    /**
     * Arguments are assigned one to one with no checks; primitive parameters cannot be null, so
     * callers must pass 0 for unknown numbers.
     */
    public CustomerInfo(Long localId, int id, String name, String identification,
            int sex, String residenceAddress, String commonAddress,
            String feedingAddress, String mobile, String emergencyContact,
            String contactMobile, long createTime, String photoPath, long realTime,
            String addressIds, int status, int provinceId, int cityId,
            int districtId, int villageId, int streetId, int communityId,
            long createId, int recordId) {
        this.localId = localId;
        this.id = id;
        this.name = name;
        this.identification = identification;
        this.sex = sex;
        this.residenceAddress = residenceAddress;
        this.commonAddress = commonAddress;
        this.feedingAddress = feedingAddress;
        this.mobile = mobile;
        this.emergencyContact = emergencyContact;
        this.contactMobile = contactMobile;
        this.createTime = createTime;
        this.photoPath = photoPath;
        this.realTime = realTime;
        this.addressIds = addressIds;
        this.status = status;
        this.provinceId = provinceId;
        this.cityId = cityId;
        this.districtId = districtId;
        this.villageId = villageId;
        this.streetId = streetId;
        this.communityId = communityId;
        this.createId = createId;
        this.recordId = recordId;
    }
    /**
     * Leaves localId and every String null and every number 0.
     */
    public CustomerInfo() {
    }
    public String getAddressIds() {
        return this.addressIds;
    }
    public int getCityId() {
        return this.cityId;
    }
    public String getCommonAddress() {
        return this.commonAddress;
    }
    public int getCommunityId() {
        return this.communityId;
    }
    public String getContactMobile() {
        return this.contactMobile;
    }
    public long getCreateId() {
        return this.createId;
    }
    public long getCreateTime() {
        return this.createTime;
    }
    public int getDistrictId() {
        return this.districtId;
    }
    public String getEmergencyContact() {
        return this.emergencyContact;
    }
    public String getFeedingAddress() {
        return this.feedingAddress;
    }
    public int getId() {
        return this.id;
    }
    public String getIdentification() {
        return this.identification;
    }
    public Long getLocalId() {
        return this.localId;
    }
    public String getMobile() {
        return this.mobile;
    }
    public String getName() {
        return this.name;
    }
    public String getPhotoPath() {
        return this.photoPath;
    }
    public int getProvinceId() {
        return this.provinceId;
    }
    public long getRealTime() {
        return this.realTime;
    }
    public int getRecordId() {
        return this.recordId;
    }
    /**
     * Builds a new SelectRegion on each call. It maps cityId to cid, districtId to did, villageId
     * to tid, streetId to sid and communityId to lastId, and it carries feedingAddress as the
     * address; residenceAddress and commonAddress are not included. Example: provinceId 1, cityId
     * 2 and communityId 6 give a region with provinceId 1, cid 2 and lastId 6. Because a fresh
     * object is returned, changing it does not change this customer unless it is passed back
     * through setRegion.
     */
    public SelectRegion getReion(){
      SelectRegion selectRegion = new SelectRegion();
      selectRegion.setProvinceId(provinceId);
      selectRegion.setCid(cityId);
      selectRegion.setDid(districtId);
      selectRegion.setTid(villageId);
      selectRegion.setSid(streetId);
      selectRegion.setLastId(communityId);
      selectRegion.setAddress(feedingAddress);
      return selectRegion;
    }
    public String getResidenceAddress() {
        return this.residenceAddress;
    }
    public int getSex() {
        return this.sex;
    }
    public int getStatus() {
        return this.status;
    }
    public int getStreetId() {
        return this.streetId;
    }
    public int getVillageId() {
        return this.villageId;
    }
    public void setAddressIds(String addressIds) {
        this.addressIds = addressIds;
    }
    public void setCityId(int cityId) {
        this.cityId = cityId;
    }
    public void setCommonAddress(String commonAddress) {
        this.commonAddress = commonAddress;
    }
    public void setCommunityId(int communityId) {
        this.communityId = communityId;
    }
    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }
    public void setCreateId(long createId) {
        this.createId = createId;
    }
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
    public void setDistrictId(int districtId) {
        this.districtId = districtId;
    }
    public void setEmergencyContact(String emergencyContact) {
        this.emergencyContact = emergencyContact;
    }
    public void setFeedingAddress(String feedingAddress) {
        this.feedingAddress = feedingAddress;
    }
    public void setId(int id) {
        this.id = id;
    }
    public void setIdentification(String identification) {
        this.identification = identification;
    }
    public void setLocalId(Long localId) {
        this.localId = localId;
    }
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
    public void setName(String name) {
        this.name = name;
    }
    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }
    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }
    public void setRealTime(long realTime) {
        this.realTime = realTime;
    }
    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }
    /**
     * Reverse of getReion: it overwrites all six ids and feedingAddress together with whatever the
     * given region holds, so a partly filled region replaces every one of them. A null argument
     * throws NullPointerException on the first getter call.
     */
    public void setRegion(SelectRegion selectRegion){
            provinceId = selectRegion.getProvinceId();
            cityId = selectRegion.getCid();
            districtId = selectRegion.getDid();
            villageId = selectRegion.getTid();
            streetId = selectRegion.getSid();
            communityId = selectRegion.getLastId();
            feedingAddress = selectRegion.getAddress();
    }
    public void setResidenceAddress(String residenceAddress) {
        this.residenceAddress = residenceAddress;
    }
    public void setSex(int sex) {
        this.sex = sex;
    }
    public void setStatus(int status) {
        this.status = status;
    }
    public void setStreetId(int streetId) {
        this.streetId = streetId;
    }
    public void setVillageId(int villageId) {
        this.villageId = villageId;
    }
}
