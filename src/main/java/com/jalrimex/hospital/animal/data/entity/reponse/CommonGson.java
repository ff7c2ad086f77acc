package com.jalrimex.hospital.animal.data.entity.reponse;

import java.util.List;

/**
 * Envelope whose result is a list of T; may be null or empty.
 */
public class CommonGson<T> extends BaseResponse {
  /**
   * Gson leaves this null when the key is absent, so check it before iterating.
   */
  private List<T> result;

  public List<T> getResult() {
    return this.result;
  }

  public void setResult(List<T> result) {
    this.result = result;
  }
}
