/*
 * Retrofit calls for stock and scrap records: paging scrap logs and RFID stock, reading remaining
 * stock, updating a receive status, applying for material and adding a scrap log as multipart.
 * Each sends the token header and emits a BaseResponse or a CommonOneGson or CommonPageListGson
 * wrapper.
 */
package com.jalrimex.hospital.animal.network;

import io.reactivex.Observable;

import com.jalrimex.hospital.animal.data.entity.RfidBalance;
import com.jalrimex.hospital.animal.data.entity.RfidStoreItem;
import com.jalrimex.hospital.animal.data.entity.UseLessItem;
import com.jalrimex.hospital.animal.data.entity.reponse.BaseResponse;
import com.jalrimex.hospital.animal.data.entity.reponse.CommonOneGson;
import com.jalrimex.hospital.animal.data.entity.reponse.CommonPageListGson;

import okhttp3.RequestBody;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Paged calls here name their parameters page and pageSize, whereas VaccineApi.getImmunePageList
 * uses pageNo; both are primitive ints and always sent. getStockRfidPageByUrl returns the same
 * RfidStoreItem pages as getStockRfidPage but reads its path from the url argument, resolved
 * against the base URL, and appends page and pageSize to it. addScrapLog turns each map entry into
 * a part named by its key and rejects a null map, key or value.
 */
public interface StockApi {

    //分页获取废弃物记录
    @GET("materialScrap/getScrapLogPage")
    Observable<CommonPageListGson<UseLessItem>> getScrapLogPage(@Query("page") int page,
                                                       @Query("pageSize") int pageSize,
                                                       @Query("type") int type,
                                                       @Header("token") String token);

    //更新接收状态
    @POST("stock/updateReceiveStatus")
    Observable<BaseResponse> updateReceiveStatus(@Query("id") int id,
                                        @Query("type") int type,
                                        @Header("token") String token);

    //获取库存余量
    @GET("stock/getStockNum")
    Observable<CommonOneGson<RfidBalance>> getStockNum(@Header("token") String token);

    //按指定URL分页查询库存
    @GET
    Observable<CommonPageListGson<RfidStoreItem>> getStockRfidPageByUrl(
            @Url String url,
            @Query("page") int page,
            @Query("pageSize") int pageSize,
            @Header("token") String token);

    //add UseLess; 添加废弃物
    @Multipart
    @POST("materialScrap/addScrapLog")
    Observable<BaseResponse> addScrapLog(@PartMap Map<String, RequestBody> partsMap,
                                @Header("token") String token);

    //申请材料
    @POST("material/api/addMaterialApplication")
    Observable<BaseResponse> addMaterialApplication(@Query("applyNumber") int applyNumber,
                                           @Query("type") int type,
                                           @Header("token") String token);

    //getStockRfidPage
    @GET("stock/getStockRfidPage")
    Observable<CommonPageListGson<RfidStoreItem>> getStockRfidPage(@Query("page") int page,
                                                          @Query("pageSize") int pageSize,
                                                          @Header("token") String token);



}
