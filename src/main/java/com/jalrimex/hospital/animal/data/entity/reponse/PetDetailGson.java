/*
 * Groups the parts of one pet's detail: its PetInfo plus lists of executions, log items and
 * photos. Unlike the wrappers beside it, it does not extend BaseResponse; PetResponse carries it
 * as its result. The getters return the stored lists themselves, so a change a caller makes to a
 * returned list shows up in this object, and any list that was never set is null.
 */
package com.jalrimex.hospital.animal.data.entity.reponse;

import com.jalrimex.hospital.animal.data.entity.AnimalPhoto;
import com.jalrimex.hospital.animal.data.entity.Execution;
import com.jalrimex.hospital.animal.data.entity.LogItem;
import com.jalrimex.hospital.animal.data.entity.PetInfo;

import java.util.List;

public class PetDetailGson {
  private List<Execution> executionList;
  private List<LogItem> logList;
  private PetInfo petInfo;
  private List<AnimalPhoto> photoList;

  public List<Execution> getExecutionList() {
    return this.executionList;
  }

  public List<LogItem> getLogList() {
    return this.logList;
  }

  public PetInfo getPetInfo() {
    return this.petInfo;
  }

  public List<AnimalPhoto> getPhotoList() {
    return this.photoList;
  }

  public void setExecutionList(List<Execution> executionList) {
    this.executionList = executionList;
  }

  public void setLogList(List<LogItem> logList) {
    this.logList = logList;
  }

  public void setPetInfo(PetInfo petInfo) {
    this.petInfo = petInfo;
  }

  public void setPhotoList(List<AnimalPhoto> photoList) {
    this.photoList = photoList;
  }
}
