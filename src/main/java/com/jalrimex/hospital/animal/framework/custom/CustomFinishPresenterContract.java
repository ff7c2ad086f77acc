/*
 * View contract that adds a submit-success message and an error-dialog message.
 */
package com.jalrimex.hospital.animal.framework.custom;

import com.jalrimex.hospital.animal.BaseView2;

interface CustomFinishPresenterContract extends BaseView2<CustomPresenter> {
    void onSubmitSuccess(String message);

    void showErrorDialog(String message);
}
