/*
 * Declares Retrofit calls for bookings and customers: adding a customer from a JSON body,
 * resolving booking codes, RFID tags, dog tags or identity numbers to customers or records, and
 * listing a hospital's bookings. Each method returns an RxJava Observable that performs its
 * request when subscribed and carries the caller's token in a token header. Calls ending in Sign
 * also pass privateSalt and sign query values; callers compute these, and this interface only
 * forwards them.
 */
package com.jalrimex.hospital.animal.network;

import io.reactivex.Observable;

import com.jalrimex.hospital.animal.data.entity.reponse.BookIngGson;
import com.jalrimex.hospital.animal.data.entity.reponse.CusIDGson;
import com.jalrimex.hospital.animal.data.entity.reponse.CustomerInfoGson;
import com.jalrimex.hospital.animal.data.entity.reponse.IntegerGson;
import com.jalrimex.hospital.animal.data.entity.reponse.OrderListGson;
import com.jalrimex.hospital.animal.data.entity.reponse.UpGson;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * getBookingByHospSign and getBookingListByHospSign post to the same path with the same five
 * values. Retrofit builds the request from the annotations, so their differing argument order
 * produces identical requests. Query values on these POST calls go into the URL, and primitive int
 * and long arguments are always sent.
 */
public interface BookingApi {

    /**
     * The caller builds the body, and it is sent unchanged under these fixed JSON headers; a null
     * body makes Retrofit fail while building the request, whereas a null token only leaves the
     * token header out.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8", "User-Agent: PolicyPet"})
    @POST("api/addCus.json")
    Observable<UpGson> addCustomer(@Body RequestBody body, @Header("token") String token);

    //根据预约单号获取记录ID
    @GET("api/getRecordIdByBookingCode")
    Observable<IntegerGson> getRecordIdByBookingCode(@Query("bookingCode") String bookingCode,
                                            @Query("isCheck") int isCheck,
                                            @Query("privateSalt") long privateSalt,
                                            @Query("sign") String sign,
                                            @Header("token") String token);

    //根据 预约单号搜索预约
    @POST("api/checkBookingCodeGetCusId.json")
    Observable<IntegerGson> checkBookingCodeGetCusId(@Query("bookingCode") String bookingCode,
                                            @Query("isCheck") int isCheck,
                                            @Header("token") String token);

    //查看预约信息
    @POST("api/getBookingByHospSign.json")
    Observable<OrderListGson> getBookingByHospSign(
            @Query("time") String time,
            @Query("privateSalt") long privateSalt,
            @Query("sign") String sign,
            @Query("status") int status,
            @Header("token") String token
            );

    //根据RFID获取客户信息 rfid;privateSalt;sign;
    @POST("api/getCusInfoByRfidSign.json")
    Observable<CustomerInfoGson> getCusInfoByRfidSign(
            @Query("rfid") String rfid,
            @Query("privateSalt") long privateSalt,
            @Query("sign") String sign,
            @Header("token") String token);


    //查看预约信息（token 在前）
    @POST("api/getBookingByHospSign.json")
    Observable<OrderListGson> getBookingListByHospSign(
            @Header("token") String token,
            @Query("time") String time,
            @Query("privateSalt") long privateSalt,
            @Query("sign") String sign,
            @Query("status") int status
    );

    //扫描犬牌，获取客户ID
    @POST("api/scanDogTag.json")
    Observable<CusIDGson> scanDogTag(@Query("key") String key,@Header("token") String token);

    //校验预约单号
    @POST("api/checkBookingCodeSign.json")
    Observable<BookIngGson> checkBookingCodeSign(@Query("bookingCode") String bookingCode,
                                        @Query("isCheck")int isCheck,
                                        @Query("privateSalt") long privateSalt,
                                        @Query("sign") String sign,
                                        @Header("token") String token);


    //根据身份证获取客户信息
    @POST("api/getCusInfoByIdentitySign.json")
    Observable<CustomerInfoGson> getCusInfoByIdentitySign(
                                                 @Query("identification") String identification,
                                                 @Query("privateSalt") long privateSalt,
                                                 @Query("sign") String sign,
                                                 @Header("token") String token);

}
