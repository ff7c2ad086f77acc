package com.jalrimex.hospital.animal.framework.petdetail;

import com.jalrimex.hospital.animal.BaseView2;

import com.jalrimex.hospital.animal.data.entity.CustomerAndPet;

/**
 * The pet detail screen as its presenter's subscribers see it.
 */
interface PetDetailCallback extends BaseView2<PetDetailPresenter>{
    void updateLoadingTitle(String message);

    void onRegisterSuccess();

    void showOwnerChange(CustomerAndPet customerAndPet);
}
