package com.jalrimex.hospital.animal.network;

import io.reactivex.Observable;

import com.jalrimex.hospital.animal.data.entity.reponse.UserGson;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LoginApi {

  @POST("api/login.json")
  Observable<UserGson> login(@Query("userName") String userName,
                    @Query("password") String password,
                    @Query("imei") String imei,
                    @Query("userType") int userType,
                    @Query("deviceType") int deviceType);
}
