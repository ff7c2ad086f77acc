/*
 * View contract for CustomListPresenter: loading and error messages plus the order list to
 * display.
 */
package com.jalrimex.hospital.animal.framework.custom;

import com.jalrimex.hospital.animal.BaseView2;

interface CustomListPresenterContract extends BaseView2<CustomListPresenter> {
    void showError(String message);

    void showLoading(String message);

    void showOrders(java.util.List<com.jalrimex.hospital.animal.data.entity.OrderList> orders);
}
