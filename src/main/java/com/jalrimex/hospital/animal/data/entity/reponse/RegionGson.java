package com.jalrimex.hospital.animal.data.entity.reponse;

import com.jalrimex.hospital.animal.data.entity.Region;

import java.util.List;

/**
 * The bundled region list: every Region row under the "region" key; null when the key is missing.
 */
public class RegionGson extends BaseResponse {
  /**
   * Named region, not result: the JSON key has to match this field name.
   */
  private List<Region> region;

  public List<Region> getRegion() {
    return this.region;
  }

  public void setRegion(List<Region> region) {
    this.region = region;
  }
}
