/*
 * Reports the submit result to the fragment on the main thread.
 */
package com.jalrimex.hospital.animal.framework.custom;

import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.common.MyApplication;

class CustomSaveObserver extends io.reactivex.observers.DisposableObserver<Integer> {
    final CustomPresenter presenter;
    CustomSaveObserver(CustomPresenter presenter){
        this.presenter=presenter;
    }

    @Override
    public void onNext(Integer integer) {
        // Only status 1 counts as success; any other value turns the loading dialog into the error.
        if (integer==1){
            // The saved customer is stored app-wide before the fragment moves on to the scan
            // screen.
            MyApplication.getInstance().setCustomerInfo(presenter.customer);
            presenter.view.onSubmitSuccess("提交成功");
        } else {
            presenter.view.showErrorDialog(presenter.view.getString(R.string.error_msg));
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        com.orhanobut.logger.Logger.d(e.getMessage());
        // Errors from the upload or from CustomSaveMapper give the same message as a non-1 status.
        presenter.view.showErrorDialog(presenter.view.getString(R.string.error_msg));
    }

    @Override
    public void onComplete() {

    }
}
