/*
 * Maps PetInfo objects to rows of the SQLite table PET_INFO for greenDAO. Static helpers create
 * and drop the table, the two bindValues overloads copy an entity's 38 fields into statement
 * parameters for inserts and updates, and the readEntity methods copy a cursor row back into a new
 * or an existing PetInfo. One column order is shared by the Properties ordinals, the CREATE TABLE
 * text, the bind positions (ordinal plus one) and the cursor offsets, so all four must change
 * together. The key is the nullable Long localId, held in column _id; when it is null on insert,
 * SQLite assigns a row id that updateKeyAfterInsert writes back into the entity.
 */
package com.jalrimex.hospital.animal.data.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The second type argument, Long, is the key type; it is boxed so that an entity not yet inserted
 * can carry a null key.
 */
public class PetInfoDao extends AbstractDao<PetInfo, Long> {

    /**
     * Table name as it appears, quoted, in the createTable and dropTable statements.
     */
    public static final String TABLENAME = "PET_INFO";

    /**
     * Column descriptors for building queries; each Property gives its ordinal, Java type, field
     * name, a primary-key flag and the SQL column name, and the ordinal is the cursor offset used
     * by readEntity.
     */
    public static class Properties {
        /**
         * LocalId is the only property whose primary-key flag is true, and it maps to column _id
         * rather than to a column named after the field.
         */
        public final static Property LocalId = new Property(0, Long.class, "localId", true, "_id");
        /**
         * Field id is stored in SQL column netId, so raw SQL must use netId while queries built
         * from this Property get the right name automatically.
         */
        public final static Property Id = new Property(1, int.class, "id", false, "netId");
        public final static Property Rfid = new Property(2, String.class, "rfid", false, "rfid");
        public final static Property AnimalType = new Property(3, int.class, "animalType", false, "animalType");
        public final static Property AnimalClass = new Property(4, int.class, "animalClass", false, "animalClass");
        public final static Property IsSterilization = new Property(5, int.class, "isSterilization", false, "isSterilization");
        public final static Property TypeName = new Property(6, String.class, "typeName", false, "typeName");
        public final static Property Age = new Property(7, int.class, "age", false, "age");
        public final static Property Sex = new Property(8, int.class, "sex", false, "sex");
        public final static Property Weight = new Property(9, String.class, "weight", false, "weight");
        public final static Property IsDeath = new Property(10, int.class, "isDeath", false, "isDeath");
        public final static Property RealTime = new Property(11, long.class, "realTime", false, "realTime");
        public final static Property UserId = new Property(12, int.class, "userId", false, "userId");
        public final static Property AnimalAddressIds = new Property(13, String.class, "animalAddressIds", false, "animalAddressIds");
        public final static Property Status = new Property(14, int.class, "status", false, "status");
        public final static Property VaccineTime = new Property(15, String.class, "vaccineTime", false, "vaccineTime");
        public final static Property CusId = new Property(16, int.class, "cusId", false, "cusId");
        public final static Property LocalCusId = new Property(17, long.class, "localCusId", false, "localCusId");
        public final static Property Address = new Property(18, String.class, "address", false, "address");
        /**
         * Field customerName is stored in SQL column customer.
         */
        public final static Property CustomerName = new Property(19, String.class, "customerName", false, "customer");
        public final static Property VacTime = new Property(20, long.class, "vacTime", false, "vacTime");
        public final static Property CreateTime = new Property(21, long.class, "createTime", false, "createTime");
        public final static Property Birthday = new Property(22, long.class, "birthday", false, "birthday");
        /**
         * Field petName is stored in SQL column name.
         */
        public final static Property PetName = new Property(23, String.class, "petName", false, "name");
        public final static Property ProvinceId = new Property(24, int.class, "provinceId", false, "provinceId");
        public final static Property CityId = new Property(25, int.class, "cityId", false, "cityId");
        public final static Property DistrictId = new Property(26, int.class, "districtId", false, "districtId");
        public final static Property VillageId = new Property(27, int.class, "villageId", false, "villageId");
        public final static Property StreetId = new Property(28, int.class, "streetId", false, "streetId");
        public final static Property CommunityId = new Property(29, int.class, "communityId", false, "communityId");
        public final static Property CreateId = new Property(30, long.class, "createId", false, "createId");
        public final static Property IsWorking = new Property(31, int.class, "isWorking", false, "isWorking");
        public final static Property ShoulderHeight = new Property(32, String.class, "shoulderHeight", false, "shoulderHeight");
        public final static Property Code = new Property(33, String.class, "code", false, "code");
        public final static Property QrId = new Property(34, int.class, "qrId", false, "qrId");
        public final static Property Qrcode = new Property(35, String.class, "qrcode", false, "qrcode");
        /**
         * These last two columns use upper-case underscore names, unlike the camel-case column
         * names above.
         */
        public final static Property BookingCode = new Property(36, String.class, "bookingCode", false, "BOOKING_CODE");
        public final static Property VaccCode = new Property(37, String.class, "vaccCode", false, "VACC_CODE");
    }


