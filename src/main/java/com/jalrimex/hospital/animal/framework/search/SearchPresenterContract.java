/*
 * Marker contract that adds nothing to BaseView; SearchPresenter implements it.
 */
package com.jalrimex.hospital.animal.framework.search;

import com.jalrimex.hospital.animal.BaseView;

interface SearchPresenterContract extends BaseView {

}
