/*
 * Retrofit call that changes a password, passing the current and new password as query parameters
 * with the token header and emitting an UpGson.
 */
package com.jalrimex.hospital.animal.network;

import io.reactivex.Observable;

import com.jalrimex.hospital.animal.data.entity.reponse.UpGson;

import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PasswordApi {

    //修改密码
    @POST("api/resetPassword.json")
    Observable<UpGson> resetPassword(@Query("password") String password,
                            @Query("newPassword") String newPassword,
                            @Header("token") String token);


}
