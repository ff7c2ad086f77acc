/*
 * Plain data holder whose getters and setters store and return values unchanged, with no checks or
 * derived values.
 */
package com.jalrimex.hospital.animal.data.entity;

public class EnterPetVancce {
    private int recordId;
    private int petId;
    private String name;
    private String mobile;
    /**
     * hospId is a boxed Integer, unlike the int ids above, so it can be null when no value was
     * set, and unboxing that null into an int throws NullPointerException.
     */
    private Integer hospId;
    private String commonAddress;
    /**
     * createTime is kept as text, not as a number, so nothing in this class parses or checks its
     * format.
     */
    private String createTime;

    public String getCommonAddress() {
        return commonAddress;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Integer getHospId() {
        return hospId;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public int getPetId() {
        return petId;
    }

    public int getRecordId() {
        return recordId;
    }

    public void setCommonAddress(String commonAddress) {
        this.commonAddress = commonAddress;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setHospId(Integer hospId) {
        this.hospId = hospId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPetId(int petId) {
        this.petId = petId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }
}
