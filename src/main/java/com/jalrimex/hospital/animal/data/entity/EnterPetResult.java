/*
 * Holds two ids, cusId and petId, each set and read on its own; both read 0 until set.
 */
package com.jalrimex.hospital.animal.data.entity;

public class EnterPetResult {
    private int cusId;
    private int petId;

    public int getCusId() {
        return cusId;
    }

    public int getPetId() {
        return petId;
    }

    public void setCusId(int cusId) {
        this.cusId = cusId;
    }

    public void setPetId(int petId) {
        this.petId = petId;
    }
}
