package com.jalrimex.hospital.animal.data.entity;

import com.jalrimex.hospital.animal.data.entity.reponse.BaseResponse;

/**
 * Envelope for the vaccination record of one customer's pet; result is null when absent.
 */
public class VanceResultNewGson extends BaseResponse {
  /**
   * Check result for null before reading fields, because an absent record leaves it null.
   */
  private VanceDetail result;

  public VanceDetail getResult() {
    return this.result;
  }

  public void setResult(VanceDetail result) {
    this.result = result;
  }
}
