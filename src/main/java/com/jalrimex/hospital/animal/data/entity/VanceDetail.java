/*
 * Read-only holder for a vaccination lookup result. The id fields link the record, pet and
 * customer, the string fields carry names and the date as text, and dose and duration are plain
 * ints. There are no setters.
 */
package com.jalrimex.hospital.animal.data.entity;

/**
 * A pet found for vaccination (customer, pet, chip), and for a recorded vaccination its record:
 * vaccine type, factory, batch, source, time (yyyy-MM-dd), dose and duration.
 */
public class VanceDetail {
    /**
     * As an int, recordId reads 0 when nothing fills it, so 0 cannot be told apart from a real id
     * of 0.
     */
    private int recordId;
    private int petId;
    private int cusId;
    private String rfid;
    private String cusName;
    private String mobile;
    private String petName;
    private String commonAddress;
    private String vaccineTypeName;
    private String factoryName;
    private String batchNumber;
    private String sourceName;
    /**
     * Held as a String rather than a number, so the date text is kept exactly as received.
     */
    private String vaccineTime;
    private int vaccineDose;
    private int vaccineDuration;

    public int getRecordId() {
        return recordId;
    }

    public int getPetId() {
        return petId;
    }

    public int getCusId() {
        return cusId;
    }

    public String getRfid() {
        return rfid;
    }

    public String getCusName() {
        return cusName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPetName() {
        return petName;
    }

    public String getCommonAddress() {
        return commonAddress;
    }

    public String getVaccineTypeName() {
        return vaccineTypeName;
    }

    public String getFactoryName() {
        return factoryName;
    }

    public String getBatchNumber() {
        return batchNumber;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getVaccineTime() {
        return vaccineTime;
    }

    public int getVaccineDose() {
        return vaccineDose;
    }

    public int getVaccineDuration() {
        return vaccineDuration;
    }
}
