/*
 * Plain settings holder with no logic: every getter returns the stored value as is. All numeric
 * fields are boxed Integer, so each can be null when absent, and code that unboxes one into an int
 * must check for null first or get a NullPointerException.
 */
package com.jalrimex.hospital.animal.data.entity;

public class HosExt {
    private Integer id;
    private Integer hospId;
    /**
     * dogRegister, needRfid, needIdcard, reissueLimit and holidayStatus are plain numbers; nothing
     * here limits their range or ties one to another.
     */
    private Integer dogRegister;
    private Integer needRfid;
    private Integer needIdcard;
    /**
     * vaccinesCooperationConfig and tagColor are kept as raw strings; nothing here parses or
     * validates them.
     */
    private String vaccinesCooperationConfig;
    private Integer reissueLimit;
    private Integer holidayStatus;
    private String tagColor;

    public Integer getDogRegister() {
        return dogRegister;
    }

    public Integer getHolidayStatus() {
        return holidayStatus;
    }

    public Integer getHospId() {
        return hospId;
    }

    public Integer getId() {
        return id;
    }

    public Integer getNeedIdcard() {
        return needIdcard;
    }

    public Integer getNeedRfid() {
        return needRfid;
    }

    public Integer getReissueLimit() {
        return reissueLimit;
    }

    public String getTagColor() {
        return tagColor;
    }

    public String getVaccinesCooperationConfig() {
        return vaccinesCooperationConfig;
    }

    public void setDogRegister(Integer dogRegister) {
        this.dogRegister = dogRegister;
    }

    public void setHolidayStatus(Integer holidayStatus) {
        this.holidayStatus = holidayStatus;
    }

    public void setHospId(Integer hospId) {
        this.hospId = hospId;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setNeedIdcard(Integer needIdcard) {
        this.needIdcard = needIdcard;
    }

    public void setNeedRfid(Integer needRfid) {
        this.needRfid = needRfid;
    }

    public void setReissueLimit(Integer reissueLimit) {
        this.reissueLimit = reissueLimit;
    }

    public void setTagColor(String tagColor) {
        this.tagColor = tagColor;
    }

    public void setVaccinesCooperationConfig(String vaccinesCooperationConfig) {
        this.vaccinesCooperationConfig = vaccinesCooperationConfig;
    }
}
