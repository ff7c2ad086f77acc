/*
 * Declares the operations on the local customer table: insert, update, save, and find by
 * identification number.
 */
package com.jalrimex.hospital.animal.store;

import com.jalrimex.hospital.animal.data.entity.CustomerInfo;

/**
 * The local customer table.
 */
public interface CustomerInfoStore {
    long insertCustomer(CustomerInfo customer);

    void updateCustomer(CustomerInfo customer);

    /**
     * Looks a customer up by identification number.
     */
    CustomerInfo findByIdentification(String identification);

    long saveCustomer(CustomerInfo customer);
}
