package com.jalrimex.hospital.animal.network;

import c.a.m;

import com.jalrimex.hospital.animal.data.entity.reponse.UserGson;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LoginApi {

  @POST("api/login.json")
  m<UserGson> login(@Query("userName") String userName,
                    @Query("password") String password,
                    @Query("imei") String imei,
                    @Query("userType") int userType,
                    @Query("deviceType") int deviceType);
}
