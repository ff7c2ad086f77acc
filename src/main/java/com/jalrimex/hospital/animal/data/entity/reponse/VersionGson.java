/*
 * Response wrapper that extends BaseResponse with one Version, held in result and read or replaced
 * through its accessors.
 */
package com.jalrimex.hospital.animal.data.entity.reponse;

import com.jalrimex.hospital.animal.data.entity.Version;

public class VersionGson extends BaseResponse {
  private Version result;

  public Version getResult() {
    return this.result;
  }

  public void setResult(Version result) {
    this.result = result;
  }
}
