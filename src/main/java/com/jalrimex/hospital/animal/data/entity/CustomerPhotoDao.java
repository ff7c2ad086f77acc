/*
 * Maps CustomerPhoto objects to and from the SQLite table CUSTOMER_PHOTO through greenDAO's
 * AbstractDao. createTable and dropTable manage the schema; bindValues writes an entity's nine
 * fields into a statement, and readKey and readEntity rebuild a key or an entity from a cursor
 * row. Every method relies on the ordinals 0 to 8 in Properties: the bind index is the ordinal
 * plus one and the cursor column is the offset plus the ordinal. Inserting an entity with a null
 * localid lets SQLite pick the row id, which updateKeyAfterInsert copies back.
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
 * greenDAO mapping of CustomerPhoto to table CUSTOMER_PHOTO, keyed by the nullable
 * Long localid in column "_id".
 */
public class CustomerPhotoDao extends AbstractDao<CustomerPhoto, Long> {

    public static final String TABLENAME = "CUSTOMER_PHOTO";

    /**
     * Properties of entity CustomerPhoto.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Localid = new Property(0, Long.class, "localid", true, "_id");
        public final static Property CreatTime = new Property(1, long.class, "creatTime", false, "CREAT_TIME");
        public final static Property LocalPath = new Property(2, String.class, "localPath", false, "LOCAL_PATH");
        public final static Property PhotoPath = new Property(3, String.class, "photoPath", false, "PHOTO_PATH");
        public final static Property Title = new Property(4, String.class, "title", false, "TITLE");
        public final static Property Status = new Property(5, int.class, "status", false, "STATUS");
        /**
         * LocalcId is a nullable Long in a plain INTEGER column, unlike CusId, whose int maps to a
         * NOT NULL column.
         */
        public final static Property LocalcId = new Property(6, Long.class, "localcId", false, "LOCALC_ID");
        public final static Property CusId = new Property(7, int.class, "cusId", false, "CUS_ID");
        public final static Property Ext = new Property(8, String.class, "ext", false, "EXT");
    }

    public CustomerPhotoDao(DaoConfig config) {
        super(config);
    }

    public CustomerPhotoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true, so the call does nothing if the
        // table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Apart from _id, LOCALC_ID is the only numeric column that allows NULL, matching its Long
        // field.
        db.execSQL("CREATE TABLE " + constraint + "\"CUSTOMER_PHOTO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: localid
                "\"CREAT_TIME\" INTEGER NOT NULL ," + // 1: creatTime
                "\"LOCAL_PATH\" TEXT," + // 2: localPath
                "\"PHOTO_PATH\" TEXT," + // 3: photoPath
                "\"TITLE\" TEXT," + // 4: title
                "\"STATUS\" INTEGER NOT NULL ," + // 5: status
                "\"LOCALC_ID\" INTEGER," + // 6: localcId
                "\"CUS_ID\" INTEGER NOT NULL ," + // 7: cusId
                "\"EXT\" TEXT);"); // 8: ext
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CUSTOMER_PHOTO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CustomerPhoto entity) {
        // Clearing first makes every skipped nullable field NULL instead of a value left over from
        // an earlier use of the statement.
        stmt.clearBindings();

        Long localid = entity.getLocalid();
        if (localid != null) {
            stmt.bindLong(1, localid);
        }
        stmt.bindLong(2, entity.getCreatTime());

        String localPath = entity.getLocalPath();
        if (localPath != null) {
            stmt.bindString(3, localPath);
        }

        String photoPath = entity.getPhotoPath();
        if (photoPath != null) {
            stmt.bindString(4, photoPath);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(5, title);
        }
        stmt.bindLong(6, entity.getStatus());

        // A null localcId leaves index 7 NULL; cusId at index 8 is always bound, so an unset cusId
        // is stored as 0.
        Long localcId = entity.getLocalcId();
        if (localcId != null) {
            stmt.bindLong(7, localcId);
        }
        stmt.bindLong(8, entity.getCusId());

        String ext = entity.getExt();
        if (ext != null) {
            stmt.bindString(9, ext);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CustomerPhoto entity) {
        // Same bindings as above, but for a raw SQLiteStatement; keep the two overloads identical.
        stmt.clearBindings();

        Long localid = entity.getLocalid();
        if (localid != null) {
            stmt.bindLong(1, localid);
        }
        stmt.bindLong(2, entity.getCreatTime());

        String localPath = entity.getLocalPath();
        if (localPath != null) {
            stmt.bindString(3, localPath);
        }

        String photoPath = entity.getPhotoPath();
        if (photoPath != null) {
            stmt.bindString(4, photoPath);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(5, title);
        }
        stmt.bindLong(6, entity.getStatus());

        Long localcId = entity.getLocalcId();
        if (localcId != null) {
            stmt.bindLong(7, localcId);
        }
        stmt.bindLong(8, entity.getCusId());

        String ext = entity.getExt();
        if (ext != null) {
            stmt.bindString(9, ext);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CustomerPhoto readEntity(Cursor cursor, int offset) {
        // Reads columns offset+0 to offset+8 in constructor order; for example, with offset 0,
        // status comes from column 5 and ext from column 8. The null-checked reads keep nullable
        // columns null.
        CustomerPhoto entity = new CustomerPhoto( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // localid
            cursor.getLong(offset + 1), // creatTime
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // localPath
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // photoPath
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // title
            cursor.getInt(offset + 5), // status
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // localcId
            cursor.getInt(offset + 7), // cusId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // ext
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CustomerPhoto entity, int offset) {
        // Overwrites every field of an existing entity from the row, using the same mapping as the
        // constructing readEntity.
        entity.setLocalid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCreatTime(cursor.getLong(offset + 1));
        entity.setLocalPath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPhotoPath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTitle(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setStatus(cursor.getInt(offset + 5));
        entity.setLocalcId(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setCusId(cursor.getInt(offset + 7));
        entity.setExt(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
    }

    @Override
    protected final Long updateKeyAfterInsert(CustomerPhoto entity, long rowId) {
        // Stores the insert's row id as localid, so the entity now carries its _id for later key
        // lookups.
        entity.setLocalid(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CustomerPhoto entity) {
        // A null entity yields a null key; hasKey below has no such check.
        if (entity != null) {
            return entity.getLocalid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CustomerPhoto entity) {
        return entity.getLocalid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
