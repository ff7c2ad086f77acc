/*
 * Receives the owner-and-pet lookup by tag code and passes its result to showOwnerChange. It
 * passes null when the status isn't 1 or the result is missing. A null response triggers no
 * callback at all, and a network failure shows a retry prompt in the loading view.
 */
package com.jalrimex.hospital.animal.framework.petdetail;

import com.jalrimex.hospital.animal.data.entity.reponse.CustomerAndPetGson;

class CustomerPetSubscriber extends io.reactivex.observers.DisposableObserver<CustomerAndPetGson> {
    final PetDetailPresenter presenter;

    CustomerPetSubscriber(PetDetailPresenter petDetailPresenter) {
        this.presenter = petDetailPresenter;
    }

    @Override
    public void onNext(CustomerAndPetGson customerAndPetGson) {
        if (customerAndPetGson != null) {
            if (customerAndPetGson.getStatus() != 1) {
                this.presenter.fragment.showOwnerChange(null);
            } else if (customerAndPetGson.getResult() != null) {
                this.presenter.fragment.showOwnerChange(customerAndPetGson.getResult());
            } else {
                this.presenter.fragment.showOwnerChange(null);
            }
        }
    }

    @Override
    public void onError(Throwable th) {
        this.presenter.fragment.updateLoadingTitle("网络错误,重新操作");
        th.printStackTrace();
    }

    @Override
    public void onComplete() {
    }
}
