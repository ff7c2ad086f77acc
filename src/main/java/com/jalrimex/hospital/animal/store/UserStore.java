package com.jalrimex.hospital.animal.store;

import com.jalrimex.hospital.animal.data.entity.User;

/**
 * Local store of logged-in users.
 */
public interface UserStore {
    User findByUserName(String userName);

    /**
     * UserRepositoryFactory.saveUser passes this long back unchanged.
     */
    long saveUser(User user);

    void clearUsers();
}
