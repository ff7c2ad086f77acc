package com.jalrimex.hospital.animal.common.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.jalrimex.hospital.animal.data.entity.DaoMaster;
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
        // Runs on every version change regardless of oldVersion and newVersion; only UserDao's
        // table is passed for migration, so other entity tables rely on the listener's drop and
        // create.
        TableUpgrader.migrate(db, new TableMigrationListener(this), UserDao.class);
    }
}
