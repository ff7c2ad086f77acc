/*
 * Response wrapper that extends BaseResponse with one CustomerAndPet, held in result and read or
 * replaced through its getter and setter.
 */
package com.jalrimex.hospital.animal.data.entity.reponse;

import com.jalrimex.hospital.animal.data.entity.CustomerAndPet;

public class CustomerAndPetGson extends BaseResponse {
  private CustomerAndPet result;

  public CustomerAndPet getResult() {
    return this.result;
  }

  public void setResult(CustomerAndPet result) {
    this.result = result;
  }
}
