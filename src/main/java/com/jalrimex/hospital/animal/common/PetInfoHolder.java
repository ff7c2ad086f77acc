package com.jalrimex.hospital.animal.common;

import com.jalrimex.hospital.animal.data.entity.PetInfo;

/**
 * Holds the pet a screen was opened for.
 */
public class PetInfoHolder {
    private PetInfo petInfo;

    public void setPetInfo(PetInfo petInfo) {
        this.petInfo = petInfo;
    }
}
