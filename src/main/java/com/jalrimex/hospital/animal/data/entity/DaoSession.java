/*
 * Builds one unit of work over a database: for each of the seven DAO classes it copies the shared
 * DaoConfig from the map a DaoMaster filled, gives the copy its own identity scope, creates the
 * DAO on it and registers the DAO under its entity class. Getters then hand out those DAOs, and
 * clear empties every scope at once. Configs must be set up before the DAOs that take them are
 * built, which is the order the constructor follows.
 */
package com.jalrimex.hospital.animal.data.entity;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    /**
     * One per DAO; these are copies owned by this session, so their identity scopes are not shared
     * with other sessions.
     */
    private final DaoConfig animalPhotoDaoConfig;
    private final DaoConfig customerInfoDaoConfig;
    private final DaoConfig customerPhotoDaoConfig;
    private final DaoConfig petInfoDaoConfig;
    private final DaoConfig regionDaoConfig;
    private final DaoConfig typeDaoConfig;
    private final DaoConfig userDaoConfig;

    private final AnimalPhotoDao animalPhotoDao;
    private final CustomerInfoDao customerInfoDao;
    private final CustomerPhotoDao customerPhotoDao;
    private final PetInfoDao petInfoDao;
    private final RegionDao regionDao;
    private final TypeDao typeDao;
    private final UserDao userDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        super(db);

        // clone leaves the map's config untouched, so two sessions from the same DaoMaster never
        // share cached entities; get returns null, and this line throws, if the class was never
        // registered.
        animalPhotoDaoConfig = daoConfigMap.get(AnimalPhotoDao.class).clone();
        animalPhotoDaoConfig.initIdentityScope(type);

        customerInfoDaoConfig = daoConfigMap.get(CustomerInfoDao.class).clone();
        customerInfoDaoConfig.initIdentityScope(type);

        customerPhotoDaoConfig = daoConfigMap.get(CustomerPhotoDao.class).clone();
        customerPhotoDaoConfig.initIdentityScope(type);

        petInfoDaoConfig = daoConfigMap.get(PetInfoDao.class).clone();
        petInfoDaoConfig.initIdentityScope(type);

        regionDaoConfig = daoConfigMap.get(RegionDao.class).clone();
        regionDaoConfig.initIdentityScope(type);

        typeDaoConfig = daoConfigMap.get(TypeDao.class).clone();
        typeDaoConfig.initIdentityScope(type);

        userDaoConfig = daoConfigMap.get(UserDao.class).clone();
        userDaoConfig.initIdentityScope(type);

        animalPhotoDao = new AnimalPhotoDao(animalPhotoDaoConfig, this);
        customerInfoDao = new CustomerInfoDao(customerInfoDaoConfig, this);
        customerPhotoDao = new CustomerPhotoDao(customerPhotoDaoConfig, this);
        petInfoDao = new PetInfoDao(petInfoDaoConfig, this);
        regionDao = new RegionDao(regionDaoConfig, this);
        typeDao = new TypeDao(typeDaoConfig, this);
        userDao = new UserDao(userDaoConfig, this);

        // Maps each entity class to its DAO so the session's entity-level calls can route an
        // object to the DAO for its class.
        registerDao(AnimalPhoto.class, animalPhotoDao);
        registerDao(CustomerInfo.class, customerInfoDao);
        registerDao(CustomerPhoto.class, customerPhotoDao);
        registerDao(PetInfo.class, petInfoDao);
        registerDao(Region.class, regionDao);
        registerDao(Type.class, typeDao);
        registerDao(User.class, userDao);
    }
    
    /**
     * Drops cached entities from all seven scopes; objects already handed out stay usable, but the
     * next load builds fresh ones from the database.
     */
    public void clear() {
        animalPhotoDaoConfig.clearIdentityScope();
        customerInfoDaoConfig.clearIdentityScope();
        customerPhotoDaoConfig.clearIdentityScope();
        petInfoDaoConfig.clearIdentityScope();
        regionDaoConfig.clearIdentityScope();
        typeDaoConfig.clearIdentityScope();
        userDaoConfig.clearIdentityScope();
    }

    public AnimalPhotoDao getAnimalPhotoDao() {
        return animalPhotoDao;
    }

    public CustomerInfoDao getCustomerInfoDao() {
        return customerInfoDao;
    }

    public CustomerPhotoDao getCustomerPhotoDao() {
        return customerPhotoDao;
    }

    public PetInfoDao getPetInfoDao() {
        return petInfoDao;
    }

    public RegionDao getRegionDao() {
        return regionDao;
    }

    public TypeDao getTypeDao() {
        return typeDao;
    }

    public UserDao getUserDao() {
        return userDao;
    }

}
