package com.jalrimex.hospital.animal.data.entity.reponse;

import com.jalrimex.hospital.animal.data.entity.User;

/**
 * Login answer: the logged-in user, with its token, under the shared envelope.
 */
public class UserGson extends BaseResponse {
  /**
   * There is no setter; only deserialization fills this.
   */
  private User result;

  public User getResult() {
    return this.result;
  }
}
