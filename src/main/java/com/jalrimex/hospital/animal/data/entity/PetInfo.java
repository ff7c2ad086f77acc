/*
 * Holds one pet record as plain mutable fields: identifiers, animal attributes, owner links,
 * vaccination data, QR and booking codes, and a chain of administrative region ids. Every field
 * has a getter and a setter that store or return it unchanged, with no checks. The one piece of
 * logic is setRegion, which copies six region ids and the address from a SelectRegion in a single
 * call. An instance is built empty, from a region and an RFID string, or from every field at once.
 */
package com.jalrimex.hospital.animal.data.entity;

public class PetInfo {
    /**
     * Boxed Long, so it stays null until set, while the primitive id below starts at 0; callers
     * can tell "no local id yet" apart from zero only here.
     */
    private Long localId;
    private int id;
    private String rfid;
    private int animalType;
    private int animalClass;
    /**
     * The is-prefixed flags (isSterilization, isDeath, isWorking) are ints rather than booleans,
     * and the class enforces no range on them, so any int value is stored as given.
     */
    private int isSterilization;
    private String typeName;
    private int age;
    private int sex;
    /**
     * Kept as text; the class never parses or validates the weight, so units and format are
     * whatever the caller supplies.
     */
    private String weight;
    private int isDeath;
    private long realTime;
    private int userId;

    private String animalAddressIds;
    private int status;
    /**
     * vaccineTime is a String while vacTime below is a long; they are separate fields and nothing
     * here keeps the two in step.
     */
    private String vaccineTime;
    private int cusId;
    /**
     * cusId and localCusId are stored independently, with int and long types respectively; setting
     * one does not change the other.
     */
    private long localCusId;
    /**
     * Also overwritten by setRegion, so a later setRegion call replaces any address set directly
     * before it.
     */
    private String address;
    private String customerName;
    private long vacTime;
    private long createTime;
    private long birthday;
    private String petName;
    //行政地址栋
    private int provinceId;
    /**
     * cityId through communityId are normally filled together by setRegion, which overwrites all
     * of them at once.
     */
    private int cityId;
    private int districtId;
    private int villageId;
    private int streetId;
    private int communityId;
    private long createId;
    private int isWorking;
    private String shoulderHeight;// 肩高
    private String code;

    /**
     * qrId and qrcode are independent fields; setting one leaves the other as it was.
     */
    private int qrId;
    private String qrcode;
    private String bookingCode;
    private String vaccCode;

    /**
     * Sets only rfid and the region block; every other field keeps its Java default (0, 0L, or
     * null for strings and localId).
     */
    public PetInfo(SelectRegion adress, String rfid) {
        this.rfid = rfid;
        // Delegates to setRegion, so a null adress throws NullPointerException at its first getter
        // call and the object is never returned.
        setRegion(adress);
    }

    public String getAddress() {
        return this.address;
    }

    public int getAge() {
        return this.age;
    }

    public String getAnimalAddressIds() {
        return this.animalAddressIds;
    }

    public int getAnimalClass() {
        return this.animalClass;
    }

    public int getAnimalType() {
        return this.animalType;
    }

    public long getBirthday() {
        return this.birthday;
    }

    public String getBookingCode() {
        return this.bookingCode;
    }

    public int getCityId() {
        return this.cityId;
    }

    public String getCode() {
        return this.code;
    }

    public int getCommunityId() {
        return this.communityId;
    }

