/*
 * Handles the reply of the signed booking-code lookup that CustomerDetailPresenter issues. On
 * status 1 it copies the customer and booking into the presenter's shared fields, then shows the
 * customer and the photos. Any other status shows the server's message, and a failure shows a
 * fixed network-error text.
 */
package com.jalrimex.hospital.animal.framework.customerdetail;

import com.jalrimex.hospital.animal.data.entity.reponse.BookIngGson;

import io.reactivex.observers.DisposableObserver;

class BookingObserver extends DisposableObserver<BookIngGson>
{
    final CustomerDetailPresenter presenter;
    BookingObserver(CustomerDetailPresenter presenter) {
        this.presenter=presenter;
    }

    @Override
    public void onNext(BookIngGson value) {
        if(value!=null)
        {
            if(value.getStatus()==1)
            {
                // booking is what buildBookingArgs later reads, and until this runs that method
                // returns null.
                presenter.customer=value.getResult().getCustomer();
                presenter.booking=value.getResult().getBooking();
                presenter.view.showCustomerInfo(value.getResult().getCustomer());
                presenter.view.showImages(value.getResult().getPhotos());
            }else
            {
                presenter.view.showMessage(value.getMsg());
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.showMessage("网络错误,请稍后重试");
    }

    @Override
    public void onComplete() {

    }
}
