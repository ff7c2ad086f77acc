/*
 * Receives the address Intent on the main thread and finishes the search screen with it.
 * Completion and errors are ignored, so a failed lookup leaves the screen open.
 */
package com.jalrimex.hospital.animal.framework.search;

import android.content.Intent;

import io.reactivex.observers.DisposableObserver;

class SelectionSubscriber extends DisposableObserver<Intent> {

    final SearchPresenter presenter;

    SelectionSubscriber(SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onNext(Intent intent) {
        if (intent != null) {
            presenter.fragment.finishWithResult(intent);
        }
    }
}
