/*
 * Maps Region objects to and from the SQLite table REGION for greenDAO's AbstractDao: it creates
 * and drops the table, binds an entity's six fields into a statement, and rebuilds an entity or
 * its key from a cursor. The Properties ordinals 0 to 5 fix the shared order, with the bind index
 * equal to the ordinal plus one and the cursor column equal to the offset plus the ordinal. Unlike
 * the other tables, the key column is REGION_ID rather than _id. A non-null region_id is written
 * as given; if it is null, SQLite assigns one, which updateKeyAfterInsert writes back.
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
 * greenDAO mapping of Region to table REGION, keyed by the Long region_id taken from the
 * bundled region list.
 */
public class RegionDao extends AbstractDao<Region, Long> {

    public static final String TABLENAME = "REGION";

    /**
     * Properties of entity Region.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Region_id is the primary key; Parent_id and Region_type are ints mapped to NOT NULL
         * columns, and the String fields map to nullable TEXT.
         */
        public final static Property Region_id = new Property(0, Long.class, "region_id", true, "REGION_ID");
        public final static Property Parent_id = new Property(1, int.class, "parent_id", false, "PARENT_ID");
        public final static Property Region_name = new Property(2, String.class, "region_name", false, "REGION_NAME");
        public final static Property Region_type = new Property(3, int.class, "region_type", false, "REGION_TYPE");
        public final static Property Code = new Property(4, String.class, "code", false, "CODE");
        public final static Property Py = new Property(5, String.class, "py", false, "PY");
    }

    public RegionDao(DaoConfig config) {
        super(config);
    }

    public RegionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // REGION_ID INTEGER PRIMARY KEY makes region_id the SQLite row id, so a plain insert of a
        // duplicate id fails.
        db.execSQL("CREATE TABLE " + constraint + "\"REGION\" (" + //
                "\"REGION_ID\" INTEGER PRIMARY KEY ," + // 0: region_id
                "\"PARENT_ID\" INTEGER NOT NULL ," + // 1: parent_id
                "\"REGION_NAME\" TEXT," + // 2: region_name
                "\"REGION_TYPE\" INTEGER NOT NULL ," + // 3: region_type
                "\"CODE\" TEXT," + // 4: code
                "\"PY\" TEXT);"); // 5: py
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REGION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Region entity) {
        // Clearing leaves region_name, code and py NULL when they are null, rather than holding a
        // value from a previous use of the statement.
        stmt.clearBindings();

        // A set region_id is stored as the row id; a null one leaves index 1 NULL for SQLite to
        // fill.
        Long region_id = entity.getRegion_id();
        if (region_id != null) {
            stmt.bindLong(1, region_id);
        }
        stmt.bindLong(2, entity.getParent_id());

        String region_name = entity.getRegion_name();
        if (region_name != null) {
            stmt.bindString(3, region_name);
        }
        stmt.bindLong(4, entity.getRegion_type());

        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(5, code);
        }

        String py = entity.getPy();
        if (py != null) {
            stmt.bindString(6, py);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Region entity) {
        stmt.clearBindings();

        Long region_id = entity.getRegion_id();
        if (region_id != null) {
            stmt.bindLong(1, region_id);
        }
        stmt.bindLong(2, entity.getParent_id());

        String region_name = entity.getRegion_name();
        if (region_name != null) {
            stmt.bindString(3, region_name);
        }
        stmt.bindLong(4, entity.getRegion_type());

        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(5, code);
        }

        String py = entity.getPy();
        if (py != null) {
            stmt.bindString(6, py);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Region readEntity(Cursor cursor, int offset) {
        // Reads columns offset+0 to offset+5; parent_id and region_type use getInt directly
        // because their columns are NOT NULL.
        Region entity = new Region( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // region_id
            cursor.getInt(offset + 1), // parent_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // region_name
            cursor.getInt(offset + 3), // region_type
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // code
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // py
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Region entity, int offset) {
        entity.setRegion_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setParent_id(cursor.getInt(offset + 1));
        entity.setRegion_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setRegion_type(cursor.getInt(offset + 3));
        entity.setCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPy(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(Region entity, long rowId) {
        // Writes the row id back; when region_id was already set, SQLite's row id equals it, so
        // the value does not change.
        entity.setRegion_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Region entity) {
        if (entity != null) {
            return entity.getRegion_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Region entity) {
        // A null entity throws here, unlike in getKey.
        return entity.getRegion_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
