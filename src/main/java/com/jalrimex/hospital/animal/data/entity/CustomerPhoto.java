/*
 * Holds one customer photo's local record: the file path on the device, the uploaded path, a
 * title, the upload status and the links to its customer. CustomerPhotoDao writes it and rebuilds
 * it through the nine-argument constructor in column order, and after an insert it assigns
 * localid.
 */
package com.jalrimex.hospital.animal.data.entity;

/**
 * Customer photo queued for upload; like AnimalPhoto but linked to a customer by its local id
 * (localcId) and its server id (cusId). The upload service sets status: 0 new, 1 uploaded,
 * -1 upload failed, -2 file missing.
 */
public class CustomerPhoto {
    /**
     * A null value lets SQLite choose the id on insert, after which CustomerPhotoDao stores the
     * row id here.
     */
    private Long localid;
    private long creatTime;
    private String localPath;
    private String photoPath;
    private String title;
    private int status;
    /**
     * Nullable, so a photo can be saved with no local customer link; cusId is a primitive and
     * stays 0 unless it is set.
     */
    private Long localcId;
    private int cusId;
    private String ext;

    /**
     * The argument order follows the CUSTOMER_PHOTO column order that CustomerPhotoDao.readEntity
     * reads.
     */
    public CustomerPhoto(Long localid, long creatTime, String localPath, String photoPath, String title, int status, Long localcId, int cusId, String ext) {
        this.localid = localid;
        this.creatTime = creatTime;
        this.localPath = localPath;
        this.photoPath = photoPath;
        this.title = title;
        this.status = status;
        this.localcId = localcId;
        this.cusId = cusId;
        this.ext = ext;
    }

    public CustomerPhoto() {
    }

    public Long getLocalid() {
        return this.localid;
    }

    public void setLocalid(Long localid) {
        this.localid = localid;
    }

    public long getCreatTime() {
        return this.creatTime;
    }

    public void setCreatTime(long creatTime) {
        this.creatTime = creatTime;
    }

    public String getLocalPath() {
        return this.localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getPhotoPath() {
        return this.photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Long getLocalcId() {
        return this.localcId;
    }

    public void setLocalcId(Long localcId) {
        this.localcId = localcId;
    }

    public int getCusId() {
        return this.cusId;
    }

    public void setCusId(int cusId) {
        this.cusId = cusId;
    }

    public String getExt() {
        return this.ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }
}
