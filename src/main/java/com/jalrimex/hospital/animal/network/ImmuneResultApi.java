/*
 * Retrofit calls that look up vaccination results by customer and pet IDs, by RFID or by code,
 * each sending the token header.
 */
package com.jalrimex.hospital.animal.network;

import io.reactivex.Observable;

import com.jalrimex.hospital.animal.data.entity.VanceResultNewGson;
import com.jalrimex.hospital.animal.data.entity.reponse.VanceResultGson;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ImmuneResultApi {

    //getImmuneByCusIdAndPetId; 获取接种结果
    @GET("api/getImmuneByCusIdAndPetId.json")
    Observable<VanceResultNewGson> getImmuneByCusIdAndPetId(@Query("cusId") int cusId,
                                                   @Query("petId") int petId,
                                                   @Header("token") String token);

    /**
     * Unlike the two GET lookups beside it, this lookup is a POST, though rfid still travels as a
     * URL query parameter; it shares the VanceResultGson result type with getImmuneByCode.
     */
    @POST("api/getImmuneByRfid.json")
    Observable<VanceResultGson> getImmuneByRfid(@Query("rfid") String rfid,
                                       @Header("token") String token);

    @GET("api/getImmuneByCode.json")
    Observable<VanceResultGson> getImmuneByCode(@Query("code")String code,
                                       @Header("token") String token);

}
