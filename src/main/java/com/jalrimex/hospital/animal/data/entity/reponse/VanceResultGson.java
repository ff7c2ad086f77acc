/*
 * Response wrapper that extends BaseResponse with one VanceResultOne, held in result and read or
 * replaced through its accessors.
 */
package com.jalrimex.hospital.animal.data.entity.reponse;

import com.jalrimex.hospital.animal.data.entity.VanceResultOne;

public class VanceResultGson extends BaseResponse {
  private VanceResultOne result;

  public VanceResultOne getResult() {
    return this.result;
  }

  public void setResult(VanceResultOne result) {
    this.result = result;
  }
}
