/*
 * Mutable bean of animal fields: ids, birthday, booking code, class and type codes, age, weight,
 * shoulder height, working and sterilization flags, RFID, sex, and vaccine code, source and time.
 * Getters and setters pass values through unchanged with no checks. Unset fields keep Java
 * defaults, and nothing here keeps age consistent with birthday.
 */
package com.jalrimex.hospital.animal.data.entity;

public class AnimalUpJson {

    private int id;
    /**
     * birthday is a long with no unit fixed here, while vaccineTime below is a String, so the two
     * times are carried in different forms.
     */
    private long birthday;
    private String bookingCode;
    private int animalClass;

    private int animalType;
    private int age;
    /**
     * weight and shoulderHeight are Strings, so any text is kept as given; callers that compute
     * with them must parse them first.
     */
    private String weight;
    private String shoulderHeight;
    /**
     * isWorking, sex and isSterilization are int codes whose values this class does not restrict.
     */
    private int isWorking;
    private String rfid;
    private int sex;
    private int isSterilization;
    private String vaccCode;
    /**
     * vanceSourceId keeps this spelling, and so do its getter and setter.
     */
    private int vanceSourceId;
    private String vaccineTime;

    public int getAge() {
        return age;
    }

    public int getAnimalClass() {
        return animalClass;
    }

    public int getAnimalType() {
        return animalType;
    }

    public long getBirthday() {
        return birthday;
    }

    public String getBookingCode() {
        return bookingCode;
    }

    public int getId() {
        return id;
    }

    public int getIsSterilization() {
        return isSterilization;
    }

    public int getIsWorking() {
        return isWorking;
    }

    public String getRfid() {
        return rfid;
    }

    public int getSex() {
        return sex;
    }

    public String getShoulderHeight() {
        return shoulderHeight;
    }

    public String getVaccCode() {
        return vaccCode;
    }

    public String getVaccineTime() {
        return vaccineTime;
    }

    public int getVanceSourceId() {
        return vanceSourceId;
    }

    public String getWeight() {
        return weight;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAnimalClass(int animalClass) {
        this.animalClass = animalClass;
    }

    public void setAnimalType(int animalType) {
        this.animalType = animalType;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public void setBookingCode(String bookingCode) {
        this.bookingCode = bookingCode;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsSterilization(int isSterilization) {
        this.isSterilization = isSterilization;
    }

    public void setIsWorking(int isWorking) {
        this.isWorking = isWorking;
    }

    public void setRfid(String rfid) {
        this.rfid = rfid;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setShoulderHeight(String shoulderHeight) {
        this.shoulderHeight = shoulderHeight;
    }

    public void setVaccCode(String vaccCode) {
        this.vaccCode = vaccCode;
    }

    public void setVaccineTime(String vaccineTime) {
        this.vaccineTime = vaccineTime;
    }

    public void setVanceSourceId(int vanceSourceId) {
        this.vanceSourceId = vanceSourceId;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
