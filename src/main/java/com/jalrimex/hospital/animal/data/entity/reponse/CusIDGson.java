package com.jalrimex.hospital.animal.data.entity.reponse;

/**
 * Envelope for the customer id a scanned dog tag belongs to; 0 when none was found.
 */
public class CusIDGson extends BaseResponse {
  /**
   * A primitive int, so a missing result reads as 0, never null.
   */
  private int result;

  public int getResult() {
    return this.result;
  }

  public void setResult(int result) {
    this.result = result;
  }
}
