package com.jalrimex.hospital.animal.repository;

import com.google.gson.Gson;
import com.jalrimex.hospital.animal.data.entity.PetInfo;
import com.jalrimex.hospital.animal.data.entity.reponse.ColorResultGson;
import com.jalrimex.hospital.animal.data.entity.reponse.CustomerResGson;
import com.jalrimex.hospital.animal.data.entity.reponse.UpGson;
import com.jalrimex.hospital.animal.network.PetApi;
import com.jalrimex.hospital.animal.util.PasswordEncoder;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * A customer's data from the server: the customer with their pets and photos, and the dog tag
 * colour of a pet. The local pet store is kept beside the server API.
 */
public class CustomerApi {
    private final PetInfoManager petInfoManager;
    private final PetApi api;

    private CustomerApi(PetInfoManager petInfoManager, PetApi api) {
        this.petInfoManager = petInfoManager;
        this.api = api;
    }

    public static CustomerApi create(PetInfoManager petInfoManager, PetApi api) {
        return new CustomerApi(petInfoManager, api);
    }

    /** The customer, their pets and photos; the request is signed over its salt and customer id. */
    public Observable<CustomerResGson> getCustomerDetail(int cusId, String token) {
        String privateSalt = String.valueOf(System.currentTimeMillis());
        return api.getCusAndListByCusIdSign(privateSalt, PasswordEncoder.buildSignature(privateSalt + cusId), cusId, token);
    }

    /** Sends a new pet's record (as JSON); the answer carries the id the server gave it. */
    public Observable<UpGson> addPetRecord(PetInfo pet, String token) {
        return api.addPetRecord(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), new Gson().toJson(pet)), token);
    }

    public Observable<ColorResultGson> getColorResult(int petId, int animalType, String token) {
        return api.getDogTagColor(petId, animalType, token);
    }
}
