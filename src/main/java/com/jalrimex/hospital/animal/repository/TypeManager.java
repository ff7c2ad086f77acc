/*
 * Implements TypeStore over the Type table through one shared instance, created on the first
 * getInstance call. replaceTypes refreshes the table wholesale. The table is then read in three
 * ways: all sub-types, a search by pinyin or name, and a lookup by id. The listing and the search
 * keep only rows whose Pid is nonzero.
 */
package com.jalrimex.hospital.animal.repository;

import com.jalrimex.hospital.animal.store.TypeStore;
import com.jalrimex.hospital.animal.common.MyApplication;
import com.jalrimex.hospital.animal.data.entity.Type;
import com.jalrimex.hospital.animal.data.entity.TypeDao;

import java.util.List;

public class TypeManager implements TypeStore {
    private static TypeManager instance;

    TypeDao typeDao;


    private TypeManager() {
        typeDao = MyApplication.getInstance().getDaoSession().getTypeDao();
    }


    public static TypeManager getInstance() {
        if (instance == null) {
            instance = new TypeManager();
        }
        return instance;
    }




    @Override
    public void replaceTypes(List<Type> types) {
        // An empty list returns before deleteAll, so empty input keeps the stored types instead of
        // wiping them.
        if (types.size() ==0 ) return;
        typeDao.deleteAll();
        typeDao.insertInTx(types);
    }

    @Override
    public List<Type> listSubTypes() {
        // Sorts by CommonBreed descending first, then by Py ascending among rows with equal
        // CommonBreed, so higher CommonBreed values come first.
        return
              typeDao.queryBuilder().where(TypeDao.Properties.Pid.notEq(0)).orderDesc(TypeDao.Properties.CommonBreed)
                    .orderAsc(TypeDao.Properties.Py).list();
    }


    /**
     * where and whereOr combine with AND: Pid must be nonzero, and either Py or TypeName must
     * contain py. For example, "ab" matches a Py of "xabz" or a TypeName containing "ab".
     */
    @Override
    public List<Type> searchTypes(String py) {
        return typeDao.queryBuilder().
                where(TypeDao.Properties.Pid.notEq(0))
                .whereOr(TypeDao.Properties.Py.like("%" + py + "%"),
                        TypeDao.Properties.TypeName.like("%" + py + "%"))
                .orderAsc(TypeDao.Properties.Py)
                .list();
    }

    @Override
    public Type findTypeById(int id) {
        return typeDao.
                queryBuilder()
                .where(TypeDao.Properties.Id.eq(id))
                .unique();
    }

}
