/*
 * Implements PetInfoStore over the PetInfo DAO through one shared instance, created on the first
 * getInstance call. Both write methods return a local id: insertPet returns the id the insert
 * produces, and updatePet returns the id already on the object.
 */
package com.jalrimex.hospital.animal.repository;

import com.jalrimex.hospital.animal.store.PetInfoStore;
import com.jalrimex.hospital.animal.common.MyApplication;
import com.jalrimex.hospital.animal.data.entity.PetInfo;
import com.jalrimex.hospital.animal.data.entity.PetInfoDao;

public class PetInfoManager implements PetInfoStore  {
    private static PetInfoManager instance;

    PetInfoDao petInfoDao;


    private PetInfoManager() {
        petInfoDao = MyApplication.getInstance().getDaoSession().getPetInfoDao();
    }


    public static PetInfoManager getInstance() {
        if (instance == null) {
            instance = new PetInfoManager();
        }
        return instance;
    }




    /**
     * The returned value is simply the object's existing local id, so the caller must have set it
     * before calling.
     */
    @Override
    public long updatePet(PetInfo animal) {
        petInfoDao.update(animal);
        return animal.getLocalId();
    }

    @Override
    public long insertPet(PetInfo pet) {
        return petInfoDao.insert(pet);
    }
}
