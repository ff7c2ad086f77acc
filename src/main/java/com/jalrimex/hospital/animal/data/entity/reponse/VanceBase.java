package com.jalrimex.hospital.animal.data.entity.reponse;

import com.jalrimex.hospital.animal.data.entity.VancceFactory;
import com.jalrimex.hospital.animal.data.entity.VanceSource;

import java.util.List;

/**
 * Holds two independent lists, factories and sources; either may be null if missing from the
 * payload.
 */
public class VanceBase {
  private List<VancceFactory> factoryList;
  private List<VanceSource> sourceList;

  public List<VancceFactory> getFactoryList() {
    return this.factoryList;
  }

  public List<VanceSource> getSourceList() {
    return this.sourceList;
  }

  public void setFactoryList(List<VancceFactory> factoryList) {
    this.factoryList = factoryList;
  }

  public void setSourceList(List<VanceSource> sourceList) {
    this.sourceList = sourceList;
  }
}
