/*
 * Saves the type list fetched by IndexHomePresenter.loadTypes into the presenter's repository when
 * the response has status 1 and a result. Any other response is dropped, and an error leaves only
 * a stack trace.
 */
package com.jalrimex.hospital.animal.home;

import com.jalrimex.hospital.animal.data.entity.reponse.TypeGson;

class TypeListSubscriber extends io.reactivex.observers.DisposableObserver<TypeGson> {

    final IndexHomePresenter presenter;

    TypeListSubscriber(IndexHomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(TypeGson body) {
        if (body.getStatus() == 1) {
            if (body.getResult() != null) {
                presenter.typeRepository.saveTypes(body.getResult());
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        t.printStackTrace();
    }

    @Override
    public void onComplete() {
    }

}
