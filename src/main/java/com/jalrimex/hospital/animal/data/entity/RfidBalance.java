/*
 * Read-only stock counts: for each of four kinds the class pairs a surplus stock with an
 * applied-for number, all as int fields reached only through getters, so any field that nothing
 * fills reads as 0.
 */
package com.jalrimex.hospital.animal.data.entity;

/**
 * Stock left and stock applied for, per kind: chips (rfid), dog licenses, immune tags and vaccines.
 */
public class RfidBalance {
    /**
     * Plain ints, so a count can never be null; an absent value shows as 0, not as missing.
     */
    private int rfidSurplusStock;
    private int rfidApplyNumber;
    private int dogLicenseSurplusStock;
    private int dogLicenseApplyNumber;
    private int dogImmuneSurplusStock;
    private int dogImmuneApplyNumber;
    private int vaccineSurplusStock;
    private int vaccineApplyNumber;

    public int getRfidSurplusStock() {
        return rfidSurplusStock;
    }

    public int getRfidApplyNumber() {
        return rfidApplyNumber;
    }

    public int getDogLicenseSurplusStock() {
        return dogLicenseSurplusStock;
    }

    public int getDogLicenseApplyNumber() {
        return dogLicenseApplyNumber;
    }

    public int getDogImmuneSurplusStock() {
        return dogImmuneSurplusStock;
    }

    public int getDogImmuneApplyNumber() {
        return dogImmuneApplyNumber;
    }

    public int getVaccineSurplusStock() {
        return vaccineSurplusStock;
    }

    public int getVaccineApplyNumber() {
        return vaccineApplyNumber;
    }
}
