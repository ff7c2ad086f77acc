/*
 * Plain holder of five strings, all null until set, with getters and setters that pass values
 * through unchanged.
 */
package com.jalrimex.hospital.animal.data.entity;

public class OrderFireItem {
    private String code;
    private String dogType;
    private String mobile;
    /**
     * orderDate is a string, not a numeric time, so nothing here parses, orders or checks its
     * format; dogType is likewise plain text.
     */
    private String orderDate;
    private String username;

    public String getCode() {
        return code;
    }

    public String getDogType() {
        return dogType;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getUsername() {
        return username;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDogType(String dogType) {
        this.dogType = dogType;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
