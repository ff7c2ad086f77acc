package com.jalrimex.hospital.animal.network;

import c.a.m;

import com.jalrimex.hospital.animal.data.entity.reponse.BaseResponse;
import com.jalrimex.hospital.animal.data.entity.reponse.ColorResultGson;
import com.jalrimex.hospital.animal.data.entity.reponse.CustomerAndPetGson;
import com.jalrimex.hospital.animal.data.entity.reponse.CustomerResGson;
import com.jalrimex.hospital.animal.data.entity.reponse.PetInfoGson;
import com.jalrimex.hospital.animal.data.entity.reponse.PetResponse;
import com.jalrimex.hospital.animal.data.entity.reponse.UpGson;

import e.M;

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

public interface PetApi {

    //获取颜色
    @GET("api/getDogTagColor")
    m<ColorResultGson> getDogTagColor(
            @Query("petId") int petId,
            @Query("animalType") int animalType,
            @Header("token") String token);

    //getPetListByCusId;
    @POST("api/getPetListByCusId.json")
    m<PetInfoGson> getPetListByCusId(
            @Query("cusId") int cusId,
            @Header("token") String token);

    //App添加宠物
    @Headers({"Content-Type: application/json;charset=UTF-8", "User-Agent: PolicyPet"})
    @POST("api/addPetRecord.json")
    m<UpGson> addPetRecord(@Body M body, @Header("token") String token);


    //根据RFID获取宠物和用户列表
     @POST("api/getCusAndPetInfoByRfidSign.json")
    m<CustomerAndPetGson> getCusAndPetInfoByRfidSign(@Query("rfid") String rfid,
                                                     @Query("privateSalt") long privateSalt,
                                                     @Query("sign") String sign,
                                                     @Header("token") String token);

    //根据cusId 获取宠物信息
    @POST("api/getCusAndListByCusIdSign.json")
    m<CustomerResGson> getCusAndListByCusIdSign(@Query("privateSalt") String privateSalt,
                                                @Query("sign") String sign,
                                                @Query("cusId") int cusId,
                                                @Header("token") String token);
    //根据id获取宠物信息
    @POST("api/getPetInfoById.json")
    m<PetResponse> getPetInfoById(@Query("id") int id,
                                  @Header("token") String token);

    //根据id获取宠物信息 getPetInfoByIdCopy
    @POST("api/getPetInfoById.json")
    m<PetResponse> getPetInfoByIdCopy(@Query("id") int id,
                                  @Header("token") String token);




    //bind DogTagForm  ;
    @FormUrlEncoded
    @POST("api/bindingDogTag.json")
    m<UpGson> bindDogTagForm(@Field("key") String key,
                                          @Field("petId") int petId,
                                          @Field("color") int color,
                                          @Header("token") String token);



    //上传宠物
    @Multipart
    @POST
    m<BaseResponse> uploadPetMultipart(@Url String url,
                                          @PartMap Map<String, M> partsMap,
                                          @Header("token") String token);


}
