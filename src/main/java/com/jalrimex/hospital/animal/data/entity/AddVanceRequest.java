/*
 * Mutable bean holding the fields of a vaccine-record request for one pet: the pet id and RFID,
 * vaccine type, source, factory and batch, dose, duration and time. Each getter and setter passes
 * its value through with no checks. Unset fields keep Java defaults, zero for numbers and null for
 * strings, so callers must fill every value they need before the object is used.
 */
package com.jalrimex.hospital.animal.data.entity;

public class AddVanceRequest {

    private String batchNumber;
    private String factoryName;
    /**
     * isFree and isRabies are held as ints rather than booleans; nothing here limits them to 0 or
     * 1, so any int that is set is kept as is.
     */
    private int isFree;
    private int isRabies;
    private int petId;
    private String rfid;
    private String sourceName;
    private int vaccineDose;
    private int vaccineDuration;
    /**
     * vaccineFactoryId is a String while vaccineSourceId and vaccineTypeId are ints, so the
     * factory is identified by text and the others by number. factoryName and sourceName are
     * separate fields that this class never derives from those ids.
     */
    private String vaccineFactoryId;
    private int vaccineSourceId;
    /**
     * vaccineTime is a long with no unit fixed by this class; it is stored and returned unchanged.
     */
    private long vaccineTime;
    private int vaccineTypeId;

    public String getBatchNumber() {
        return batchNumber;
    }

    public void setBatchNumber(String batchNumber) {
        this.batchNumber = batchNumber;
    }

    public String getFactoryName() {
        return factoryName;
    }

    public void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
    }

    public int getIsFree() {
        return isFree;
    }

    public void setIsFree(int isFree) {
        this.isFree = isFree;
    }

    public int getIsRabies() {
        return isRabies;
    }

    public void setIsRabies(int isRabies) {
        this.isRabies = isRabies;
    }

    public int getPetId() {
        return petId;
    }

    public void setPetId(int petId) {
        this.petId = petId;
    }

    public String getRfid() {
        return rfid;
    }

    public void setRfid(String rfid) {
        this.rfid = rfid;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public int getVaccineDose() {
        return vaccineDose;
    }

    public void setVaccineDose(int vaccineDose) {
        this.vaccineDose = vaccineDose;
    }

    public int getVaccineDuration() {
        return vaccineDuration;
    }

    public void setVaccineDuration(int vaccineDuration) {
        this.vaccineDuration = vaccineDuration;
    }

    public String getVaccineFactoryId() {
        return vaccineFactoryId;
    }

    public void setVaccineFactoryId(String vaccineFactoryId) {
        this.vaccineFactoryId = vaccineFactoryId;
    }

    public int getVaccineSourceId() {
        return vaccineSourceId;
    }

    public void setVaccineSourceId(int vaccineSourceId) {
        this.vaccineSourceId = vaccineSourceId;
    }

    public long getVaccineTime() {
        return vaccineTime;
    }

    public void setVaccineTime(long vaccineTime) {
        this.vaccineTime = vaccineTime;
    }

    public int getVaccineTypeId() {
        return vaccineTypeId;
    }

    public void setVaccineTypeId(int vaccineTypeId) {
        this.vaccineTypeId = vaccineTypeId;
    }
}
