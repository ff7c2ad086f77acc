/*
 * Entity for one photo row: a local key, creation time, local file path, remote photo path, title,
 * status, the local and remote ids of the record it belongs to, and an extension. AnimalPhotoDao
 * builds it through the full constructor when reading a cursor and reads it through the getters
 * when binding statement values. Field order and types must therefore stay in step with that DAO.
 */
package com.jalrimex.hospital.animal.data.entity;

public class AnimalPhoto {
    /**
     * Boxed Long so null can mean no row yet; AnimalPhotoDao.hasKey tests it for null, and
     * updateKeyAfterInsert fills it with the new row id.
     */
    private Long localid;
    private long creatTime;
    private String localPath;
    private String photoPath;
    private String title;
    private int status;
    private long localAId;
    private int aId;
    private String ext;
    public AnimalPhoto(Long localid, long creatTime, String localPath,
            String photoPath, String title, int status, long localAId, int aId,
            String ext) {
        this.localid = localid;
        this.creatTime = creatTime;
        this.localPath = localPath;
        this.photoPath = photoPath;
        this.title = title;
        this.status = status;
        this.localAId = localAId;
        this.aId = aId;
        this.ext = ext;
    }
    public AnimalPhoto() {
    }
    /**
     * getAId and getaId return the same field, and setAId and setaId both write it, so either
     * spelling reads or writes aId.
     */
    public int getAId() {
        return this.aId;
    }
    public long getCreatTime() {
        return this.creatTime;
    }
    public String getExt() {
        return this.ext;
    }
    public long getLocalAId() {
        return this.localAId;
    }
    public String getLocalPath() {
        return this.localPath;
    }
    public Long getLocalid() {
        return this.localid;
    }
    public String getPhotoPath() {
        return this.photoPath;
    }
    public int getStatus() {
        return this.status;
    }
    public String getTitle() {
        return this.title;
    }
    public int getaId() {
        return this.aId;
    }
    public void setAId(int aId) {
        this.aId = aId;
    }
    public void setCreatTime(long creatTime) {
        this.creatTime = creatTime;
    }
    public void setExt(String ext) {
        this.ext = ext;
    }
    public void setLocalAId(long localAId) {
        this.localAId = localAId;
    }
    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }
    public void setLocalid(Long localid) {
        this.localid = localid;
    }
    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }
    public void setStatus(int status) {
        this.status = status;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public void setaId(int aId) {
        this.aId = aId;
    }
}
