/*
 * Stands in for the greenDAO upgrade helper library, which is not available from any registry.
 * Written for this project; it provides only the API that DatabaseHelper and
 * TableMigrationListener use.
 */
package thirdparty.greendao.upgrade.helper.migration;

import android.database.Cursor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Rebuilds the schema on upgrade while keeping the rows of the given DAOs' tables: each existing
 * table is renamed aside, all tables are dropped and recreated through the listener, then the
 * columns present in both the old and the new table are copied back. A new NOT NULL column that
 * the old table lacks gets 0. Tables not passed in come back empty.
 */
public final class TableUpgrader {
    private static final String TEMP_SUFFIX = "_MIGRATION_TEMP";

    /** Creates and drops every table of the schema, normally by delegating to DaoMaster. */
    public interface RecreateListener {
        void createAllTables(Database db, boolean ifNotExists);

        void dropAllTables(Database db, boolean ifExists);
    }

    private TableUpgrader() {
    }

    @SafeVarargs
    public static void migrate(Database db, RecreateListener listener,
            Class<? extends AbstractDao<?, ?>>... daoClasses) {
        List<DaoConfig> kept = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            DaoConfig config = new DaoConfig(db, daoClass);
            if (!columnsOf(db, config.tablename).isEmpty()) {
                String temp = quote(config.tablename + TEMP_SUFFIX);
                db.execSQL("DROP TABLE IF EXISTS " + temp);
                db.execSQL("ALTER TABLE " + quote(config.tablename) + " RENAME TO " + temp);
                kept.add(config);
            }
        }

        listener.dropAllTables(db, true);
        listener.createAllTables(db, false);

        for (DaoConfig config : kept) {
            String temp = config.tablename + TEMP_SUFFIX;
            List<String> oldColumns = columnsOf(db, temp);
            StringBuilder into = new StringBuilder();
            StringBuilder select = new StringBuilder();
            boolean anyCopied = false;
            for (Property property : config.properties) {
                String column = property.columnName;
                String source;
                if (oldColumns.contains(column)) {
                    source = quote(column);
                    anyCopied = true;
                } else if (property.type.isPrimitive()) {
                    source = "0";
                } else {
                    continue;
                }
                if (into.length() > 0) {
                    into.append(',');
                    select.append(',');
                }
                into.append(quote(column));
                select.append(source);
            }
            if (anyCopied) {
                db.execSQL("INSERT INTO " + quote(config.tablename) + " (" + into + ") SELECT "
                        + select + " FROM " + quote(temp));
            }
            db.execSQL("DROP TABLE " + quote(temp));
        }
    }

    /** Column names of the table, or an empty list when the table does not exist. */
    private static List<String> columnsOf(Database db, String table) {
        List<String> columns = new ArrayList<>();
        Cursor cursor = db.rawQuery("PRAGMA table_info(" + quote(table) + ")", null);
        try {
            int nameIndex = cursor.getColumnIndex("name");
            while (cursor.moveToNext()) {
                columns.add(cursor.getString(nameIndex));
            }
        } finally {
            cursor.close();
        }
        return columns;
    }

    private static String quote(String name) {
        return "\"" + name + "\"";
    }
}
