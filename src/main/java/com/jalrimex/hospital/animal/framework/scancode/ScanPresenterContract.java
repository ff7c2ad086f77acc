/*
 * Empty contract for the scan presenter, adding nothing beyond BaseView.
 */
package com.jalrimex.hospital.animal.framework.scancode;

import com.jalrimex.hospital.animal.BaseView;

interface ScanPresenterContract extends BaseView {
}