    public PetInfoDao(DaoConfig config) {
        // Both constructors hand the config to AbstractDao, which supplies the generic insert,
        // load, update and delete operations that call the bind, read and key methods below.
        super(config);
    }

    public PetInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS and does nothing
        // on an existing table; with false, SQLite raises an error if PET_INFO already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Primitive fields get INTEGER NOT NULL columns, while String fields and the Long key are
        // nullable; declaring _id as INTEGER PRIMARY KEY makes it the SQLite row id, which is what
        // lets a null key be filled in on insert.
        db.execSQL("CREATE TABLE " + constraint + "\"PET_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: localId
                "\"netId\" INTEGER NOT NULL ," + // 1: id
                "\"rfid\" TEXT," + // 2: rfid
                "\"animalType\" INTEGER NOT NULL ," + // 3: animalType
                "\"animalClass\" INTEGER NOT NULL ," + // 4: animalClass
                "\"isSterilization\" INTEGER NOT NULL ," + // 5: isSterilization
                "\"typeName\" TEXT," + // 6: typeName
                "\"age\" INTEGER NOT NULL ," + // 7: age
                "\"sex\" INTEGER NOT NULL ," + // 8: sex
                "\"weight\" TEXT," + // 9: weight
                "\"isDeath\" INTEGER NOT NULL ," + // 10: isDeath
                "\"realTime\" INTEGER NOT NULL ," + // 11: realTime
                "\"userId\" INTEGER NOT NULL ," + // 12: userId
                "\"animalAddressIds\" TEXT," + // 13: animalAddressIds
                "\"status\" INTEGER NOT NULL ," + // 14: status
                "\"vaccineTime\" TEXT," + // 15: vaccineTime
                "\"cusId\" INTEGER NOT NULL ," + // 16: cusId
                "\"localCusId\" INTEGER NOT NULL ," + // 17: localCusId
                "\"address\" TEXT," + // 18: address
                "\"customer\" TEXT," + // 19: customerName
                "\"vacTime\" INTEGER NOT NULL ," + // 20: vacTime
                "\"createTime\" INTEGER NOT NULL ," + // 21: createTime
                "\"birthday\" INTEGER NOT NULL ," + // 22: birthday
                "\"name\" TEXT," + // 23: petName
                "\"provinceId\" INTEGER NOT NULL ," + // 24: provinceId
                "\"cityId\" INTEGER NOT NULL ," + // 25: cityId
                "\"districtId\" INTEGER NOT NULL ," + // 26: districtId
                "\"villageId\" INTEGER NOT NULL ," + // 27: villageId
                "\"streetId\" INTEGER NOT NULL ," + // 28: streetId
                "\"communityId\" INTEGER NOT NULL ," + // 29: communityId
                "\"createId\" INTEGER NOT NULL ," + // 30: createId
                "\"isWorking\" INTEGER NOT NULL ," + // 31: isWorking
                "\"shoulderHeight\" TEXT," + // 32: shoulderHeight
                "\"code\" TEXT," + // 33: code
                "\"qrId\" INTEGER NOT NULL ," + // 34: qrId
                "\"qrcode\" TEXT," + // 35: qrcode
                "\"BOOKING_CODE\" TEXT," + // 36: bookingCode
                "\"VACC_CODE\" TEXT);"); // 37: vaccCode
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQLite error; with
        // true it does nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PET_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PetInfo entity) {
        // Clearing first matters because a statement may be reused for several entities: a null
        // String or key is handled by not binding it at all, which yields SQL NULL only if the
        // previous entity's value was cleared.
        stmt.clearBindings();
 
