/*
 * Retrofit calls for vaccination records: paging immune entries, looking up vaccine sources,
 * community addresses and record IDs, binding RFIDs and dog tags to pets, and submitting immune
 * data as multipart. Each sends the token header and returns an RxJava Observable that performs
 * its request when subscribed. The two submission calls also send cityId and api-idempotent-key
 * headers, and getApiIdempotentKey is the call here that fetches an idempotency value, wrapped in
 * CommonOneGson<String>.
 */
package com.jalrimex.hospital.animal.network;

import io.reactivex.Observable;

import com.jalrimex.hospital.animal.data.entity.EnterPetResult;
import com.jalrimex.hospital.animal.data.entity.EnterPetVancce;
import com.jalrimex.hospital.animal.data.entity.SearchAddress;
import com.jalrimex.hospital.animal.data.entity.VanceDetail;
import com.jalrimex.hospital.animal.data.entity.reponse.BaseResponse;
import com.jalrimex.hospital.animal.data.entity.reponse.CommonGson;
import com.jalrimex.hospital.animal.data.entity.reponse.CommonOneGson;
import com.jalrimex.hospital.animal.data.entity.reponse.CommonPageListGson;
import com.jalrimex.hospital.animal.data.entity.reponse.IntegerGson;
import com.jalrimex.hospital.animal.data.entity.reponse.UpGson;
import com.jalrimex.hospital.animal.data.entity.reponse.VanceBase;

import okhttp3.RequestBody;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * bindDogTagForm and getRecordIdByBookingCodeVaccine declare the same paths and parameters as
 * PetApi.bindDogTagForm and BookingApi.getRecordIdByBookingCode, so either interface sends the
 * same requests. uploadImmuneMultipart and addImmuneInfo send the same part map and headers: the
 * first posts to a caller-given URL and emits CommonOneGson<EnterPetResult>, and the second posts
 * to a fixed path and emits BaseResponse. cityId goes out as decimal text, and a null idempotency
 * key or token leaves that header out.
 */
public interface VaccineApi {

    /**
     * Pages are requested with pageNo rather than the page used by StockApi; createTime passes the
     * caller's time string, and status is always sent as a primitive int.
     */
    @GET("api/getImmunePageList")
    Observable<CommonPageListGson<EnterPetVancce>> getImmunePageList(@Query("pageNo") int pageNo,
                                                               @Query("pageSize") int pageSize,
                                                               @Query("createTime") String time,
                                                               @Query("status") int status,
                                                               @Header("token") String token);

    //修改宠物详情页 （绑定rfid）
    @POST("api/updatePetInfoById")
    Observable<BaseResponse> updatePetInfoById( @Query("petId") int petId,
                                                           @Query("rfid") String rfid,
                                                           @Header("token") String token);

    //查询该城市下的所有地址  ES搜索
    @GET("region/getCommunityListByEs")
    Observable<CommonGson<SearchAddress>> getCommunityListByEs(@Query("cityId") long cityId,
                                                      @Query("keyword") String content,
                                                      @Header("token") String token);

    /**
     * Takes only the token header and emits a single VanceBase wrapped in CommonOneGson.
     */
    @GET("api/getPetVaccineSourceList")
    Observable<CommonOneGson<VanceBase>> getPetVaccineSourceList(@Header("token") String token);

    //bind DogTagForm  ;
    @FormUrlEncoded
    @POST("api/bindingDogTag.json")
    Observable<UpGson> bindDogTagForm(@Field("key") String key,
                             @Field("petId") int petId,
                             @Field("color") int color,
                             @Header("token") String token);


    //Get RecordId By BookingCode
    @GET("api/getRecordIdByBookingCode")
    Observable<IntegerGson> getRecordIdByBookingCodeVaccine(@Query("bookingCode") String bookingCode,
                                            @Query("isCheck") int isCheck,
                                            @Query("privateSalt") long privateSalt,
                                            @Query("sign") String sign,
                                            @Header("token") String token);


    //上传接种信息（multipart，指定URL）
    @Multipart
    @POST
    Observable<CommonOneGson<EnterPetResult>> uploadImmuneMultipart(@Url String url,
                                                           @PartMap Map<String, RequestBody> partsMap,
                                                           @Header("cityId") long cityId,
                                                           @Header("api-idempotent-key") String api_idempotent_key,
                                                           @Header("token") String token);

    //addImmuneInfoNew;  提交接种信息
    @Multipart
    @POST("api/addImmuneInfoNew.json")
    Observable<BaseResponse> addImmuneInfo(@PartMap Map<String, RequestBody> partsMap,
                                  @Header("cityId") long cityId,
                                  @Header("api-idempotent-key") String api_idempotent_key,
                                  @Header("token") String token);


    //getApiIdempotentKey; 获取幂等值
    @GET("tool/app/getApiIdempotent")
    Observable<CommonOneGson<String>> getApiIdempotentKey(@Header("token") String token);


    //根据记录ID获取接种详情
    @GET("api/getImmuneInfoByRecordId")
    Observable<CommonOneGson<VanceDetail>> getImmuneInfoByRecordId(@Query("recordId") int recordId,
                                                          @Header("token") String token);


}
