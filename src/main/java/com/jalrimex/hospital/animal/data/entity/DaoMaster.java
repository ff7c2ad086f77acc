/*
 * Sets up the local SQLite schema through greenDAO: static methods create or drop all seven
 * tables, the open helpers call them when the database is created or its version changes, and each
 * instance registers the seven DAO classes so newSession can build DaoSession objects from that
 * registry. Callers open a Database through a helper, wrap it in a DaoMaster, then ask it for
 * sessions.
 */
package com.jalrimex.hospital.animal.data.entity;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Given to the helpers as the expected version; opening a database stored at a lower version
     * runs onUpgrade, which in DevOpenHelper wipes every table.
     */
    public static final int SCHEMA_VERSION = 26;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Adding an entity needs its call here, in dropAllTables and in the constructor below, or
        // its table or its config will be missing.
        AnimalPhotoDao.createTable(db, ifNotExists);
        CustomerInfoDao.createTable(db, ifNotExists);
        CustomerPhotoDao.createTable(db, ifNotExists);
        PetInfoDao.createTable(db, ifNotExists);
        RegionDao.createTable(db, ifNotExists);
        TypeDao.createTable(db, ifNotExists);
        UserDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        AnimalPhotoDao.dropTable(db, ifExists);
        CustomerInfoDao.dropTable(db, ifExists);
        CustomerPhotoDao.dropTable(db, ifExists);
        PetInfoDao.dropTable(db, ifExists);
        RegionDao.dropTable(db, ifExists);
        TypeDao.dropTable(db, ifExists);
        UserDao.dropTable(db, ifExists);
    }

    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion +
                    " by dropping all tables");
            // ifExists true lets the drop skip tables that an older schema never had; onCreate
            // then rebuilds all tables empty, so every stored row is lost.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each class registered here gets a DaoConfig in daoConfigMap under that class, which
        // DaoSession later looks up by the same key.
        registerDaoClass(AnimalPhotoDao.class);
        registerDaoClass(CustomerInfoDao.class);
        registerDaoClass(CustomerPhotoDao.class);
        registerDaoClass(PetInfoDao.class);
        registerDaoClass(RegionDao.class);
        registerDaoClass(TypeDao.class);
        registerDaoClass(UserDao.class);
    }

    public DaoSession newSession() {
        // Session scope caches one entity object per key for the life of this session, so repeated
        // loads of a row return the same instance.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    public static DaoSession newDevSession(Context context, String name) {
        Database db = new DaoMaster.DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }
}
