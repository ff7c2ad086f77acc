/*
 * Marker interface that extends BaseView and declares nothing of its own.
 */
package com.jalrimex.hospital.animal.framework.animal;

import com.jalrimex.hospital.animal.BaseView;

interface AddPetBaseView extends BaseView {

}
