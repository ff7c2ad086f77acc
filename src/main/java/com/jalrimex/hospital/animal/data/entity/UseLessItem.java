package com.jalrimex.hospital.animal.data.entity;

/**
 * One scrap record: type 0 a chip (rfid), type 3 a vaccine (vaccineBatch), with its photo URL.
 */
public class UseLessItem {
    private long createTime;
    /**
     * Read rfid for type 0 and vaccineBatch for type 3.
     */
    private int type;
    private String rfid;
    private String vaccineBatch;
    private String scrapPhoto;

    public long getCreateTime() {
        return createTime;
    }

    public int getType() {
        return type;
    }

    public String getRfid() {
        return rfid;
    }

    public String getVaccineBatch() {
        return vaccineBatch;
    }

    public String getScrapPhoto() {
        return scrapPhoto;
    }
}
