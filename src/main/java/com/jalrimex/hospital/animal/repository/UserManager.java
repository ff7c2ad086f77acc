/*
 * Stores users through the User DAO behind one shared instance, created on the first getInstance
 * call, and implements UserStore. saveUser is the upsert path. It finds the row with the highest
 * Id that has the same user name and updates it under that row's local id, or otherwise inserts a
 * fresh row. Either way it returns the local id. clearUsers empties the table.
 */
package com.jalrimex.hospital.animal.repository;

import com.jalrimex.hospital.animal.store.UserStore;
import com.jalrimex.hospital.animal.common.MyApplication;
import com.jalrimex.hospital.animal.data.entity.User;
import com.jalrimex.hospital.animal.data.entity.UserDao;

import java.util.List;

public class UserManager implements UserStore {
    private static UserManager instance;


    private UserDao userDao;

    private UserManager() {
        userDao = MyApplication.getInstance().getDaoSession().getUserDao();
    }


    public static UserManager getInstance() {
        if (instance == null) {
            instance = new UserManager();
        }
        return instance;
    }





    /**
     * Several rows may share a user name. Ordering by Id descending makes the first element the
     * one with the highest Id, and the method returns null when none match.
     */
    public User findByUserName(String userName) {
        List<User> list = userDao.queryBuilder().
                where(UserDao.Properties.UserName.eq(userName))
                .orderDesc(UserDao.Properties.Id)
                .list();
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;


    }


    /**
     * Writes the found or generated local id back into user. For example, if an existing row for
     * the same name has local id 3, that row is overwritten and 3 is returned.
     */
    public long saveUser(User user) {
        User oldUser = findByUserName(user.getUserName());
        //如果存在，则更新
        if (oldUser != null) {
            user.setLocalId(oldUser.getLocalId());
            userDao.update(user);
            //不存在，则插入
        } else {
            long localId = userDao.insert(user);
            user.setLocalId(localId);
        }
        return user.getLocalId();
    }

    @Override
    public void clearUsers() {
        userDao.deleteAll();
    }
}
