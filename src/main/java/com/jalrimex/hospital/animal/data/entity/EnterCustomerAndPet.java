/*
 * Plain holder for one record, read and written only through getters and setters that store and
 * return values unchanged, with no checks. The int fields read 0 until set and cannot hold a
 * missing value, while the String fields stay null until set.
 */
package com.jalrimex.hospital.animal.data.entity;

public class EnterCustomerAndPet {
    private int id;
    private String name;
    private String mobile;
    /**
     * certificatesType and certificatesName are kept independently; setting one does not update or
     * check the other.
     */
    private int certificatesType;
    private String certificatesName;
    private String identification;
    /**
     * animalType and animalClass are separate ints with no range check, so any value, including 0
     * or a negative, is stored as given.
     */
    private int animalType;
    private int animalClass;

    public int getAnimalClass() {
        return animalClass;
    }

    public int getAnimalType() {
        return animalType;
    }

    public String getCertificatesName() {
        return certificatesName;
    }

    public int getCertificatesType() {
        return certificatesType;
    }

    public int getId() {
        return id;
    }

    public String getIdentification() {
        return identification;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public void setAnimalClass(int animalClass) {
        this.animalClass = animalClass;
    }

    public void setAnimalType(int animalType) {
        this.animalType = animalType;
    }

    public void setCertificatesName(String certificatesName) {
        this.certificatesName = certificatesName;
    }

    public void setCertificatesType(int certificatesType) {
        this.certificatesType = certificatesType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdentification(String identification) {
        this.identification = identification;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }
}
