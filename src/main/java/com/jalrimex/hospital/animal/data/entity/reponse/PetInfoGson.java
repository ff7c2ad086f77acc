/*
 * Response wrapper that extends BaseResponse with a list of PetInfo entries in result; the list is
 * null until it is set.
 */
package com.jalrimex.hospital.animal.data.entity.reponse;

import com.jalrimex.hospital.animal.data.entity.PetInfo;

import java.util.List;

public class PetInfoGson extends BaseResponse {
  private List<PetInfo> result;

  public List<PetInfo> getResult() {
    return this.result;
  }

  public void setResult(List<PetInfo> result) {
    this.result = result;
  }
}
