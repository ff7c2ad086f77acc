/*
 * Maps CustomerInfo objects to and from the SQLite table CUSTOMER_INFO for greenDAO's AbstractDao.
 * createTable and dropTable manage the schema. The two bindValues methods write an entity into an
 * insert or update statement, while readKey and the two readEntity methods turn a cursor row back
 * into a key or an entity. Every method shares one column order, fixed by the Properties ordinals
 * 0 to 23: the bind index is the ordinal plus one and the cursor column is the offset plus the
 * ordinal, so adding or moving a column means changing all of them together. After an insert,
 * updateKeyAfterInsert stores the generated row id in localId.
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
 * greenDAO mapping of CustomerInfo to table CUSTOMER_INFO, keyed by the nullable
 * Long localId in column "_id".
 */
public class CustomerInfoDao extends AbstractDao<CustomerInfo, Long> {

    /**
     * Same table name that createTable and dropTable hard-code; change all three together.
     */
    public static final String TABLENAME = "CUSTOMER_INFO";

    /**
     * Properties of entity CustomerInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the position shared by the schema, the bindings and the cursor reads;
         * LocalId is the only property flagged as primary key, stored in column _id.
         */
        public final static Property LocalId = new Property(0, Long.class, "localId", true, "_id");
        /**
         * Id is an int separate from the local key; every int and long property here maps to a NOT
         * NULL column, while the Long key and String properties are nullable.
         */
        public final static Property Id = new Property(1, int.class, "id", false, "ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Identification = new Property(3, String.class, "identification", false, "IDENTIFICATION");
        public final static Property Sex = new Property(4, int.class, "sex", false, "SEX");
        public final static Property ResidenceAddress = new Property(5, String.class, "residenceAddress", false, "RESIDENCE_ADDRESS");
        public final static Property CommonAddress = new Property(6, String.class, "commonAddress", false, "COMMON_ADDRESS");
        public final static Property FeedingAddress = new Property(7, String.class, "feedingAddress", false, "FEEDING_ADDRESS");
        public final static Property Mobile = new Property(8, String.class, "mobile", false, "MOBILE");
        public final static Property EmergencyContact = new Property(9, String.class, "emergencyContact", false, "EMERGENCY_CONTACT");
        public final static Property ContactMobile = new Property(10, String.class, "contactMobile", false, "CONTACT_MOBILE");
        public final static Property CreateTime = new Property(11, long.class, "createTime", false, "CREATE_TIME");
        public final static Property PhotoPath = new Property(12, String.class, "photoPath", false, "PHOTO_PATH");
        public final static Property RealTime = new Property(13, long.class, "realTime", false, "REAL_TIME");
        public final static Property AddressIds = new Property(14, String.class, "addressIds", false, "ADDRESS_IDS");
        public final static Property Status = new Property(15, int.class, "status", false, "STATUS");
        public final static Property ProvinceId = new Property(16, int.class, "provinceId", false, "PROVINCE_ID");
        public final static Property CityId = new Property(17, int.class, "cityId", false, "CITY_ID");
        public final static Property DistrictId = new Property(18, int.class, "districtId", false, "DISTRICT_ID");
        public final static Property VillageId = new Property(19, int.class, "villageId", false, "VILLAGE_ID");
        public final static Property StreetId = new Property(20, int.class, "streetId", false, "STREET_ID");
        public final static Property CommunityId = new Property(21, int.class, "communityId", false, "COMMUNITY_ID");
        public final static Property CreateId = new Property(22, long.class, "createId", false, "CREATE_ID");
        public final static Property RecordId = new Property(23, int.class, "recordId", false, "RECORD_ID");
    }

    public CustomerInfoDao(DaoConfig config) {
        super(config);
    }

