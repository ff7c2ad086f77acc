/*
 * Builds a database one schema version behind the current one, with a USER table lacking the newer
 * columns, then opens it through DatabaseHelper. It checks that the upgrade kept the user row with
 * its city id and token, emptied the TYPE table, kept the pending ANIMAL_PHOTO row, and raised the
 * stored version to SCHEMA_VERSION.
 */
package com.jalrimex.hospital.animal.common.database;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.jalrimex.hospital.animal.data.entity.DaoMaster;
import com.jalrimex.hospital.animal.data.entity.DaoSession;
import com.jalrimex.hospital.animal.data.entity.User;
import com.jalrimex.hospital.animal.data.entity.UserDao;

import org.greenrobot.greendao.database.StandardDatabase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An upgrade keeps the saved users and the photos waiting for upload, and rebuilds the caches. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    @Test
    public void upgradeKeepsTheUsersAndPendingPhotos() {
        Context context = RuntimeEnvironment.getApplication();
        SQLiteDatabase old = context.openOrCreateDatabase("old.db", Context.MODE_PRIVATE, null);
        StandardDatabase oldDb = new StandardDatabase(old);
        // Creates every current table first so the inserts into TYPE and ANIMAL_PHOTO below have
        // tables to go into.
        DaoMaster.createAllTables(oldDb, false);
        // an older USER table lacked the hospital settings
        old.execSQL("DROP TABLE USER");
        // Only these six columns exist, so the upgrade has to add the rest while keeping the row's
        // values.
        old.execSQL("CREATE TABLE USER (_id INTEGER PRIMARY KEY, ID INTEGER NOT NULL, USER_NAME TEXT,"
                + " NAME TEXT, TOKEN TEXT, CITY_ID INTEGER NOT NULL)");
        old.execSQL("INSERT INTO USER (ID, USER_NAME, NAME, TOKEN, CITY_ID) VALUES (7, 'admin', '王医生', 't', 370200)");
        // A cached type row; the count assertion below expects the upgrade to drop it.
        old.execSQL("INSERT INTO TYPE (ID, PID, COMMON_BREED) VALUES (1, 0, 1)");
        old.execSQL("INSERT INTO ANIMAL_PHOTO (creatTime, localPath, status, localAid, aId) VALUES (1, '/p.jpg', 0, 3, 0)");
        // One below SCHEMA_VERSION, so opening through DatabaseHelper runs its upgrade path;
        // closing lets the helper open the file afresh.
        old.setVersion(DaoMaster.SCHEMA_VERSION - 1);
        old.close();

        // getWritableDb runs the upgrade before any of the queries below.
        DaoSession session = new DaoMaster(new DatabaseHelper(context, "old.db", null).getWritableDb()).newSession();
        User user = session.getUserDao().queryBuilder().where(UserDao.Properties.UserName.eq("admin")).unique();
        assertEquals(370200, user.getCityId());
        assertEquals("t", user.getToken());
        assertEquals(0, session.getTypeDao().count());
        assertEquals("/p.jpg", session.getAnimalPhotoDao().loadAll().get(0).getLocalPath());
        Cursor cursor = session.getDatabase().rawQuery("PRAGMA user_version", null);
        cursor.moveToFirst();
        assertEquals(DaoMaster.SCHEMA_VERSION, cursor.getInt(0));
        cursor.close();
    }
}
