package com.jalrimex.hospital.animal.common.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.jalrimex.hospital.animal.data.entity.AnimalPhotoDao;
import com.jalrimex.hospital.animal.data.entity.CustomerInfoDao;
import com.jalrimex.hospital.animal.data.entity.CustomerPhotoDao;
import com.jalrimex.hospital.animal.data.entity.DaoMaster;
import com.jalrimex.hospital.animal.data.entity.PetInfoDao;
import com.jalrimex.hospital.animal.data.entity.UserDao;

import org.greenrobot.greendao.database.Database;

import thirdparty.greendao.upgrade.helper.migration.TableUpgrader;

/**
 * Open helper whose upgrade path migrates existing data rather than dropping it.
 */
public class DatabaseHelper extends DaoMaster.OpenHelper {
    public DatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // Runs on every version change regardless of oldVersion and newVersion; the users,
        // customers, pets and their photos (pending uploads among them) are migrated, while the
        // type and region caches rely on the listener's drop and create and are filled again.
        TableUpgrader.migrate(db, new TableMigrationListener(this), UserDao.class, CustomerInfoDao.class,
                CustomerPhotoDao.class, PetInfoDao.class, AnimalPhotoDao.class);
    }
}
