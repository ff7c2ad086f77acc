/*
 * Applies a customer-detail reply to the view according to its status. Status 1 stores and shows
 * the customer, the matching pet and the photos. Status -1 sends the user to login, and status 0
 * shows the server message. A null reply or any other status changes nothing.
 */
package com.jalrimex.hospital.animal.framework.dogcard;

import com.jalrimex.hospital.animal.data.entity.PetInfo;
import com.jalrimex.hospital.animal.data.entity.reponse.CustomerResGson;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

class DogCardCustomerObserver extends DisposableObserver<CustomerResGson> {
    final DogCardCustomerDetailPresenter presenter;

    DogCardCustomerObserver(DogCardCustomerDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public void onNext(CustomerResGson customerResGson) {
        if (customerResGson == null) return;
        if (customerResGson.getStatus() == 1) {
            presenter.view.hideLoading();
            presenter.customer = customerResGson.getResult().getCustomer();
            presenter.view.showCustomer(presenter.customer);
            // Keeps only pets whose id equals presenter.petId: with pets 3 and 7 and petId 7 the
            // view gets a one-element list, and no match gives an empty list.
            List<PetInfo> reissueList = new ArrayList<>();
            for (int i = 0; i < customerResGson.getResult().getList().size(); i++) {
                PetInfo info = customerResGson.getResult().getList().get(i);
                if (info.getId() == presenter.petId) {
                    reissueList.add(info);
                }
            }
            presenter.view.showPets(reissueList);
            presenter.view.showPhotos(customerResGson.getResult().getPhotos());
        } else if (customerResGson.getStatus() == -1) {
            presenter.view.goToLogin();
        } else if (customerResGson.getStatus() == 0) {
            // A null message is replaced by an empty string before it reaches showMessage.
            presenter.view.showMessage(customerResGson.getMsg() == null ? "" : customerResGson.getMsg());
        }
    }

    public void onError(Throwable e) {
        // A transport failure prints the stack trace and shows a fixed network-error text.
        e.printStackTrace();
        presenter.view.showMessage("网路错误,请稍后重试");

    }

    public void onComplete() {

    }
}
