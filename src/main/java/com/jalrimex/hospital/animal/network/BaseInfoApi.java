/*
 * Retrofit call that posts a parent ID as the pid query with the token header and emits the
 * matching base-info entries as a TypeGson.
 */
package com.jalrimex.hospital.animal.network;

import io.reactivex.Observable;

import com.jalrimex.hospital.animal.data.entity.reponse.TypeGson;

import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface BaseInfoApi {

    //根据父级ID获取基础信息
    @POST("api/getBaseInfo.json")
    Observable<TypeGson> getBaseInfo(@Query("pid") int parentId,
                            @Header("token") String token);

}
