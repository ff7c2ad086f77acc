package com.jalrimex.hospital.animal.store;

import com.jalrimex.hospital.animal.data.entity.PetInfo;

/**
 * Local store of pets.
 */
public interface PetInfoStore {
    long updatePet(PetInfo pet);

    long insertPet(PetInfo pet);
}
