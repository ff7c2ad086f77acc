/*
 * Retrofit login call that posts credentials and device details as a form body and emits a
 * UserGson.
 */
package com.jalrimex.hospital.animal.network;

import io.reactivex.Observable;

import com.jalrimex.hospital.animal.data.entity.reponse.UserGson;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LoginApi {

  /**
   * Fields are form-encoded in the body rather than the query string, and unlike the other calls
   * shown no token header is sent.
   */
  @FormUrlEncoded
  @POST("api/login.json")
  Observable<UserGson> login(@Field("userName") String userName,
                    @Field("password") String password,
                    @Field("imei") String imei,
                    @Field("userType") int userType,
                    @Field("deviceType") int deviceType);
}
