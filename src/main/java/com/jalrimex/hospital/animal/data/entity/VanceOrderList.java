package com.jalrimex.hospital.animal.data.entity;

/**
 * One vaccination appointment row: its code (looked up by the vaccination form), the customer
 * and pet, and the time booked.
 */
public class VanceOrderList {
    /**
     * id is the appointment row id. code is the separate value the vaccination form looks up.
     */
    private int id;
    private String code;
    private int cusId;
    private int petId;
    private String cusName;
    private String mobile;
    private String petName;
    private String commonAddress;
    /**
     * appointmentTime is a string, and no format is enforced here.
     */
    private String appointmentTime;

    public int getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public int getCusId() {
        return cusId;
    }

    public int getPetId() {
        return petId;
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

    public String getAppointmentTime() {
        return appointmentTime;
    }
}
