package com.jalrimex.hospital.animal.data.entity.reponse;

/**
 * The envelope every server answer shares: status 1 is success, -1 an expired token, and msg
 * says why otherwise.
 */
public class BaseResponse {
  private int status;
  /**
   * Shown to the user as-is by the observers when status is not 1.
   */
  private String msg;
  private String errorCode;

  public int getStatus() {
    return this.status;
  }

  public String getMsg() {
    return this.msg;
  }

  public String getErrorCode() {
    return this.errorCode;
  }
}
