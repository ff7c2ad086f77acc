/*
 * Wraps the base-info request and the local type store, so presenters can fetch animal types from
 * the server and then keep them locally; nothing here links the two, and the caller chains the
 * fetch into saveTypes.
 */
package com.jalrimex.hospital.animal.api;

import com.jalrimex.hospital.animal.data.entity.Type;
import com.jalrimex.hospital.animal.data.entity.reponse.TypeGson;
import com.jalrimex.hospital.animal.network.BaseInfoApi;
import com.jalrimex.hospital.animal.store.TypeStore;

import java.util.List;

import io.reactivex.Observable;

/**
 * Animal types: fetched from the server, kept in the local store.
 */
public class ApiFactory {
    private final BaseInfoApi baseInfoApi;
    private final TypeStore typeStore;

    public ApiFactory(BaseInfoApi baseInfoApi, TypeStore typeStore) {
        this.baseInfoApi = baseInfoApi;
        this.typeStore = typeStore;
    }

    /**
     * Returns the request without subscribing; it runs only when the caller subscribes.
     */
    public Observable<TypeGson> getTypes(int pid, String token) {
        return baseInfoApi.getBaseInfo(pid, token);
    }

    public void saveTypes(List<Type> types) {
        typeStore.replaceTypes(types);
    }
}
