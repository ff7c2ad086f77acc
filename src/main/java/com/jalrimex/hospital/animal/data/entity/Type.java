/*
 * Breed record that TypeDao also stores as a TYPE row. localId is the local row key, while id and
 * pid come from the server list; the full constructor takes its values in the table's column
 * order.
 */
package com.jalrimex.hospital.animal.data.entity;

/**
 * Animal type (breed). Gson fills it from the server list, so field names are the JSON keys;
 * pid 0 marks a top level category.
 */
public class Type {
    /**
     * Boxed so that null can mean not yet stored; TypeDao.hasKey tests it and updateKeyAfterInsert
     * fills it.
     */
    private Long localId;
    private int id;
    private int pid;
    private String typeName;
    private String py;
    private int commonBreed;

    /**
     * Used by TypeDao.readEntity, which passes cursor values in column order.
     */
    public Type(Long localId, int id, int pid, String typeName, String py, int commonBreed) {
        this.localId = localId;
        this.id = id;
        this.pid = pid;
        this.typeName = typeName;
        this.py = py;
        this.commonBreed = commonBreed;
    }

    /**
     * Leaves localId, typeName and py null and the ints 0.
     */
    public Type() {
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

    public int getPid() {
        return this.pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getTypeName() {
        return this.typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getPy() {
        return this.py;
    }

    public void setPy(String py) {
        this.py = py;
    }

    public int getCommonBreed() {
        return this.commonBreed;
    }

    public void setCommonBreed(int commonBreed) {
        this.commonBreed = commonBreed;
    }
}
