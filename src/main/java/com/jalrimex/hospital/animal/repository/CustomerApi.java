package com.jalrimex.hospital.animal.repository;

import com.jalrimex.hospital.animal.common.AppConfig;
import com.jalrimex.hospital.animal.data.entity.reponse.ColorResultGson;
import com.jalrimex.hospital.animal.data.entity.reponse.CustomerResGson;
import com.jalrimex.hospital.animal.data.entity.reponse.PetInfoGson;
import com.google.gson.Gson;
import com.jalrimex.hospital.animal.data.entity.PetInfo;
import com.jalrimex.hospital.animal.data.entity.reponse.UpGson;
import com.jalrimex.hospital.animal.network.PetApi;
import com.jalrimex.hospital.animal.util.PasswordEncoder;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * A customer's pets and dog tags: the server's pet API and the local pet table.
 */
public class CustomerApi {
    private static CustomerApi instance;
    private final PetInfoManager petInfoManager;
    private final PetApi petApi;

    private CustomerApi(PetInfoManager petInfoManager, PetApi petApi) {
        this.petInfoManager = petInfoManager;
        this.petApi = petApi;
    }

    /**
     * First call wins, as in AnimalRepository. Later arguments are ignored, and
     * Host.resetSingletons clears the instance between tests.
     */
    public static CustomerApi create(PetInfoManager petInfoManager, PetApi petApi) {
        if (instance == null) {
            instance = new CustomerApi(petInfoManager, petApi);
        }
        return instance;
    }

    /** The customer with his pets and photos (signed: privateSalt = now, sign over token + salt + cusId). */
    public Observable<CustomerResGson> getCustomerDetail(int cusId, String token) {
        // The salt is a String here but joins the same way: token "abc", salt "1500" and cusId 7
        // sign "abc15007". The same salt string must go into the request.
        String salt = String.valueOf(System.currentTimeMillis());
        return petApi.getCusAndListByCusIdSign(salt, PasswordEncoder.sign(AppConfig.signKey, token + salt + cusId), cusId, token);
    }

    public Observable<PetInfoGson> getPetList(int cusId, String token) {
        return petApi.getPetListByCusId(cusId, token);
    }

    /** Sends a new pet's record (as JSON); the answer carries the id the server gave it. */
    public Observable<UpGson> addPetRecord(PetInfo pet, String token) {
        // The whole PetInfo is serialized by Gson, so its field names are the JSON keys the server
        // gets.
        return petApi.addPetRecord(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), new Gson().toJson(pet)), token);
    }

    /** The colour of the dog tag the pet gets. */
    public Observable<ColorResultGson> getColorResult(int petId, int animalType, String token) {
        return petApi.getDogTagColor(petId, animalType, token);
    }

    /** Binds the scanned dog tag (key) of the given colour to the pet. */
    public Observable<UpGson> bindDogTag(String key, int petId, int color, String token) {
        // Unlike addPetRecord, the tag is sent as separate fields rather than a JSON body.
        return petApi.bindDogTagForm(key, petId, color, token);
    }
}
