/*
 * Marker view interface that extends BaseView and adds no members of its own.
 */
package com.jalrimex.hospital.animal.framework.customerdetail;

import com.jalrimex.hospital.animal.BaseView;

interface CustomerDetailMvpView extends BaseView {

}
