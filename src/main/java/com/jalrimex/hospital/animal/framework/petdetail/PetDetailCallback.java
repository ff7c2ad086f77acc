package com.jalrimex.hospital.animal.framework.petdetail;

import com.jalrimex.hospital.animal.BaseView2;

/**
 * Declares no methods of its own. It binds BaseView2 to PetDetailPresenter.
 */
interface PetDetailCallback extends BaseView2<PetDetailPresenter>{

}
