/*
 * Maps AnimalPhoto objects to the ANIMAL_PHOTO SQLite table for greenDAO. Static helpers create
 * and drop the table. bindValues copies entity fields into statements by 1-based parameter index,
 * while readKey and both readEntity overloads copy cursor columns back by 0-based offset. The
 * column order in createTable, the bind indices, the cursor offsets and the Properties ordinals
 * all describe the same nine columns, so adding or reordering a column means changing all four
 * together.
 */
package com.jalrimex.hospital.animal.data.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class AnimalPhotoDao extends AbstractDao<AnimalPhoto,Long> {
    /**
     * The SQL in createTable and dropTable writes the table name literally rather than reading
     * this constant, so renaming one needs the other changed too.
     */
    public static final String TABLENAME = "ANIMAL_PHOTO";
    
    public AnimalPhotoDao(DaoConfig config) {
        super(config);
    }
    
    public AnimalPhotoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }
    
    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, "IF NOT EXISTS " makes creating an existing table a no-op instead
        // of an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is INTEGER PRIMARY KEY, so SQLite assigns the row id when NULL is inserted. Columns
        // for primitive fields are NOT NULL, while String columns allow NULL. The column names
        // photopath and localAid differ in case from the fields photoPath and localAId.
        db.execSQL("CREATE TABLE " + constraint + "\"ANIMAL_PHOTO\" (" + //
            "\"_id\" INTEGER PRIMARY KEY ," + // 0: localid
            "\"creatTime\" INTEGER NOT NULL ," + // 1: creatTime
            "\"localPath\" TEXT," + // 2: localPath
            "\"photopath\" TEXT," + // 3: photoPath
            "\"title\" TEXT," + // 4: title
            "\"status\" INTEGER NOT NULL ," + // 5: status
            "\"localAid\" INTEGER NOT NULL ," + // 6: localAId
            "\"aId\" INTEGER NOT NULL ," + // 7: aId
            "\"ext\" TEXT);"); // 8: ext
    }
    
    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ANIMAL_PHOTO\"";
        db.execSQL(sql);
    }
    
    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, AnimalPhoto entity) {
        // Bindings persist on a reused statement, so clearing first makes every parameter left
        // unbound below NULL instead of a value left from the previous entity.
        stmt.clearBindings();
        
        Long localid = entity.getLocalid();
        if (localid != null) {
            // A null localid stays unbound, hence NULL, which lets SQLite pick the primary key on
            // insert.
            stmt.bindLong(1, localid);
        }
        // Primitive fields cannot be null, so they are bound unconditionally, matching their NOT
        // NULL columns.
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
        stmt.bindLong(7, entity.getLocalAId());
        stmt.bindLong(8, entity.getAId());
        
        String ext = entity.getExt();
        if (ext != null) {
            stmt.bindString(9, ext);
        }
    }
    
    @Override
    protected final void bindValues(SQLiteStatement stmt, AnimalPhoto entity) {
        // Same binding as the DatabaseStatement overload, but for Android's SQLiteStatement; the
        // two must change together.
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
        stmt.bindLong(7, entity.getLocalAId());
        stmt.bindLong(8, entity.getAId());
        
        String ext = entity.getExt();
        if (ext != null) {
            stmt.bindString(9, ext);
        }
    }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at offset + 0; offset lets the row start part-way through a wider cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
    /** @inheritdoc */
    @Override
    public AnimalPhoto readEntity(Cursor cursor, int offset) {
        // Builds a new entity from nine consecutive columns. For example, with offset 3 creatTime
        // is read from column 4 and ext from column 11. Nullable columns are checked with isNull
        // so they come back as Java null; NOT NULL columns are read directly.
        AnimalPhoto entity = new AnimalPhoto( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // localid
            cursor.getLong(offset + 1), // creatTime
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // localPath
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // photoPath
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // title
            cursor.getInt(offset + 5), // status
            cursor.getLong(offset + 6), // localAId
            cursor.getInt(offset + 7), // aId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // ext
        );
        return entity;
    }
    
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AnimalPhoto entity, int offset) {
        // Fills an existing entity in place using the same column layout as the constructor path
        // above.
        entity.setLocalid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCreatTime(cursor.getLong(offset + 1));
        entity.setLocalPath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPhotoPath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTitle(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setStatus(cursor.getInt(offset + 5));
        entity.setLocalAId(cursor.getLong(offset + 6));
        entity.setAId(cursor.getInt(offset + 7));
        entity.setExt(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
    }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(AnimalPhoto entity, long rowId) {
        // Example: an insert returning rowId 42 sets localid to 42 and returns 42 as the key.
        entity.setLocalid(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(AnimalPhoto entity) {
        // A null entity yields a null key instead of failing.
        if (entity != null) {
            return entity.getLocalid();
        } else {
            return null;
        }
    }
    
    /** @inheritdoc */
    @Override
    public boolean hasKey(AnimalPhoto entity) {
        // A key exists once localid is non-null, for example after a read or an insert has set it;
        // the entity itself must not be null here.
        return entity.getLocalid() != null;
    }
    
    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows updates to write changed fields back to existing rows.
        return true;
    }
    
    /** Properties of entity AnimalPhoto.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's ordinal is the column position used as the cursor offset, the boolean
         * marks the primary key, and the last argument is the column name, so PhotoPath refers to
         * photopath and LocalAId refers to localAid.
         */
        public final static Property Localid = new Property(0, Long.class, "localid", true, "_id");
        public final static Property CreatTime = new Property(1, long.class, "creatTime", false, "creatTime");
        public final static Property LocalPath = new Property(2, String.class, "localPath", false, "localPath");
        public final static Property PhotoPath = new Property(3, String.class, "photoPath", false, "photopath");
        public final static Property Title = new Property(4, String.class, "title", false, "title");
        public final static Property Status = new Property(5, int.class, "status", false, "status");
        public final static Property LocalAId = new Property(6, long.class, "localAId", false, "localAid");
        public final static Property AId = new Property(7, int.class, "aId", false, "aId");
        public final static Property Ext = new Property(8, String.class, "ext", false, "ext");
    }
    
}
