/*
 * Maps User entities to the USER table for greenDAO. bindValues writes an entity into statement
 * slots 1 to 8, both readEntity forms read cursor columns offset+0 to offset+7, and
 * updateKeyAfterInsert stores the new row id in localId. Properties, createTable, binding and
 * reading all rely on the same eight-column order, so adding or moving a field means changing each
 * of them together.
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
 * greenDAO mapping of User to table USER, keyed by the nullable Long localId in column "_id".
 */
public class UserDao extends AbstractDao<User, Long> {

    /**
     * Unquoted name of the table that createTable and dropTable quote in their SQL.
     */
    public static final String TABLENAME = "USER";

    /**
     * Properties of entity User.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property ordinals equal cursor offsets and sit one below the bind index: ordinal 6
         * NeedRfid binds at 7 and reads at offset+6.
         */
        public final static Property LocalId = new Property(0, Long.class, "localId", true, "_id");
        public final static Property Id = new Property(1, int.class, "id", false, "ID");
        public final static Property UserName = new Property(2, String.class, "userName", false, "USER_NAME");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property Token = new Property(4, String.class, "token", false, "TOKEN");
        public final static Property CityId = new Property(5, long.class, "cityId", false, "CITY_ID");
        public final static Property NeedRfid = new Property(6, Integer.class, "needRfid", false, "NEED_RFID");
        public final static Property NeedIdcard = new Property(7, Integer.class, "needIdcard", false, "NEED_IDCARD");
    }

    public UserDao(DaoConfig config) {
        super(config);
    }

    public UserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement begins CREATE TABLE IF NOT EXISTS "USER", so calling
        // it when the table exists does not fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"USER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: localId
                "\"ID\" INTEGER NOT NULL ," + // 1: id
                "\"USER_NAME\" TEXT," + // 2: userName
                "\"NAME\" TEXT," + // 3: name
                "\"TOKEN\" TEXT," + // 4: token
                "\"CITY_ID\" INTEGER NOT NULL ," + // 5: cityId
                "\"NEED_RFID\" INTEGER," + // 6: needRfid
                "\"NEED_IDCARD\" INTEGER);"); // 7: needIdcard
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, SQLite reports an error when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, User entity) {
        // Clearing first leaves every skipped null field bound as NULL rather than keeping the
        // previous entity's value on a reused statement.
        stmt.clearBindings();

        Long localId = entity.getLocalId();
        // A null localId leaves slot 1 NULL, so SQLite assigns a new rowid to the INTEGER PRIMARY
        // KEY on insert.
        if (localId != null) {
            stmt.bindLong(1, localId);
        }
        stmt.bindLong(2, entity.getId());

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(3, userName);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }

        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(5, token);
        }
        // cityId, like id, is primitive and bound unconditionally, matching its NOT NULL column.
        stmt.bindLong(6, entity.getCityId());

        // The flags are bound only when non-null, because unboxing a null Integer for bindLong
        // would throw NullPointerException; a skipped flag stays NULL.
        Integer needRfid = entity.getNeedRfid();
        if (needRfid != null) {
            stmt.bindLong(7, needRfid);
        }

        Integer needIdcard = entity.getNeedIdcard();
        if (needIdcard != null) {
            stmt.bindLong(8, needIdcard);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, User entity) {
        // Mirrors the DatabaseStatement overload for the platform SQLiteStatement; the two must
        // bind identical slots.
        stmt.clearBindings();

        Long localId = entity.getLocalId();
        if (localId != null) {
            stmt.bindLong(1, localId);
        }
        stmt.bindLong(2, entity.getId());

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(3, userName);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }

        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(5, token);
        }
        stmt.bindLong(6, entity.getCityId());

        Integer needRfid = entity.getNeedRfid();
        if (needRfid != null) {
            stmt.bindLong(7, needRfid);
        }

        Integer needIdcard = entity.getNeedIdcard();
        if (needIdcard != null) {
            stmt.bindLong(8, needIdcard);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at the start of this entity's block; NULL gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public User readEntity(Cursor cursor, int offset) {
        // Nullable columns are tested with isNull first, so a NULL NEED_RFID or NEED_IDCARD comes
        // back as a null Integer; getInt alone can never return null.
        User entity = new User( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // localId
            cursor.getInt(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // token
            cursor.getLong(offset + 5), // cityId
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // needRfid
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7) // needIdcard
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, User entity, int offset) {
        // Refills an existing User in place with the same column mapping as the constructor form
        // above.
        entity.setLocalId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.getInt(offset + 1));
        entity.setUserName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setToken(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCityId(cursor.getLong(offset + 5));
        entity.setNeedRfid(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setNeedIdcard(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
    }

    @Override
    protected final Long updateKeyAfterInsert(User entity, long rowId) {
        // Writes the SQLite row id back as localId, so hasKey turns true and later updates target
        // this row.
        entity.setLocalId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(User entity) {
        // A null entity yields a null key rather than an exception.
        if (entity != null) {
            return entity.getLocalId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(User entity) {
        // True once localId is set, either by the caller or by updateKeyAfterInsert.
        return entity.getLocalId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
