package com.jalrimex.hospital.animal.repository;

import com.jalrimex.hospital.animal.data.entity.User;
import com.jalrimex.hospital.animal.data.entity.reponse.UserGson;
import com.jalrimex.hospital.animal.network.LoginApi;
import com.jalrimex.hospital.animal.store.UserStore;

import io.reactivex.Observable;

/**
 * Users: logged in through the server, kept in the local store.
 */
public class UserRepositoryFactory {
    /** The app logs in as a hospital user from an Android device. */
    static final int USER_TYPE_HOSPITAL = 2;
    /**
     * Both codes go with every login, so changing them changes what kind of user and device the
     * server sees.
     */
    static final int DEVICE_TYPE_ANDROID = 1;

    private final UserStore userStore;
    private final LoginApi loginApi;

    private UserRepositoryFactory(UserStore userStore, LoginApi loginApi) {
        this.userStore = userStore;
        this.loginApi = loginApi;
    }

    /**
     * Not a singleton: each call builds a new instance, so nothing is shared between callers.
     */
    public static UserRepositoryFactory createRepository(UserStore userStore, LoginApi loginApi) {
        return new UserRepositoryFactory(userStore, loginApi);
    }

    public Observable<UserGson> login(String userName, String password, String imei) {
        return loginApi.login(userName, password, imei, USER_TYPE_HOSPITAL, DEVICE_TYPE_ANDROID);
    }

    public long saveUser(User user) {
        return userStore.saveUser(user);
    }
}
