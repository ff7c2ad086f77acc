/*
 * Response wrapper that extends BaseResponse with one UpResonse, held in result and read or
 * replaced through its accessors.
 */
package com.jalrimex.hospital.animal.data.entity.reponse;

import com.jalrimex.hospital.animal.data.entity.UpResonse;

public class UpGson extends BaseResponse {
  private UpResonse result;

  public UpResonse getResult() {
    return this.result;
  }

  public void setResult(UpResonse result) {
    this.result = result;
  }
}
