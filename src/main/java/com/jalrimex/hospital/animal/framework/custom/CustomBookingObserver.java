/*
 * Receives the booking lookup started by CustomFinishPresenter.queryBooking and turns the reply
 * into navigation or an error message on that presenter's view.
 */
package com.jalrimex.hospital.animal.framework.custom;

import com.jalrimex.hospital.animal.data.entity.reponse.BookIngGson;

class CustomBookingObserver extends io.reactivex.observers.DisposableObserver<BookIngGson> {
    final CustomFinishPresenter presenter;

    final String bookingCode;

    CustomBookingObserver(CustomFinishPresenter presenter, String bookingCode) {
        this.presenter = presenter;
        this.bookingCode = bookingCode;
    }

    @Override
    public void onNext(BookIngGson bookIngGson) {
        // Status 1 means success; any other status shows the server message. A success with a null
        // result makes no view call at all.
        if (bookIngGson.getStatus() == 1) {
            if (bookIngGson.getResult() != null) {
                presenter.view.openCustomerDetail(bookIngGson.getResult().getCustomer().getId(), bookingCode);
            }
        } else {
            presenter.view.showError(bookIngGson.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        // Transport failures show a fixed network-error text asking the user to retry later.
        presenter.view.showError("网络错误,请稍后重试");
        e.printStackTrace();
    }

    @Override
    public void onComplete() {

    }
}