    public long getCreateId() {
        return this.createId;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public int getCusId() {
        return this.cusId;
    }

    public String getCustomerName() {
        return this.customerName;
    }

    public int getDistrictId() {
        return this.districtId;
    }

    public int getId() {
        return this.id;
    }

    public int getIsDeath() {
        return this.isDeath;
    }

    public int getIsSterilization() {
        return this.isSterilization;
    }

    public int getIsWorking() {
        return this.isWorking;
    }

    public long getLocalCusId() {
        return this.localCusId;
    }

    /**
     * May return null when the record was built with the no-arg or region constructor and
     * setLocalId was never called, so unboxing it into a long would throw.
     */
    public Long getLocalId() {
        return this.localId;
    }

    public String getPetName() {
        return this.petName;
    }

    public int getProvinceId() {
        return this.provinceId;
    }

    public int getQrId() {
        return this.qrId;
    }

    public String getQrcode() {
        return this.qrcode;
    }

    public long getRealTime() {
        return this.realTime;
    }

    public String getRfid() {
        return this.rfid;
    }

    public int getSex() {
        return this.sex;
    }

    public String getShoulderHeight() {
        return this.shoulderHeight;
    }

    public int getStatus() {
        return this.status;
    }

    public int getStreetId() {
        return this.streetId;
    }

    public String getTypeName() {
        return this.typeName;
    }

    public int getUserId() {
        return this.userId;
    }

    public long getVacTime() {
        return this.vacTime;
    }

    public String getVaccCode() {
        return this.vaccCode;
    }

    public String getVaccineTime() {
        return this.vaccineTime;
    }

    public int getVillageId() {
        return this.villageId;
    }

    public String getWeight() {
        return this.weight;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAnimalAddressIds(String animalAddressIds) {
        this.animalAddressIds = animalAddressIds;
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

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCommunityId(int communityId) {
        this.communityId = communityId;
    }

    public void setCreateId(long createId) {
        this.createId = createId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCusId(int cusId) {
        this.cusId = cusId;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setDistrictId(int districtId) {
        this.districtId = districtId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDeath(int isDeath) {
        this.isDeath = isDeath;
    }

    public void setIsSterilization(int isSterilization) {
        this.isSterilization = isSterilization;
    }

    public void setIsWorking(int isWorking) {
        this.isWorking = isWorking;
    }

    public void setLocalCusId(long localCusId) {
        this.localCusId = localCusId;
    }

    public void setLocalId(Long localId) {
        this.localId = localId;
    }

    public void setPetName(String petName) {
        this.petName = petName;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public void setQrId(int qrId) {
        this.qrId = qrId;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public void setRealTime(long realTime) {
        this.realTime = realTime;
    }

    /**
     * Copies six ids and the address from the region, pairing provinceId with getProvinceId,
     * cityId with getCid, districtId with getDid, villageId with getTid, streetId with getSid and
     * communityId with getLastId; changing that pairing changes which level each stored id means.
     */
    public void setRegion(SelectRegion region) {
        this.provinceId = region.getProvinceId();
        this.cityId = region.getCid();
        this.districtId = region.getDid();
        this.villageId = region.getTid();
        this.streetId = region.getSid();
        // communityId takes getLastId, so it stores whatever the region reports as its last id,
        // not a value named after community.
        this.communityId = region.getLastId();
        // Whatever getAddress returns, including null, replaces the earlier address.
        this.address = region.getAddress();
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

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStreetId(int streetId) {
        this.streetId = streetId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setVacTime(long vacTime) {
        this.vacTime = vacTime;
    }

    public void setVaccCode(String vaccCode) {
        this.vaccCode = vaccCode;
    }

    public void setVaccineTime(String vaccineTime) {
        this.vaccineTime = vaccineTime;
    }

    public void setVillageId(int villageId) {
        this.villageId = villageId;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    /**
     * Leaves every field at its Java default: ints and longs 0, Strings and localId null.
     */
    public PetInfo() {
    }

    /**
     * Parameters follow the field declaration order one for one; many neighbours share the int or
     * long type, so two swapped arguments still compile and store values in the wrong fields.
     */
    public PetInfo(Long localId, int id, String rfid, int animalType, int animalClass, int isSterilization, String typeName, int age, int sex,
                   String weight, int isDeath, long realTime, int userId, String animalAddressIds,
                   int status, String vaccineTime, int cusId, long localCusId, String address, String customerName,
                   long vacTime, long createTime, long birthday, String petName, int provinceId, int cityId,
                   int districtId, int villageId, int streetId, int communityId, long createId, int isWorking,
                   String shoulderHeight, String code, int qrId, String qrcode, String bookingCode, String vaccCode) {
        // localId is assigned as given, so passing null keeps the "no local id" state described on
        // the field.
        this.localId = localId;
        this.id = id;
        this.rfid = rfid;
        this.animalType = animalType;
        this.animalClass = animalClass;
        this.isSterilization = isSterilization;
        this.typeName = typeName;
        this.age = age;
        this.sex = sex;
        this.weight = weight;
        this.isDeath = isDeath;
        this.realTime = realTime;
        this.userId = userId;

        // Region ids and address are taken straight from the arguments here and do not go through
        // setRegion, so no SelectRegion is needed and no null check on one happens.
        this.animalAddressIds = animalAddressIds;
        this.status = status;
        this.vaccineTime = vaccineTime;
        this.cusId = cusId;
        this.localCusId = localCusId;
        this.address = address;
        this.customerName = customerName;
        this.vacTime = vacTime;
        this.createTime = createTime;
        this.birthday = birthday;
        this.petName = petName;
        this.provinceId = provinceId;
        this.cityId = cityId;
        this.districtId = districtId;
        this.villageId = villageId;
        this.streetId = streetId;
        this.communityId = communityId;
        this.createId = createId;
        this.isWorking = isWorking;
        this.shoulderHeight = shoulderHeight;
        this.code = code;
        this.qrId = qrId;
        this.qrcode = qrcode;
        this.bookingCode = bookingCode;
        this.vaccCode = vaccCode;
    }

}
