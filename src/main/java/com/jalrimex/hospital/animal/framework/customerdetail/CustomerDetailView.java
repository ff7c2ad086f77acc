package com.jalrimex.hospital.animal.framework.customerdetail;

import com.jalrimex.hospital.animal.BaseView2;

/**
 * 用户页面
 */

interface CustomerDetailView extends BaseView2<CustomerDetailPresenter>{

}
