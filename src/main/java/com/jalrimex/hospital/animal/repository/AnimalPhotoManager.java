/*
 * Wraps the AnimalPhoto table in one shared instance, created on the first getInstance call, which
 * takes its DAO from the application's DAO session. Callers insert and update photo rows directly.
 * They read rows back in three ways: by status for upload retries, by status within a
 * creation-time range, or by animal id. Every query runs synchronously on the calling thread and
 * returns a list straight from the DAO's query builder.
 */
package com.jalrimex.hospital.animal.repository;

import com.jalrimex.hospital.animal.common.MyApplication;
import com.jalrimex.hospital.animal.data.entity.AnimalPhoto;
import com.jalrimex.hospital.animal.data.entity.AnimalPhotoDao;
import com.jalrimex.hospital.animal.scheduler.AppSchedulers;

import java.util.List;

public class AnimalPhotoManager {
    private static AnimalPhotoManager instance;

    AppSchedulers schedulers;
    AnimalPhotoDao animalPhotoDao;


    private AnimalPhotoManager() {
        animalPhotoDao = MyApplication.getInstance().getDaoSession().getAnimalPhotoDao();
        schedulers = AppSchedulers.getInstance();
    }


    /**
     * Creates the instance on the first call. MyApplication must already hold its DAO session by
     * then, because the constructor reads it.
     */
    public static AnimalPhotoManager getInstance() {
        if (instance == null) {
            instance = new AnimalPhotoManager();
        }
        return instance;
    }


    /**
     * A new row appears in listPendingPhotos or listFailedPhotos only if the caller has set AId to
     * a nonzero value and Status to 0 or -1 before inserting.
     */
    public void insertPhoto(AnimalPhoto photo) {
        animalPhotoDao.insert(photo);
    }

    /**
     * Status -1 marks a photo whose upload failed; rows with AId 0 are skipped because they are not
     * linked to an animal. Newest local rows come first.
     */
    public List<AnimalPhoto> listFailedPhotos() {
        return animalPhotoDao.
                queryBuilder().
                where(AnimalPhotoDao.Properties.AId.notEq(0),
                        AnimalPhotoDao.Properties.Status.eq(-1))
                .orderDesc(AnimalPhotoDao.Properties.Localid)
                .list();
    }

    /**
     * Same filter as the failed list but with status 0 (waiting), again newest Localid first.
     */
    public List<AnimalPhoto> listPendingPhotos() {
        return animalPhotoDao.
                queryBuilder().
                where(AnimalPhotoDao.Properties.AId.notEq(0),
                        AnimalPhotoDao.Properties.Status.eq(0))
                .orderDesc(AnimalPhotoDao.Properties.Localid)
                .list();
    }

    public List<AnimalPhoto> listAllPhotos() {
        return animalPhotoDao.
                queryBuilder().list();
    }


    /**
     * update finds the row by the entity's key, so pass an object read back from one of the list
     * methods.
     */
    public void updatePhoto(AnimalPhoto photo) {
        animalPhotoDao.update(photo);
    }

    /**
     * Matches rows with exactly the given status whose CreatTime lies between begin and end.
     * Unlike the failed and pending lists, this query applies no ordering.
     */
    public List<AnimalPhoto> listPhotosByStatusAndTime(int status, long begin, long end) {
        return animalPhotoDao.
                queryBuilder().
                where(AnimalPhotoDao.Properties.Status.eq(status),
                        AnimalPhotoDao.Properties.CreatTime.between(begin, end))
                .list();

    }

    /**
     * Returns every photo for the animal, whatever its status. Passing 0 returns the unlinked rows
     * that the failed and pending lists leave out.
     */
    public List<AnimalPhoto> listPhotosByAnimalId(int animalId) {
        return animalPhotoDao.
                queryBuilder().
                where(AnimalPhotoDao.Properties.AId.eq(animalId))
                .list();
    }


}
