/*
 * Holds one delivery record with its RFID range bounds as strings; receiveStatus is the only field
 * a setter can change, so a caller can mark a delivery received without rebuilding the object.
 */
package com.jalrimex.hospital.animal.data.entity;

/**
 * One stock delivery: an amount over an RFID range, with receiveStatus 0 sent and 1 received.
 */
public class RfidStoreItem {
    private int id;
    private int amount;
    private int receiveStatus;
    private long createTime;
    /**
     * Kept as String, so an RFID with leading zeros keeps them.
     */
    private String rfidstart;
    private String rfidend;

    public int getId() {
        return id;
    }

    public int getAmount() {
        return amount;
    }

    public int getReceiveStatus() {
        return receiveStatus;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getRfidstart() {
        return rfidstart;
    }

    public String getRfidend() {
        return rfidend;
    }

    public void setReceiveStatus(int receiveStatus) {
        this.receiveStatus = receiveStatus;
    }
}
