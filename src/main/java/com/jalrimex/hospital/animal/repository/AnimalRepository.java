package com.jalrimex.hospital.animal.repository;

import com.jalrimex.hospital.animal.common.AppConfig;
import com.jalrimex.hospital.animal.data.entity.CustomerInfo;
import com.jalrimex.hospital.animal.data.entity.reponse.BookIngGson;
import com.jalrimex.hospital.animal.data.entity.reponse.CusIDGson;
import com.jalrimex.hospital.animal.data.entity.reponse.CustomerInfoGson;
import com.jalrimex.hospital.animal.data.entity.reponse.IntegerGson;
import com.jalrimex.hospital.animal.data.entity.reponse.OrderListGson;
import com.jalrimex.hospital.animal.data.entity.reponse.UpGson;
import com.jalrimex.hospital.animal.network.BookingApi;
import com.jalrimex.hospital.animal.util.PasswordEncoder;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The customers and bookings: the server's booking API and the local customer table. Signed calls
 * carry the current time as privateSalt and PasswordEncoder.sign(AppConfig.signKey, token + salt + value).
 */
public class AnimalRepository {
    private static AnimalRepository instance;
    private final CustomerInfoManager customerInfoManager;
    private final BookingApi bookingApi;

    private AnimalRepository(CustomerInfoManager customerInfoManager, BookingApi bookingApi) {
        this.customerInfoManager = customerInfoManager;
        this.bookingApi = bookingApi;
    }

    /**
     * A lazy singleton with no locking. Only the first call's arguments are used, and later calls
     * get that instance whatever they pass. Host.resetSingletons clears it between tests.
     */
    public static AnimalRepository getInstance(CustomerInfoManager customerInfoManager, BookingApi bookingApi) {
        if (instance == null) {
            instance = new AnimalRepository(customerInfoManager, bookingApi);
        }
        return instance;
    }

    /** Sends the new owner (JSON of CustomerInfo); the reply carries the server id. */
    public Observable<UpGson> uploadCustomer(String json, String token) {
        return bookingApi.addCustomer(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json), token);
    }

    public long insertCustomer(CustomerInfo customer) {
        return customerInfoManager.insertCustomer(customer);
    }

    /** The hospital's bookings of the given day ("" = all), finished (status 1) or not (status 0). */
    public Observable<OrderListGson> getOrderList(String date, String token, boolean finished) {
        // The same salt is sent and signed, so the server can rebuild the signed text from the
        // request.
        long salt = System.currentTimeMillis();
        // finished becomes status 1 and unfinished becomes 0.
        return bookingApi.getBookingByHospSign(date, salt, sign(token, salt, date), finished ? 1 : 0, token);
    }

    /** The vaccination record id of a "MY_" booking code. */
    public Observable<IntegerGson> getRecordIdByBookingCode(String code, int isCheck, String token) {
        long salt = System.currentTimeMillis();
        return bookingApi.getRecordIdByBookingCode(code, isCheck, salt, sign(token, salt, code), token);
    }

    /** The customer id of a booking code. */
    public Observable<IntegerGson> getCustomerIdByBookingCode(String code, int isCheck, String token) {
        // Unlike the signed look-ups, this one carries only the token.
        return bookingApi.checkBookingCodeGetCusId(code, isCheck, token);
    }

    /** The booking of a booking code, with its customer. */
    public Observable<BookIngGson> getBookingInfo(String code, int isCheck, String token) {
        long salt = System.currentTimeMillis();
        return bookingApi.checkBookingCodeSign(code, isCheck, salt, sign(token, salt, code), token);
    }

    /** The customers whose pet carries this chip number. */
    public Observable<CustomerInfoGson> getCustomersByRfid(String rfid, String token) {
        long salt = System.currentTimeMillis();
        return bookingApi.getCusInfoByRfidSign(rfid, salt, sign(token, salt, rfid), token);
    }

    /** The customers with this ID-card number. */
    public Observable<CustomerInfoGson> getCustomersByIdentification(String identification, String token) {
        long salt = System.currentTimeMillis();
        return bookingApi.getCusInfoByIdentitySign(identification, salt, sign(token, salt, identification), token);
    }

    /** The id of the customer whose pet wears the dog tag of this key (0 if none). */
    public Observable<CusIDGson> getCustomerIdByDogTag(String key, String token) {
        // Unsigned: only the token goes with the key.
        return bookingApi.scanDogTag(key, token);
    }

    /**
     * The parts are joined with no separator. Token "abc", salt 1500 and value "42" sign
     * "abc150042", so any change to the order or format breaks the server's check.
     */
    private static String sign(String token, long salt, String value) {
        return PasswordEncoder.sign(AppConfig.signKey, token + salt + value);
    }
}
