/*
 * Mutable bean describing a block of RFID values: start and end strings, an amount, batch,
 * comment, status, orgid and adminid, and a creation time. Values pass through the getters and
 * setters unchanged, and the class does not check that rfidstart, rfidend and amount agree.
 */
package com.jalrimex.hospital.animal.data.entity;

public class BalanceRfid {

    /**
     * rfidstart and rfidend are Strings, so any comparison or ordering of them is textual unless
     * callers parse them.
     */
    private String rfidstart;
    /**
     * createTime is a long with no unit fixed by this class.
     */
    private long createTime;
    private int amount;
    private String rfidend;
    private int orgid;
    private String comment;
    private int id;
    private String batch;
    private int adminid;
    private int status;

    public int getAdminid() {
        return adminid;
    }

    public int getAmount() {
        return amount;
    }

    public String getBatch() {
        return batch;
    }

    public String getComment() {
        return comment;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public int getOrgid() {
        return orgid;
    }

    public String getRfidend() {
        return rfidend;
    }

    public String getRfidstart() {
        return rfidstart;
    }

    public int getStatus() {
        return status;
    }

    public void setAdminid(int adminid) {
        this.adminid = adminid;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOrgid(int orgid) {
        this.orgid = orgid;
    }

    public void setRfidend(String rfidend) {
        this.rfidend = rfidend;
    }

    public void setRfidstart(String rfidstart) {
        this.rfidstart = rfidstart;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
