package com.jalrimex.hospital.animal.data.entity.reponse;

import com.jalrimex.hospital.animal.data.entity.CustomerInfo;

import java.util.List;

/**
 * Envelope whose result is a list of CustomerInfo; may be null or empty.
 */
public class CustomerInfoGson extends BaseResponse {
  /**
   * Same shape as CommonGson<CustomerInfo>, but with the element type fixed for deserializing.
   */
  private List<CustomerInfo> result;

  public List<CustomerInfo> getResult() {
    return this.result;
  }

  public void setResult(List<CustomerInfo> result) {
    this.result = result;
  }
}
