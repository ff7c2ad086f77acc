package com.jalrimex.hospital.animal.data.entity.reponse;

import com.jalrimex.hospital.animal.data.entity.VaccineType;
import com.jalrimex.hospital.animal.data.entity.VancceFactory;
import com.jalrimex.hospital.animal.data.entity.VanceSource;

import java.util.List;

/**
 * The vaccination form's choices: factories, sources and vaccine types; any may be null if
 * missing from the payload.
 */
public class VanceBase {
  private List<VancceFactory> factoryList;
  private List<VanceSource> sourceList;
  private List<VaccineType> typeList;

  public List<VaccineType> getTypeList() {
    return this.typeList;
  }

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
