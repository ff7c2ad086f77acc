/*
 * Response wrapper whose result is a PetDetailGson holding a pet's info, executions, logs and
 * photos.
 */
package com.jalrimex.hospital.animal.data.entity.reponse;

public class PetResponse extends BaseResponse {
  private PetDetailGson result;

  public PetDetailGson getResult() {
    return this.result;
  }

  public void setResult(PetDetailGson result) {
    this.result = result;
  }
}
