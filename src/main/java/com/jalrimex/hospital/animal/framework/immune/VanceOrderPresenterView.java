/*
 * Marker interface: a BaseView2 whose presenter type is ImmunePresenter, adding no members.
 */
package com.jalrimex.hospital.animal.framework.immune;

import com.jalrimex.hospital.animal.BaseView2;

interface VanceOrderPresenterView extends BaseView2<ImmunePresenter> {

}
