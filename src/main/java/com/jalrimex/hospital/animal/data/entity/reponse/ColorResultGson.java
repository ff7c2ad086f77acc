/*
 * Response wrapper that extends BaseResponse with one ColorResult, held in result and read or
 * replaced through its getter and setter.
 */
package com.jalrimex.hospital.animal.data.entity.reponse;

import com.jalrimex.hospital.animal.data.entity.ColorResult;

public class ColorResultGson extends BaseResponse {
  private ColorResult result;

  public ColorResult getResult() {
    return this.result;
  }

  public void setResult(ColorResult result) {
    this.result = result;
  }
}