    public CustomerInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it
        // when the table already exists does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order must match the Properties ordinals; _id INTEGER PRIMARY KEY lets SQLite
        // assign the row id when an insert leaves it NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"CUSTOMER_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: localId
                "\"ID\" INTEGER NOT NULL ," + // 1: id
                "\"NAME\" TEXT," + // 2: name
                "\"IDENTIFICATION\" TEXT," + // 3: identification
                "\"SEX\" INTEGER NOT NULL ," + // 4: sex
                "\"RESIDENCE_ADDRESS\" TEXT," + // 5: residenceAddress
                "\"COMMON_ADDRESS\" TEXT," + // 6: commonAddress
                "\"FEEDING_ADDRESS\" TEXT," + // 7: feedingAddress
                "\"MOBILE\" TEXT," + // 8: mobile
                "\"EMERGENCY_CONTACT\" TEXT," + // 9: emergencyContact
                "\"CONTACT_MOBILE\" TEXT," + // 10: contactMobile
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 11: createTime
                "\"PHOTO_PATH\" TEXT," + // 12: photoPath
                "\"REAL_TIME\" INTEGER NOT NULL ," + // 13: realTime
                "\"ADDRESS_IDS\" TEXT," + // 14: addressIds
                "\"STATUS\" INTEGER NOT NULL ," + // 15: status
                "\"PROVINCE_ID\" INTEGER NOT NULL ," + // 16: provinceId
                "\"CITY_ID\" INTEGER NOT NULL ," + // 17: cityId
                "\"DISTRICT_ID\" INTEGER NOT NULL ," + // 18: districtId
                "\"VILLAGE_ID\" INTEGER NOT NULL ," + // 19: villageId
                "\"STREET_ID\" INTEGER NOT NULL ," + // 20: streetId
                "\"COMMUNITY_ID\" INTEGER NOT NULL ," + // 21: communityId
                "\"CREATE_ID\" INTEGER NOT NULL ," + // 22: createId
                "\"RECORD_ID\" INTEGER NOT NULL );"); // 23: recordId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes the statement fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CUSTOMER_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CustomerInfo entity) {
        // Clears values left on a reused statement, so each nullable field skipped below is
        // written as NULL rather than an earlier entity's value.
        stmt.clearBindings();

        // A null localId leaves parameter 1 unbound, which is NULL, so an insert lets SQLite pick
        // the _id; a set value is written as the _id.
        Long localId = entity.getLocalId();
        if (localId != null) {
            stmt.bindLong(1, localId);
        }
        // The bind index is the ordinal plus one: Id (ordinal 1) goes to index 2, Name (ordinal 2)
        // to index 3, and so on up to RecordId (ordinal 23) at index 24.
        stmt.bindLong(2, entity.getId());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String identification = entity.getIdentification();
        if (identification != null) {
            stmt.bindString(4, identification);
        }
        // Primitive fields are bound without a null check because their columns are NOT NULL;
        // bindLong widens an int such as sex to long.
        stmt.bindLong(5, entity.getSex());

        String residenceAddress = entity.getResidenceAddress();
        if (residenceAddress != null) {
            stmt.bindString(6, residenceAddress);
        }

        String commonAddress = entity.getCommonAddress();
        if (commonAddress != null) {
            stmt.bindString(7, commonAddress);
        }

        String feedingAddress = entity.getFeedingAddress();
        if (feedingAddress != null) {
            stmt.bindString(8, feedingAddress);
        }

        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(9, mobile);
        }

        String emergencyContact = entity.getEmergencyContact();
        if (emergencyContact != null) {
            stmt.bindString(10, emergencyContact);
        }

        String contactMobile = entity.getContactMobile();
        if (contactMobile != null) {
            stmt.bindString(11, contactMobile);
        }
        stmt.bindLong(12, entity.getCreateTime());

        String photoPath = entity.getPhotoPath();
        if (photoPath != null) {
            stmt.bindString(13, photoPath);
        }
        stmt.bindLong(14, entity.getRealTime());

        String addressIds = entity.getAddressIds();
        if (addressIds != null) {
            stmt.bindString(15, addressIds);
        }
        // Indexes 16 to 24 are all primitives, so they are always bound.
        stmt.bindLong(16, entity.getStatus());
        stmt.bindLong(17, entity.getProvinceId());
        stmt.bindLong(18, entity.getCityId());
        stmt.bindLong(19, entity.getDistrictId());
        stmt.bindLong(20, entity.getVillageId());
        stmt.bindLong(21, entity.getStreetId());
        stmt.bindLong(22, entity.getCommunityId());
        stmt.bindLong(23, entity.getCreateId());
        stmt.bindLong(24, entity.getRecordId());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CustomerInfo entity) {
        // Same bindings as the DatabaseStatement overload, but for a raw Android SQLiteStatement;
        // a column change must be made in both methods.
        stmt.clearBindings();

        Long localId = entity.getLocalId();
        if (localId != null) {
            stmt.bindLong(1, localId);
        }
        stmt.bindLong(2, entity.getId());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String identification = entity.getIdentification();
        if (identification != null) {
            stmt.bindString(4, identification);
        }
        stmt.bindLong(5, entity.getSex());

        String residenceAddress = entity.getResidenceAddress();
        if (residenceAddress != null) {
            stmt.bindString(6, residenceAddress);
        }

        String commonAddress = entity.getCommonAddress();
        if (commonAddress != null) {
            stmt.bindString(7, commonAddress);
        }

        String feedingAddress = entity.getFeedingAddress();
        if (feedingAddress != null) {
            stmt.bindString(8, feedingAddress);
        }

        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(9, mobile);
        }

        String emergencyContact = entity.getEmergencyContact();
        if (emergencyContact != null) {
            stmt.bindString(10, emergencyContact);
        }

        String contactMobile = entity.getContactMobile();
        if (contactMobile != null) {
            stmt.bindString(11, contactMobile);
        }
        stmt.bindLong(12, entity.getCreateTime());

        String photoPath = entity.getPhotoPath();
        if (photoPath != null) {
            stmt.bindString(13, photoPath);
        }
        stmt.bindLong(14, entity.getRealTime());

        String addressIds = entity.getAddressIds();
        if (addressIds != null) {
            stmt.bindString(15, addressIds);
        }
        stmt.bindLong(16, entity.getStatus());
        stmt.bindLong(17, entity.getProvinceId());
        stmt.bindLong(18, entity.getCityId());
        stmt.bindLong(19, entity.getDistrictId());
        stmt.bindLong(20, entity.getVillageId());
        stmt.bindLong(21, entity.getStreetId());
        stmt.bindLong(22, entity.getCommunityId());
        stmt.bindLong(23, entity.getCreateId());
        stmt.bindLong(24, entity.getRecordId());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row; a NULL _id gives a null
        // key rather than a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CustomerInfo readEntity(Cursor cursor, int offset) {
        // Builds a new entity from columns offset+0 through offset+23, in constructor argument
        // order; for example, with offset 3, name comes from column 5 and recordId from column 26.
        // String columns and localId are null-checked, while primitive columns are read directly
        // because the schema keeps them NOT NULL.
        CustomerInfo entity = new CustomerInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // localId
            cursor.getInt(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // identification
            cursor.getInt(offset + 4), // sex
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // residenceAddress
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // commonAddress
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // feedingAddress
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // mobile
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // emergencyContact
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // contactMobile
            cursor.getLong(offset + 11), // createTime
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // photoPath
            cursor.getLong(offset + 13), // realTime
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // addressIds
            cursor.getInt(offset + 15), // status
            cursor.getInt(offset + 16), // provinceId
            cursor.getInt(offset + 17), // cityId
            cursor.getInt(offset + 18), // districtId
            cursor.getInt(offset + 19), // villageId
            cursor.getInt(offset + 20), // streetId
            cursor.getInt(offset + 21), // communityId
            cursor.getLong(offset + 22), // createId
            cursor.getInt(offset + 23) // recordId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CustomerInfo entity, int offset) {
        // Refills an existing entity in place, using the same column mapping as the constructing
        // readEntity; keep both in step.
        entity.setLocalId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.getInt(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIdentification(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSex(cursor.getInt(offset + 4));
        entity.setResidenceAddress(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCommonAddress(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFeedingAddress(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setMobile(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setEmergencyContact(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setContactMobile(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCreateTime(cursor.getLong(offset + 11));
        entity.setPhotoPath(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setRealTime(cursor.getLong(offset + 13));
        entity.setAddressIds(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setStatus(cursor.getInt(offset + 15));
        entity.setProvinceId(cursor.getInt(offset + 16));
        entity.setCityId(cursor.getInt(offset + 17));
        entity.setDistrictId(cursor.getInt(offset + 18));
        entity.setVillageId(cursor.getInt(offset + 19));
        entity.setStreetId(cursor.getInt(offset + 20));
        entity.setCommunityId(cursor.getInt(offset + 21));
        entity.setCreateId(cursor.getLong(offset + 22));
        entity.setRecordId(cursor.getInt(offset + 23));
    }

    @Override
    protected final Long updateKeyAfterInsert(CustomerInfo entity, long rowId) {
        // After an insert the entity takes the SQLite row id as its _id; for example, rowId 42
        // sets localId to 42 and returns 42 as the key.
        entity.setLocalId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CustomerInfo entity) {
        // A null entity gives a null key instead of throwing.
        if (entity != null) {
            return entity.getLocalId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CustomerInfo entity) {
        // Unlike getKey, this throws NullPointerException on a null entity; a non-null localId
        // counts as having a key.
        return entity.getLocalId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that CustomerInfo objects may be modified after
        // loading.
        return true;
    }

}
