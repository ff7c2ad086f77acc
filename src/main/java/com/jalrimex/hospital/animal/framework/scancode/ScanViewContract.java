/*
 * Empty view contract typed to ScanPresenter, adding nothing beyond BaseView2.
 */
package com.jalrimex.hospital.animal.framework.scancode;

import com.jalrimex.hospital.animal.BaseView2;

interface ScanViewContract extends BaseView2<ScanPresenter> {
}
