package com.jalrimex.hospital.animal.data.entity.reponse;

import com.jalrimex.hospital.animal.data.entity.Type;

import java.util.List;

/**
 * Envelope whose result is a list of animal types; may be null or empty.
 */
public class TypeGson extends BaseResponse {
  /**
   * The element type is fixed here, so Gson can build Type objects without a TypeToken.
   */
  private List<Type> result;

  public List<Type> getResult() {
    return this.result;
  }

  public void setResult(List<Type> result) {
    this.result = result;
  }
}
