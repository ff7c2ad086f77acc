/*
 * Receives the colour lookup response: status 1 stores the result on the presenter and then shows
 * it, and any other status shows the server's message instead.
 */
package com.jalrimex.hospital.animal.framework.petdetail;

import com.jalrimex.hospital.animal.data.entity.reponse.ColorResultGson;

class ColorResultObserver extends io.reactivex.observers.DisposableObserver<ColorResultGson>  {
    final PetDetailPresenter presenter;
    ColorResultObserver(PetDetailPresenter presenter){
        this.presenter = presenter;
    }
    @Override
    public void onNext(ColorResultGson gson) {
        if(gson.getStatus() == 1){
            presenter.colorResult = gson.getResult();
            presenter.fragment.showColor(gson.getResult());
        }else {
            presenter.fragment.showNotice(gson.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // A failed request only updates the loading title, so colorResult keeps whatever value it
        // had before.
        presenter.fragment.updateLoadingTitle("网络错误,重新操作");
    }

    @Override
    public void onComplete() {

    }
}
