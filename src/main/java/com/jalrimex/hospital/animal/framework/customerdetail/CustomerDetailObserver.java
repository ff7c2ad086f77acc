/*
 * Applies the reply of loadCustomerDetail. Status 1 fills the presenter's customer and petId and
 * shows the customer, pets and photos; status -1 sends the user to login. Status 0 shows the
 * server message or an empty text, and any other status is ignored.
 */
package com.jalrimex.hospital.animal.framework.customerdetail;

import com.jalrimex.hospital.animal.data.entity.PetInfo;
import com.jalrimex.hospital.animal.data.entity.reponse.CustomerResGson;

import java.util.ArrayList;

import io.reactivex.observers.DisposableObserver;

class CustomerDetailObserver extends DisposableObserver<CustomerResGson>
{
    final CustomerDetailPresenter presenter;
    CustomerDetailObserver(CustomerDetailPresenter presenter) {
        this.presenter=presenter;
    }

    @Override
    public void onNext(CustomerResGson value) {
        if(value!=null)
        if(value.getStatus()==1)
        {
            presenter.view.hideLoading();
            presenter.customer=value.getResult().getCustomer();
            presenter.view.showCustomerInfo(presenter.customer);
            // petId takes the first pet's id, or 0 when the list is null or empty; saveColor
            // treats 0 as nothing loaded.
            if(value.getResult().getList()==null||value.getResult().getList().size()==0)presenter.petId=0;
            else presenter.petId= value.getResult().getList().get(0).getId();
            // A null list is replaced with an empty one, so showPets gets a list in this branch.
            presenter.view.showPets(value.getResult().getList()==null?new ArrayList<PetInfo>():
                    value.getResult().getList());

            presenter.view.showImages(value.getResult().getPhotos());

        }else if(value.getStatus()==-1)
        {
            presenter.view.goToLogin();
        }else if(value.getStatus()==0)
        {
            presenter.view.showMessage(value.getMsg()==null?"":value.getMsg());

        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        presenter.view.showMessage("网路错误,请稍后重试");
    }

    @Override
    public void onComplete() {

    }
}
