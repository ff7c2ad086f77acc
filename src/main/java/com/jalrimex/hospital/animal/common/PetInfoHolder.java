package com.jalrimex.hospital.animal.common;

import com.jalrimex.hospital.animal.data.entity.PetInfo;

/**
 * Hands the pet being opened to the pet screen (one pet at a time, kept statically).
 */
public class PetInfoHolder {
    private static PetInfo petInfo;

    /**
     * The field is static, so each call replaces the pet for every holder instance.
     */
    public void setPetInfo(PetInfo info) {
        petInfo = info;
    }
}
