package com.jalrimex.hospital.animal.data.entity;

/**
 * One dog tag reissue row: the customer and pet it is for, and the reissue id.
 */
public class DogCardItem {
    private int customerId;
    private int petId;
    /**
     * reissueId is a String, while the customer and pet ids are ints.
     */
    private String reissueId;
    private String customerName;
    private String mobile;
    private String commonAddress;

    /**
     * There are no setters, so fields can only be set reflectively.
     */
    public int getCustomerId() {
        return customerId;
    }

    public int getPetId() {
        return petId;
    }

    public String getReissueId() {
        return reissueId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCommonAddress() {
        return commonAddress;
    }
}
