/*
 * Login view contract, binding BaseView2 to the LoginPresenterImpl type.
 */
package com.jalrimex.hospital.animal.login;

import com.jalrimex.hospital.animal.BaseView2;

interface LoginView extends BaseView2<LoginPresenterImpl>{
}
