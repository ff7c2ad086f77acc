/*
 * Binds BaseView2 to ManagerPresenter and declares nothing further.
 */
package com.jalrimex.hospital.animal.framework.manager;

import com.jalrimex.hospital.animal.BaseView2;

interface ManagerView extends BaseView2<ManagerPresenter> {

}
