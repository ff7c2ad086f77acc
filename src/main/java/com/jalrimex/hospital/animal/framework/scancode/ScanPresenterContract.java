package com.jalrimex.hospital.animal.framework.scancode;

import com.jalrimex.hospital.animal.BasePresenterContract;

/**
 * Adds nothing beyond the base contract.
 */
interface ScanPresenterContract extends BasePresenterContract {
}
