package com.jalrimex.hospital.animal.data.entity.reponse;

/**
 * Envelope for a single int result, such as a record or customer id; 0 when absent.
 */
public class IntegerGson extends BaseResponse {
  /**
   * A primitive, so an absent result deserializes to 0.
   */
  private int result;

  public int getResult() {
    return this.result;
  }

  public void setResult(int result) {
    this.result = result;
  }
}
