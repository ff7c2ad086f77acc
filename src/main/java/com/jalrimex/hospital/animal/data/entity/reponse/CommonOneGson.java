package com.jalrimex.hospital.animal.data.entity.reponse;

/**
 * Envelope for a single result of type T; result is null when the response carries none.
 */
public class CommonOneGson<T> extends BaseResponse {
  /**
   * T is erased at runtime, so deserializing needs the full generic type.
   */
  private T result;

  public T getResult() {
    return this.result;
  }

  public void setResult(T result) {
    this.result = result;
  }
}