        Long localId = entity.getLocalId();
        // A null key leaves parameter 1 as NULL, so an insert lets SQLite choose the row id.
        if (localId != null) {
            stmt.bindLong(1, localId);
        }
        // Parameter positions are the Properties ordinal plus one, because SQLite parameters start
        // at 1; int fields are widened to long by bindLong.
        stmt.bindLong(2, entity.getId());
 
        String rfid = entity.getRfid();
        // Every nullable String below follows this pattern: bind only when non-null, otherwise
        // leave the cleared NULL in place.
        if (rfid != null) {
            stmt.bindString(3, rfid);
        }
        stmt.bindLong(4, entity.getAnimalType());
        stmt.bindLong(5, entity.getAnimalClass());
        stmt.bindLong(6, entity.getIsSterilization());
 
        String typeName = entity.getTypeName();
        if (typeName != null) {
            stmt.bindString(7, typeName);
        }
        stmt.bindLong(8, entity.getAge());
        stmt.bindLong(9, entity.getSex());
 
        String weight = entity.getWeight();
        if (weight != null) {
            stmt.bindString(10, weight);
        }
        stmt.bindLong(11, entity.getIsDeath());
        stmt.bindLong(12, entity.getRealTime());
        stmt.bindLong(13, entity.getUserId());
 
        String animalAddressIds = entity.getAnimalAddressIds();
        if (animalAddressIds != null) {
            stmt.bindString(14, animalAddressIds);
        }
        stmt.bindLong(15, entity.getStatus());
 
