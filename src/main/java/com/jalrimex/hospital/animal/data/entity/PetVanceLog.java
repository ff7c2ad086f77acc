/*
 * Plain data holder whose fields describe a vaccine record for a pet: ten private fields, each
 * with a getter and a setter that read or assign it directly, and no other logic.
 */
package com.jalrimex.hospital.animal.data.entity;

/**
 * Only the implicit no-argument constructor exists, so the numeric fields start at 0 and the
 * Strings at null until a setter runs; the setters accept any value, including null, without
 * checks.
 */
public class PetVanceLog {
    private String address;
    private long createTime;
    private int cusId;
    private int id;
    private int petId;
    private String preventionAddress;
    private String sourceName;
    private int userId;
    private String vaccineName;
    /**
     * Here vaccineTime is a long, whereas PetInfo keeps a vaccineTime as a String next to a
     * separate long vacTime.
     */
    private long vaccineTime;

    public String getAddress() {
        return this.address;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public int getCusId() {
        return this.cusId;
    }

    public int getId() {
        return this.id;
    }

    public int getPetId() {
        return this.petId;
    }

    public String getPreventionAddress() {
        return this.preventionAddress;
    }

    public String getSourceName() {
        return this.sourceName;
    }

    public int getUserId() {
        return this.userId;
    }

    public String getVaccineName() {
        return this.vaccineName;
    }

    public long getVaccineTime() {
        return this.vaccineTime;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCusId(int cusId) {
        this.cusId = cusId;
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

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setVaccineName(String vaccineName) {
        this.vaccineName = vaccineName;
    }

    public void setVaccineTime(long vaccineTime) {
        this.vaccineTime = vaccineTime;
    }
}
