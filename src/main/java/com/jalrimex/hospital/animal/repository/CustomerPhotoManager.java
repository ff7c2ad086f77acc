/*
 * Gives upload code one shared access point to the CustomerPhoto table, created on the first
 * getInstance call from the application's DAO session. New photos are inserted, later read back as
 * pending or failed batches, and have their status written back through updatePhoto. Both batch
 * queries exclude rows with CusId 0, so a photo must be tied to a customer before it can be picked
 * up.
 */
package com.jalrimex.hospital.animal.repository;

import com.jalrimex.hospital.animal.common.MyApplication;
import com.jalrimex.hospital.animal.data.entity.CustomerPhoto;
import com.jalrimex.hospital.animal.data.entity.CustomerPhotoDao;
import com.jalrimex.hospital.animal.scheduler.AppSchedulers;

import java.util.List;

/**
 * Singleton over the CustomerPhoto table, same status scheme as animal photos: 0 waiting, 1
 * uploaded, -1 upload failed.
 */
public class CustomerPhotoManager {
    private static CustomerPhotoManager instance;

    AppSchedulers schedulers;
    CustomerPhotoDao customerPhotoDao;


    private CustomerPhotoManager() {
        customerPhotoDao = MyApplication.getInstance().getDaoSession().getCustomerPhotoDao();
        schedulers = AppSchedulers.getInstance();
    }


    public static CustomerPhotoManager getInstance() {
        if (instance == null) {
            instance = new CustomerPhotoManager();
        }
        return instance;
    }


    public void insertPhoto(CustomerPhoto photo) {
        customerPhotoDao.insert(photo);
    }

    /**
     * Unlike the animal photo lists, neither customer photo list is ordered, so rows come back in
     * whatever order the query yields.
     */
    public List<CustomerPhoto> listPendingPhotos() {
        return customerPhotoDao.
                    queryBuilder().
                    where(CustomerPhotoDao.Properties.CusId.notEq(0),
                            CustomerPhotoDao.Properties.Status.eq(0))
                    .list();
    }

    public List<CustomerPhoto> listFailedPhotos(){
        return customerPhotoDao.
                queryBuilder().
                where(CustomerPhotoDao.Properties.CusId.notEq(0),
                        CustomerPhotoDao.Properties.Status.eq(-1))
                .list();
    }


    /**
     * update finds the row by the entity's key, so pass an object obtained from listPendingPhotos
     * or listFailedPhotos.
     */
    public void updatePhoto(CustomerPhoto photo) {
        customerPhotoDao.update(photo);
    }


}