        String vaccineTime = entity.getVaccineTime();
        if (vaccineTime != null) {
            stmt.bindString(16, vaccineTime);
        }
        stmt.bindLong(17, entity.getCusId());
        stmt.bindLong(18, entity.getLocalCusId());
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(19, address);
        }
 
        String customerName = entity.getCustomerName();
        if (customerName != null) {
            stmt.bindString(20, customerName);
        }
        stmt.bindLong(21, entity.getVacTime());
        stmt.bindLong(22, entity.getCreateTime());
        stmt.bindLong(23, entity.getBirthday());
 
        String petName = entity.getPetName();
        if (petName != null) {
            stmt.bindString(24, petName);
        }
        stmt.bindLong(25, entity.getProvinceId());
        stmt.bindLong(26, entity.getCityId());
        stmt.bindLong(27, entity.getDistrictId());
        stmt.bindLong(28, entity.getVillageId());
        stmt.bindLong(29, entity.getStreetId());
        stmt.bindLong(30, entity.getCommunityId());
        stmt.bindLong(31, entity.getCreateId());
        stmt.bindLong(32, entity.getIsWorking());
 
        String shoulderHeight = entity.getShoulderHeight();
        if (shoulderHeight != null) {
            stmt.bindString(33, shoulderHeight);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(34, code);
        }
        stmt.bindLong(35, entity.getQrId());
 
        String qrcode = entity.getQrcode();
        if (qrcode != null) {
            stmt.bindString(36, qrcode);
        }
 
        String bookingCode = entity.getBookingCode();
        if (bookingCode != null) {
            stmt.bindString(37, bookingCode);
        }
 
        String vaccCode = entity.getVaccCode();
        if (vaccCode != null) {
            // Position 38 is the last of the 38 columns and matches ordinal 37, the final column
            // of the CREATE TABLE text.
            stmt.bindString(38, vaccCode);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PetInfo entity) {
        stmt.clearBindings();
 
        Long localId = entity.getLocalId();
        if (localId != null) {
            stmt.bindLong(1, localId);
        }
        stmt.bindLong(2, entity.getId());
 
        String rfid = entity.getRfid();
        if (rfid != null) {
            stmt.bindString(3, rfid);
        }
        stmt.bindLong(4, entity.getAnimalType());
        stmt.bindLong(5, entity.getAnimalClass());
        stmt.bindLong(6, entity.getIsSterilization());
 
        String typeName = entity.getTypeName();
        if (typeName != null) {
            stmt.bindString(7, typeName);
        }
        stmt.bindLong(8, entity.getAge());
        stmt.bindLong(9, entity.getSex());
 
        String weight = entity.getWeight();
        if (weight != null) {
            stmt.bindString(10, weight);
        }
        stmt.bindLong(11, entity.getIsDeath());
        stmt.bindLong(12, entity.getRealTime());
        stmt.bindLong(13, entity.getUserId());
 
        String animalAddressIds = entity.getAnimalAddressIds();
        if (animalAddressIds != null) {
            stmt.bindString(14, animalAddressIds);
        }
        stmt.bindLong(15, entity.getStatus());
 
        String vaccineTime = entity.getVaccineTime();
        if (vaccineTime != null) {
            stmt.bindString(16, vaccineTime);
        }
        stmt.bindLong(17, entity.getCusId());
        stmt.bindLong(18, entity.getLocalCusId());
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(19, address);
        }
 
        String customerName = entity.getCustomerName();
        if (customerName != null) {
            stmt.bindString(20, customerName);
        }
        stmt.bindLong(21, entity.getVacTime());
        stmt.bindLong(22, entity.getCreateTime());
        stmt.bindLong(23, entity.getBirthday());
 
        String petName = entity.getPetName();
        if (petName != null) {
            stmt.bindString(24, petName);
        }
        stmt.bindLong(25, entity.getProvinceId());
        stmt.bindLong(26, entity.getCityId());
        stmt.bindLong(27, entity.getDistrictId());
        stmt.bindLong(28, entity.getVillageId());
        stmt.bindLong(29, entity.getStreetId());
        stmt.bindLong(30, entity.getCommunityId());
        stmt.bindLong(31, entity.getCreateId());
        stmt.bindLong(32, entity.getIsWorking());
 
        String shoulderHeight = entity.getShoulderHeight();
        if (shoulderHeight != null) {
            stmt.bindString(33, shoulderHeight);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(34, code);
        }
        stmt.bindLong(35, entity.getQrId());
 
        String qrcode = entity.getQrcode();
        if (qrcode != null) {
            stmt.bindString(36, qrcode);
        }
 
        String bookingCode = entity.getBookingCode();
        if (bookingCode != null) {
            stmt.bindString(37, bookingCode);
        }
 
        String vaccCode = entity.getVaccCode();
        if (vaccCode != null) {
            stmt.bindString(38, vaccCode);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block, at offset + 0; a NULL there yields a
        // null key instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PetInfo readEntity(Cursor cursor, int offset) {
        // Builds a new entity by reading column offset + n for ordinal n and passing the values in
        // property order; offset lets the block start partway through a wider row, so with offset
        // 5 petName (ordinal 23) comes from column 28. Nullable columns are tested with isNull to
        // give null, while NOT NULL columns are read directly as int or long.
        PetInfo entity = new PetInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // localId
            cursor.getInt(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // rfid
            cursor.getInt(offset + 3), // animalType
            cursor.getInt(offset + 4), // animalClass
            cursor.getInt(offset + 5), // isSterilization
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // typeName
            cursor.getInt(offset + 7), // age
            cursor.getInt(offset + 8), // sex
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // weight
            cursor.getInt(offset + 10), // isDeath
            cursor.getLong(offset + 11), // realTime
            cursor.getInt(offset + 12), // userId
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // animalAddressIds
            cursor.getInt(offset + 14), // status
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // vaccineTime
            cursor.getInt(offset + 16), // cusId
            cursor.getLong(offset + 17), // localCusId
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // address
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // customerName
            cursor.getLong(offset + 20), // vacTime
            cursor.getLong(offset + 21), // createTime
            cursor.getLong(offset + 22), // birthday
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // petName
            cursor.getInt(offset + 24), // provinceId
            cursor.getInt(offset + 25), // cityId
            cursor.getInt(offset + 26), // districtId
            cursor.getInt(offset + 27), // villageId
            cursor.getInt(offset + 28), // streetId
            cursor.getInt(offset + 29), // communityId
            cursor.getLong(offset + 30), // createId
            cursor.getInt(offset + 31), // isWorking
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // shoulderHeight
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // code
            cursor.getInt(offset + 34), // qrId
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // qrcode
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // bookingCode
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37) // vaccCode
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PetInfo entity, int offset) {
        // Overwrites every field of an existing entity from the row, using the same offsets as the
        // constructing readEntity, so no field keeps a value from before the call.
        entity.setLocalId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.getInt(offset + 1));
        entity.setRfid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAnimalType(cursor.getInt(offset + 3));
        entity.setAnimalClass(cursor.getInt(offset + 4));
        entity.setIsSterilization(cursor.getInt(offset + 5));
        entity.setTypeName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAge(cursor.getInt(offset + 7));
        entity.setSex(cursor.getInt(offset + 8));
        entity.setWeight(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setIsDeath(cursor.getInt(offset + 10));
        entity.setRealTime(cursor.getLong(offset + 11));
        entity.setUserId(cursor.getInt(offset + 12));
        entity.setAnimalAddressIds(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setStatus(cursor.getInt(offset + 14));
        entity.setVaccineTime(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setCusId(cursor.getInt(offset + 16));
        entity.setLocalCusId(cursor.getLong(offset + 17));
        entity.setAddress(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setCustomerName(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setVacTime(cursor.getLong(offset + 20));
        entity.setCreateTime(cursor.getLong(offset + 21));
        entity.setBirthday(cursor.getLong(offset + 22));
        entity.setPetName(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setProvinceId(cursor.getInt(offset + 24));
        entity.setCityId(cursor.getInt(offset + 25));
        entity.setDistrictId(cursor.getInt(offset + 26));
        entity.setVillageId(cursor.getInt(offset + 27));
        entity.setStreetId(cursor.getInt(offset + 28));
        entity.setCommunityId(cursor.getInt(offset + 29));
        entity.setCreateId(cursor.getLong(offset + 30));
        entity.setIsWorking(cursor.getInt(offset + 31));
        entity.setShoulderHeight(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setCode(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setQrId(cursor.getInt(offset + 34));
        entity.setQrcode(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setBookingCode(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setVaccCode(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
     }
    
    /** @inheritdoc */
    @Override
    public Long getKey(PetInfo entity) {
        // Returns null both for a null entity and for an entity that has not been inserted yet.
        if(entity != null) {
            return entity.getLocalId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PetInfo entity) {
        // Unlike getKey, this dereferences entity directly, so it expects a non-null entity; true
        // means the entity already holds a row id.
        return entity.getLocalId() != null;
    }

    @Override
    protected final Long updateKeyAfterInsert(PetInfo entity, long rowId) {
        // Stores the row id SQLite assigned into the entity; for example, inserting a PetInfo with
        // localId null into a table whose largest _id is 6 normally gives row id 7, so localId
        // becomes 7 and hasKey then returns true.
        entity.setLocalId(rowId);
        return rowId;
    }
    
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the greenDAO base class that entities of this type may be updated
        // in place.
        return true;
    }
    
}
