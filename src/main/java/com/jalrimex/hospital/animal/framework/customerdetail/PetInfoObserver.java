/*
 * Shows the pet list from loadPets: status 1 passes the result, or an empty list when it is null,
 * to showPets. Other statuses show the server message, and a failure shows a fixed retry text.
 */
package com.jalrimex.hospital.animal.framework.customerdetail;

import com.jalrimex.hospital.animal.data.entity.reponse.PetInfoGson;

import java.util.ArrayList;

import io.reactivex.observers.DisposableObserver;

class PetInfoObserver extends DisposableObserver<PetInfoGson>
{
    final CustomerDetailPresenter presenter;
    PetInfoObserver(CustomerDetailPresenter presenter) {
        this.presenter=presenter;
    }

    @Override
    public void onNext(PetInfoGson value) {
        if(value.getStatus()==1)
        {
            // Unlike CustomerDetailObserver, this leaves presenter.petId unchanged.
            presenter.view.showPets(value.getResult()==null?new ArrayList<>():value.getResult());
        }else
        {
            presenter.view.showMessage(value.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.showMessage("网络错误,请重新加载");
    }

    @Override
    public void onComplete() {

    }
}
