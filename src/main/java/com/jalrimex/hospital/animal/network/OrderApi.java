/*
 * Retrofit calls for hospital order work: listing cremation orders, dog-license reissue requests
 * and vaccine appointments by status or time, replacing a dog tag, reading the user's hospital
 * extension data and posting to a given URL. Each takes the token header and emits a BaseResponse
 * or a CommonGson or CommonOneGson wrapper.
 */
package com.jalrimex.hospital.animal.network;

import io.reactivex.Observable;

import com.jalrimex.hospital.animal.data.entity.DogCardItem;
import com.jalrimex.hospital.animal.data.entity.HosExt;
import com.jalrimex.hospital.animal.data.entity.OrderFireItem;
import com.jalrimex.hospital.animal.data.entity.VanceOrderList;
import com.jalrimex.hospital.animal.data.entity.reponse.BaseResponse;
import com.jalrimex.hospital.animal.data.entity.reponse.CommonGson;
import com.jalrimex.hospital.animal.data.entity.reponse.CommonOneGson;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * postToUrl has no fixed path: the url argument, relative or absolute, is resolved against the
 * Retrofit base URL, and the POST carries no body content.
 */
public interface OrderApi {

    //根据状态获取火化单列表
    @GET("cremation/list")
    Observable<CommonGson<OrderFireItem>> getCremationList(@Query("status") int status, @Header("token") String token);

    /**
     * The caller builds the JSON body, and it is sent as is under these fixed headers.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8", "User-Agent: PolicyPet"})
    @POST("dogLicenseReissue/replaceDogTag")
    Observable<BaseResponse> replaceDogTag(@Body RequestBody body, @Header("token") String token);

    @GET("sysUser/getSysUsersHospitalExt")
    Observable<CommonOneGson<HosExt>> getHospitalExt(@Header("token") String token);

    //根据状态获取补办犬证列表
    @GET("dogLicenseReissue/fetchList")
    Observable<CommonGson<DogCardItem>> fetchDogCardList(@Query("time") String time, @Query("status") int status, @Header("token") String token);

    //根据时间获取接种预约列表
    @GET("pet/vaccines/appointment/list")
    Observable<CommonGson<VanceOrderList>> getVaccineAppointmentList(@Query("time") String time, @Header("token") String token);

    //POST 到指定 URL
    @POST
    Observable<BaseResponse> postToUrl(@Url String url, @Header("token") String token);

}
