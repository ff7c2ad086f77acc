/*
 * Declares the local animal type operations: replace, list sub-types, search by py, and find by
 * id.
 */
package com.jalrimex.hospital.animal.store;

import com.jalrimex.hospital.animal.data.entity.Type;

import java.util.List;

/**
 * Local store of animal types.
 */
public interface TypeStore {
    void replaceTypes(List<Type> types);

    List<Type> listSubTypes();

    List<Type> searchTypes(String py);

    Type findTypeById(int id);
}
