package com.jalrimex.hospital.animal.data.entity;

/**
 * Payload of a vaccination lookup by code or RFID: the record found, null when none.
 */
public class VanceResultOne {
    /**
     * This payload has no BaseResponse envelope. A null result means nothing matched the code or
     * RFID.
     */
    private VanceDetail result;

    public VanceDetail getResult() {
        return result;
    }

    public void setResult(VanceDetail result) {
        this.result = result;
    }
}
