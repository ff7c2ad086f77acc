/*
 * Presenter type for login; declares nothing beyond what BaseView provides.
 */
package com.jalrimex.hospital.animal.login;

import com.jalrimex.hospital.animal.BaseView;

interface LoginPresenter extends BaseView{

}
