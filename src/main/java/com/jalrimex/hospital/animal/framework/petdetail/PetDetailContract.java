/*
 * Empty interface that declares no methods beyond those it inherits from BaseView.
 */
package com.jalrimex.hospital.animal.framework.petdetail;

import com.jalrimex.hospital.animal.BaseView;

interface PetDetailContract extends BaseView{

}
