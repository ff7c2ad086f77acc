/*
 * Plain holder for one booking entry, read and written only through getters and setters, with no
 * checks or derived values. The id fields and status are primitive int, so they read 0 until set.
 */
package com.jalrimex.hospital.animal.data.entity;

public class OrderList {
    private int id;
    private int hospId;
    private String bookingCode;
    /**
     * Times come in three forms here: createTime as a String, bookingDate as a long and
     * bookingTime as an int, so each needs its own handling, and this class converts none of them.
     */
    private String createTime;
    private long bookingDate;
    private int bookingTime;
    private String mobile;
    private int recordId;
    /**
     * recordId, petUserId, cusId and petId are separate ints; nothing here checks that they agree
     * with each other.
     */
    private int petUserId;
    private String cusName;
    private String commonAddress;
    /**
     * status is a bare int with no constants or range check here, so any value, including a
     * negative, is stored as given.
     */
    private int status;
    private int cusId;
    private int petId;

    public String getBookingCode() {
        return bookingCode;
    }

    public long getBookingDate() {
        return bookingDate;
    }

    public int getBookingTime() {
        return bookingTime;
    }

    public String getCommonAddress() {
        return commonAddress;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getCusId() {
        return cusId;
    }

    public String getCusName() {
        return cusName;
    }

    public int getHospId() {
        return hospId;
    }

    public int getId() {
        return id;
    }

    public String getMobile() {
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

    public void setCommonAddress(String commonAddress) {
        this.commonAddress = commonAddress;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCusId(int cusId) {
        this.cusId = cusId;
    }

    public void setCusName(String cusName) {
        this.cusName = cusName;
    }

    public void setHospId(int hospId) {
        this.hospId = hospId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMobile(String mobile) {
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
