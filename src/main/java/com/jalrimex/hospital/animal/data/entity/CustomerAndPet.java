/*
 * Pairs one CustomerInfo with one PetInfo; both start null and are held by reference without
 * copying.
 */
package com.jalrimex.hospital.animal.data.entity;

public class CustomerAndPet {
    private CustomerInfo customer;
    private PetInfo petInfo;

    public CustomerInfo getCustomer() {
        return customer;
    }

    public PetInfo getPetInfo() {
        return petInfo;
    }

    public void setCustomer(CustomerInfo customer) {
        this.customer = customer;
    }

    public void setPetInfo(PetInfo petInfo) {
        this.petInfo = petInfo;
    }
}
