/*
 * Mutable bean for one booking: a booking code, bookingDate and bookingTime, creation time,
 * status, and the ids of the customer, hospital, pet, pet user and record, plus three loosely
 * typed fields. Getters and setters store values unchanged, without checks or defaults beyond
 * Java's.
 */
package com.jalrimex.hospital.animal.data.entity;

public class Booking {

    private String bookingCode;
    /**
     * bookingDate is a long and bookingTime an int, so the two are held separately; this class
     * fixes no unit for either.
     */
    private long bookingDate;
    private int bookingTime;
    /**
     * commonAddress, cusName and mobile are typed Object, so whatever is put there is kept as is,
     * possibly null. Code reading them must check the runtime type before casting, for example
     * testing instanceof String before treating one as text.
     */
    private Object commonAddress;
    private long createTime;
    private int cusId;
    private Object cusName;
    private int hospId;
    private int id;
    private Object mobile;
    private int petId;
    private int petUserId;
    private int recordId;
    /**
     * status is a plain int with no range enforced here.
     */
    private int status;

    public String getBookingCode() {
        return bookingCode;
    }

    public long getBookingDate() {
        return bookingDate;
    }

    public int getBookingTime() {
        return bookingTime;
    }

    public Object getCommonAddress() {
        return commonAddress;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getCusId() {
        return cusId;
    }

    public Object getCusName() {
        return cusName;
    }

    public int getHospId() {
        return hospId;
    }

    public int getId() {
        return id;
    }

    public Object getMobile() {
        return mobile;
    }

    public int getPetId() {
        return petId;
    }

    public int getPetUserId() {
        return petUserId;
    }

    public int getRecordId() {
        return recordId;
    }

    public int getStatus() {
        return status;
    }

    public void setBookingCode(String bookingCode) {
        this.bookingCode = bookingCode;
    }

    public void setBookingDate(long bookingDate) {
        this.bookingDate = bookingDate;
    }

    public void setBookingTime(int bookingTime) {
        this.bookingTime = bookingTime;
    }

    public void setCommonAddress(Object commonAddress) {
        this.commonAddress = commonAddress;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCusId(int cusId) {
        this.cusId = cusId;
    }

    public void setCusName(Object cusName) {
        this.cusName = cusName;
    }

    public void setHospId(int hospId) {
        this.hospId = hospId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMobile(Object mobile) {
        this.mobile = mobile;
    }

    public void setPetId(int petId) {
        this.petId = petId;
    }

    public void setPetUserId(int petUserId) {
        this.petUserId = petUserId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
