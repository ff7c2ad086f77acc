/*
 * Typed view contract through which SearchFragment receives its SearchPresenter.
 */
package com.jalrimex.hospital.animal.framework.search;

import com.jalrimex.hospital.animal.BaseView2;

interface SearchViewContract extends BaseView2<SearchPresenter> {
}
