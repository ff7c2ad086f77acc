/*
 * Response wrapper that extends BaseResponse with a single CustomerInfo, held in result and read
 * or replaced through its getter and setter.
 */
package com.jalrimex.hospital.animal.data.entity.reponse;

import com.jalrimex.hospital.animal.data.entity.CustomerInfo;

public class OneCustomerInfoGson extends BaseResponse {
    private CustomerInfo result;

    public CustomerInfo getResult() {
        return this.result;
    }

    public void setResult(CustomerInfo result) {
        this.result = result;
    }
}
