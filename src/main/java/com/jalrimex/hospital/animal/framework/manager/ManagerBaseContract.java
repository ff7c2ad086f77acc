/*
 * Empty interface that only extends BaseView and adds no methods of its own.
 */
package com.jalrimex.hospital.animal.framework.manager;

import com.jalrimex.hospital.animal.BaseView;

interface ManagerBaseContract extends BaseView {

}
