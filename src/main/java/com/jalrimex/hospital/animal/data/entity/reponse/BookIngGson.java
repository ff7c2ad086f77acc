/*
 * Response wrapper that adds one BookingRes, held in result, to the fields inherited from
 * BaseResponse.
 */
package com.jalrimex.hospital.animal.data.entity.reponse;

public class BookIngGson extends BaseResponse {
  private BookingRes result;

  public BookingRes getResult() {
    return this.result;
  }

  public void setResult(BookingRes result) {
    this.result = result;
  }
}
