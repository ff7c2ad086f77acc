/*
 * Session user record that UserDao also stores as a USER row. The full constructor takes its
 * values in that table's column order, and the no-arg one leaves every field null or 0 for the
 * setters to fill.
 */
package com.jalrimex.hospital.animal.data.entity;

/**
 * Logged-in user. Gson fills it from the login result, so field names are the JSON keys;
 * localId is the local row id and stays null until the row is saved.
 */
public class User {
    /**
     * Boxed so that null can mean not yet stored; UserDao.hasKey tests it and updateKeyAfterInsert
     * fills it.
     */
    private Long localId;
    private int id;
    private String userName;
    private String name;
    private String token;
    /**
     * A long, unlike id, so UserDao reads and binds it with getLong and bindLong.
     */
    private long cityId;
    /**
     * Integer, not int: a null flag is stored as SQL NULL and read back as null, which keeps it
     * distinct from 0.
     */
    private Integer needRfid;
    private Integer needIdcard;

    /**
     * Used by UserDao.readEntity, which passes cursor values in column order.
     */
    public User(Long localId, int id, String userName, String name, String token, long cityId, Integer needRfid, Integer needIdcard) {
        this.localId = localId;
        this.id = id;
        this.userName = userName;
        this.name = name;
        this.token = token;
        this.cityId = cityId;
        this.needRfid = needRfid;
        this.needIdcard = needIdcard;
    }

    public User() {
    }

    public Long getLocalId() {
        return this.localId;
    }

    public void setLocalId(Long localId) {
        this.localId = localId;
    }

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getToken() {
        return this.token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public long getCityId() {
        return this.cityId;
    }

    public void setCityId(long cityId) {
        this.cityId = cityId;
    }

    public Integer getNeedRfid() {
        return this.needRfid;
    }

    public void setNeedRfid(Integer needRfid) {
        this.needRfid = needRfid;
    }

    public Integer getNeedIdcard() {
        return this.needIdcard;
    }

    public void setNeedIdcard(Integer needIdcard) {
        this.needIdcard = needIdcard;
    }
}
