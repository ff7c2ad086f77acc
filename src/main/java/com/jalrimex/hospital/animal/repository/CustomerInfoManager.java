/*
 * Persists customer records through the CustomerInfo DAO behind one shared instance, created on
 * the first getInstance call, and serves as the CustomerInfoStore implementation. saveCustomer is
 * the upsert path. It looks a customer up by Identification, then either updates the stored row
 * under its existing local id or inserts a new row. In both cases it writes the resulting local id
 * back into the object that was passed in.
 */
package com.jalrimex.hospital.animal.repository;

import com.jalrimex.hospital.animal.store.CustomerInfoStore;
import com.jalrimex.hospital.animal.common.MyApplication;
import com.jalrimex.hospital.animal.data.entity.CustomerInfo;
import com.jalrimex.hospital.animal.data.entity.CustomerInfoDao;

public class CustomerInfoManager implements CustomerInfoStore {
    private static CustomerInfoManager instance;


    CustomerInfoDao customerInfoDao;


    private CustomerInfoManager() {
        customerInfoDao = MyApplication.getInstance().getDaoSession().getCustomerInfoDao();
    }


    public static CustomerInfoManager getInstance() {
        if (instance == null) {
            instance = new CustomerInfoManager();
        }
        return instance;
    }


    /**
     * insert returns the id of the new row, which saveCustomer copies into the entity's local id.
     */
    @Override
    public long insertCustomer(CustomerInfo customer) {
        return customerInfoDao.insert(customer);
    }

    @Override
    public void updateCustomer(CustomerInfo customer) {
        customerInfoDao.update(customer);

    }

    /**
     * Expects at most one row per Identification and returns null when no row matches.
     */
    @Override
    public CustomerInfo findByIdentification(String identification) {
        return customerInfoDao
                .queryBuilder()
                .where(CustomerInfoDao.Properties.Identification.eq(identification))
                .unique();
    }

    /**
     * Example: if a row with the same identification is stored under local id 5, the incoming
     * object gets local id 5, overwrites that row, and 5 is returned.
     */
    @Override
    public long saveCustomer(CustomerInfo customer) {
        CustomerInfo customerInfo = findByIdentification(customer.getIdentification());
        if (customerInfo != null) {//不为空则更新
            customer.setLocalId(customerInfo.getLocalId());
            updateCustomer(customer);
        } else {//空则插入
            long localId = insertCustomer(customer);
            customer.setLocalId(localId);
        }
        return customer.getLocalId();
    }
}
