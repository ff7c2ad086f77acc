package com.jalrimex.hospital.animal.data.entity;

/**
 * Region picked on the address screens (not persisted). cid, did, tid, sid and lastId hold the
 * city, district, village, street and community ids. status 0 means the region came from a
 * location pick and may still be replaced; 1 means it was chosen explicitly.
 */
public class SelectRegion {
    private int provinceId;
    private int cid;
    private int did;
    private int tid;
    private int sid;
    private int lastId;
    private String address;
    private int status;

    /**
     * A new instance has all ids 0, address null and status 0. It therefore counts as a location
     * pick until status is set to 1.
     */
    public SelectRegion() {
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public int getDid() {
        return did;
    }

    public void setDid(int did) {
        this.did = did;
    }

    public int getTid() {
        return tid;
    }

    public void setTid(int tid) {
        this.tid = tid;
    }

    public int getSid() {
        return sid;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public int getLastId() {
        return lastId;
    }

    public void setLastId(int lastId) {
        this.lastId = lastId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Set 1 once the region is chosen explicitly. Leaving it at 0 lets a later location pick
     * replace the region.
     */
    public void setStatus(int status) {
        this.status = status;
    }
}
