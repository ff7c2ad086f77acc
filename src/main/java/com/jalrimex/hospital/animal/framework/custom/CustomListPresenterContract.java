package com.jalrimex.hospital.animal.framework.custom;

import com.jalrimex.hospital.animal.BaseView2;

/**
 * Binds the list view contract to CustomListPresenter.
 */
interface CustomListPresenterContract extends BaseView2<CustomListPresenter> {
}
