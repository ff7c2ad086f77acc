/*
 * Declares inserting and updating pets in the local pet table.
 */
package com.jalrimex.hospital.animal.store;

import com.jalrimex.hospital.animal.data.entity.PetInfo;

/**
 * The local pet table.
 */
public interface PetInfoStore {
    long updatePet(PetInfo animal);

    long insertPet(PetInfo pet);
}
