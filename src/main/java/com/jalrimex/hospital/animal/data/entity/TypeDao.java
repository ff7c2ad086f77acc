/*
 * Converts between Type objects and rows of the TYPE table for greenDAO. bindValues copies an
 * entity into statement slots 1 to 6, both readEntity forms read cursor columns offset+0 to
 * offset+5, and updateKeyAfterInsert stores the new row id in localId. Properties, createTable,
 * binding and reading all depend on one six-column order, so a field change must touch each of
 * them.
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
 * greenDAO mapping of Type to table TYPE, keyed by the nullable Long localId in column "_id".
 */
public class TypeDao extends AbstractDao<Type, Long> {

    public static final String TABLENAME = "TYPE";

    /**
     * Properties of entity Type.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals equal cursor offsets and sit one below the bind index: ordinal 3 TypeName binds
         * at 4 and reads at offset+3.
         */
        public final static Property LocalId = new Property(0, Long.class, "localId", true, "_id");
        public final static Property Id = new Property(1, int.class, "id", false, "ID");
        public final static Property Pid = new Property(2, int.class, "pid", false, "PID");
        public final static Property TypeName = new Property(3, String.class, "typeName", false, "TYPE_NAME");
        public final static Property Py = new Property(4, String.class, "py", false, "PY");
        public final static Property CommonBreed = new Property(5, int.class, "commonBreed", false, "COMMON_BREED");
    }

    public TypeDao(DaoConfig config) {
        super(config);
    }

    public TypeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL begins CREATE TABLE IF NOT EXISTS "TYPE", so a repeat call
        // on an existing table does not fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"TYPE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: localId
                "\"ID\" INTEGER NOT NULL ," + // 1: id
                "\"PID\" INTEGER NOT NULL ," + // 2: pid
                "\"TYPE_NAME\" TEXT," + // 3: typeName
                "\"PY\" TEXT," + // 4: py
                "\"COMMON_BREED\" INTEGER NOT NULL );"); // 5: commonBreed
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, SQLite reports an error when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TYPE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Type entity) {
        // Clearing first leaves each skipped null field bound as NULL rather than keeping the
        // previous entity's value on a reused statement.
        stmt.clearBindings();

        Long localId = entity.getLocalId();
        // A null localId leaves slot 1 NULL, so SQLite assigns a new rowid to the INTEGER PRIMARY
        // KEY on insert.
        if (localId != null) {
            stmt.bindLong(1, localId);
        }
        // Primitive fields are bound unconditionally, matching their NOT NULL columns.
        stmt.bindLong(2, entity.getId());
        stmt.bindLong(3, entity.getPid());

        String typeName = entity.getTypeName();
        if (typeName != null) {
            stmt.bindString(4, typeName);
        }

        String py = entity.getPy();
        if (py != null) {
            stmt.bindString(5, py);
        }
        stmt.bindLong(6, entity.getCommonBreed());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Type entity) {
        // Mirrors the DatabaseStatement overload for the platform SQLiteStatement; the two must
        // bind identical slots.
        stmt.clearBindings();

        Long localId = entity.getLocalId();
        if (localId != null) {
            stmt.bindLong(1, localId);
        }
        stmt.bindLong(2, entity.getId());
        stmt.bindLong(3, entity.getPid());

        String typeName = entity.getTypeName();
        if (typeName != null) {
            stmt.bindString(4, typeName);
        }

        String py = entity.getPy();
        if (py != null) {
            stmt.bindString(5, py);
        }
        stmt.bindLong(6, entity.getCommonBreed());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at the start of this entity's block; NULL gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Type readEntity(Cursor cursor, int offset) {
        // Strings are checked with isNull first so that a NULL TYPE_NAME or PY stays null; the NOT
        // NULL ints are read directly.
        Type entity = new Type( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // localId
            cursor.getInt(offset + 1), // id
            cursor.getInt(offset + 2), // pid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // typeName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // py
            cursor.getInt(offset + 5) // commonBreed
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Type entity, int offset) {
        // Refills an existing Type in place with the same column mapping as the constructor form.
        entity.setLocalId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.getInt(offset + 1));
        entity.setPid(cursor.getInt(offset + 2));
        entity.setTypeName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPy(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCommonBreed(cursor.getInt(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(Type entity, long rowId) {
        // Writes the row id back as localId, so hasKey turns true and later updates target this
        // row.
        entity.setLocalId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Type entity) {
        // A null entity yields a null key rather than an exception.
        if (entity != null) {
            return entity.getLocalId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Type entity) {
        // True once localId is set, either by the caller or by updateKeyAfterInsert.
        return entity.getLocalId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
