/*
 * Retrofit calls for pet records: reading dog-tag colours, listing a customer's pets, looking up
 * customers and pets by RFID or customer ID, reading one pet, adding a pet from a JSON body,
 * binding a dog tag and uploading pet data as multipart. Each returns an Observable that sends the
 * token header, and the signed lookups also forward privateSalt and sign values that callers
 * compute. bindDogTagForm sends key, petId and color as a form body, so the caller supplies no
 * body object.
 */
package com.jalrimex.hospital.animal.network;

import io.reactivex.Observable;

import com.jalrimex.hospital.animal.data.entity.reponse.BaseResponse;
import com.jalrimex.hospital.animal.data.entity.reponse.ColorResultGson;
import com.jalrimex.hospital.animal.data.entity.reponse.CustomerAndPetGson;
import com.jalrimex.hospital.animal.data.entity.reponse.CustomerResGson;
import com.jalrimex.hospital.animal.data.entity.reponse.PetInfoGson;
import com.jalrimex.hospital.animal.data.entity.reponse.PetResponse;
import com.jalrimex.hospital.animal.data.entity.reponse.UpGson;

import okhttp3.RequestBody;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * getPetInfoById and getPetInfoByIdCopy post the same id to the same path and yield the same
 * PetResponse type, so they send identical requests. In getCusAndListByCusIdSign privateSalt is a
 * String, unlike the long used by getCusAndPetInfoByRfidSign, but both end up as text in the
 * query. uploadPetMultipart takes its target from the url argument, resolved against the base URL,
 * and turns each map entry into a part named by its key; Retrofit rejects a null map or a null key
 * or value.
 */
public interface PetApi {

    //获取颜色
    @GET("api/getDogTagColor")
    Observable<ColorResultGson> getDogTagColor(
            @Query("petId") int petId,
            @Query("animalType") int animalType,
            @Header("token") String token);

    //getPetListByCusId;
    @POST("api/getPetListByCusId.json")
    Observable<PetInfoGson> getPetListByCusId(
            @Query("cusId") int cusId,
            @Header("token") String token);

    //App添加宠物
    @Headers({"Content-Type: application/json;charset=UTF-8", "User-Agent: PolicyPet"})
    @POST("api/addPetRecord.json")
    Observable<UpGson> addPetRecord(@Body RequestBody body, @Header("token") String token);


    //根据RFID获取宠物和用户列表
     @POST("api/getCusAndPetInfoByRfidSign.json")
    Observable<CustomerAndPetGson> getCusAndPetInfoByRfidSign(@Query("rfid") String rfid,
                                                     @Query("privateSalt") long privateSalt,
                                                     @Query("sign") String sign,
                                                     @Header("token") String token);

    //根据cusId 获取宠物信息
    @POST("api/getCusAndListByCusIdSign.json")
    Observable<CustomerResGson> getCusAndListByCusIdSign(@Query("privateSalt") String privateSalt,
                                                @Query("sign") String sign,
                                                @Query("cusId") int cusId,
                                                @Header("token") String token);
    //根据id获取宠物信息
    @POST("api/getPetInfoById.json")
    Observable<PetResponse> getPetInfoById(@Query("id") int id,
                                  @Header("token") String token);

    //根据id获取宠物信息 getPetInfoByIdCopy
    @POST("api/getPetInfoById.json")
    Observable<PetResponse> getPetInfoByIdCopy(@Query("id") int id,
                                  @Header("token") String token);




    //bind DogTagForm  ;
    @FormUrlEncoded
    @POST("api/bindingDogTag.json")
    Observable<UpGson> bindDogTagForm(@Field("key") String key,
                                          @Field("petId") int petId,
                                          @Field("color") int color,
                                          @Header("token") String token);



    //上传宠物
    @Multipart
    @POST
    Observable<BaseResponse> uploadPetMultipart(@Url String url,
                                          @PartMap Map<String, RequestBody> partsMap,
                                          @Header("token") String token);


}
