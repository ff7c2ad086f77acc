/*
 * Turns the upload reply into its status code. On status 1 it writes the server id and creator id
 * into the presenter's customer, stores the customer locally, keeps the returned local id, and
 * then saves the scanned card photo.
 */
package com.jalrimex.hospital.animal.framework.custom;

import com.jalrimex.hospital.animal.common.MyApplication;
import com.jalrimex.hospital.animal.data.entity.reponse.UpGson;

import io.reactivex.functions.Function;

import java.io.File;

class CustomSaveMapper implements Function<UpGson, Integer> {
    final CustomPresenter presenter;
    final String path;
    CustomSaveMapper(CustomPresenter presenter,String path) {
        this.presenter =presenter;
        this.path=path;
    }

    @Override
    public Integer apply(UpGson customerUpGson) throws Exception {
        // A null reply maps to 0, which CustomSaveObserver treats as failure.
        int status =0;
        if (customerUpGson!=null) {
            status = customerUpGson.getStatus();
            if (customerUpGson.getStatus() == 1) {
                presenter.customer.setId(customerUpGson.getResult().getId());
                presenter.customer.setCreateId(presenter.user.getId());
                // insertCustomer's return value becomes the local id, which saveIdPhoto then
                // records on the photo.
                presenter.customer.setLocalId(presenter.repository.insertCustomer(presenter.customer));
                // path is null when no card was scanned: then there is no photo to store.
                if (path != null && new File(path).exists()) {
                    presenter.saveIdPhoto(path);
                }
            }
        }
        return status ;
    }
}
