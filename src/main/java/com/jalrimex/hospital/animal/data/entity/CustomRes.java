package com.jalrimex.hospital.animal.data.entity;

import java.util.List;

/**
 * Groups a CustomerInfo with a list of photo strings and a list of PetInfo. The lists are stored
 * and returned as the same references, so edits made through a getter change this object, and
 * lists that were never set stay null.
 */
public class CustomRes {

    private CustomerInfo customer;
    private List<String> photos;
    private List<PetInfo> list;

    public CustomerInfo getCustomer() {
        return customer;
    }

    public List<PetInfo> getList() {
        return list;
    }

    public void setCustomer(CustomerInfo customer) {
        this.customer = customer;
    }

    public List<String> getPhotos() {
        return photos;
    }

    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }

    public void setList(List<PetInfo> list) {
        this.list = list;
    }

}
