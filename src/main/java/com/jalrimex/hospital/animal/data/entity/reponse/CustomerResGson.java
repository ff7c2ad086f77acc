/*
 * Response wrapper that extends BaseResponse with one CustomRes, held in result and read or
 * replaced through its getter and setter.
 */
package com.jalrimex.hospital.animal.data.entity.reponse;

import com.jalrimex.hospital.animal.data.entity.CustomRes;

public class CustomerResGson extends BaseResponse {
    private CustomRes result;

    public CustomRes getResult() {
        return this.result;
    }

    public void setResult(CustomRes result) {
        this.result = result;
    }
}
