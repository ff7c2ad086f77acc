package com.jalrimex.hospital.animal.repository;

import com.jalrimex.hospital.animal.data.entity.VanceResultNewGson;
import com.jalrimex.hospital.animal.data.entity.reponse.VanceResultGson;
import com.jalrimex.hospital.animal.network.ImmuneResultApi;

import io.reactivex.Observable;

/**
 * The vaccination form's look-ups of the pet to vaccinate: by appointment code, by chip, or by
 * customer and pet.
 */
public class VanceRepository {
    private final ImmuneResultApi api;

    /**
     * Each caller owns its own instance, so Host.resetSingletons need not clear it.
     */
    public VanceRepository(ImmuneResultApi api) {
        this.api = api;
    }

    /**
     * All three look-ups are unsigned and carry only the token.
     */
    public Observable<VanceResultGson> getVanceResult(String code, String token) {
        return api.getImmuneByCode(code, token);
    }

    public Observable<VanceResultGson> getVanceResultWithRfid(String rfid, String token) {
        return api.getImmuneByRfid(rfid, token);
    }

    /** cusId is what the presenter calls its page. */
    public Observable<VanceResultNewGson> getVanceResultNew(int cusId, int petId, String token) {
        return api.getImmuneByCusIdAndPetId(cusId, petId, token);
    }
}
