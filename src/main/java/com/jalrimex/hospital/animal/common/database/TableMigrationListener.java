/*
 * Lets the table upgrader recreate the schema during migration. It hands table creation and
 * removal to DaoMaster's static methods, which cover every entity table DaoMaster knows, and
 * passes the if-exists flags through unchanged.
 */
package com.jalrimex.hospital.animal.common.database;

import com.jalrimex.hospital.animal.data.entity.DaoMaster;

import org.greenrobot.greendao.database.Database;

import thirdparty.greendao.upgrade.helper.migration.TableUpgrader.RecreateListener;

class TableMigrationListener implements RecreateListener {
    final DatabaseHelper owner;

    TableMigrationListener(DatabaseHelper owner) {
        this.owner = owner;
    }

    @Override
    public void createAllTables(Database db, boolean ifNotExists) {
        DaoMaster.createAllTables(db, ifNotExists);
    }

    @Override
    public void dropAllTables(Database db, boolean ifExists) {
        DaoMaster.dropAllTables(db, ifExists);
    }

}
