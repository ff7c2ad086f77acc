/*
 * Ties the add-pet view to BaseView2, typed with AddPetPresenter; it adds nothing further.
 */
package com.jalrimex.hospital.animal.framework.animal;

import com.jalrimex.hospital.animal.BaseView2;

interface AddPetView extends BaseView2<AddPetPresenter> {

}
