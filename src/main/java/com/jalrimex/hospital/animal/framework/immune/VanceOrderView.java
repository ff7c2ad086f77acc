/*
 * Marker interface that extends BaseView and declares nothing of its own.
 */
package com.jalrimex.hospital.animal.framework.immune;

import com.jalrimex.hospital.animal.BaseView;

interface VanceOrderView extends BaseView {

}
