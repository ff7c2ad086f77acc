/*
 * Handles the buy button. It asks the presenter for booking arguments and shows a toast instead of
 * continuing while those are not ready, or while proof photos are required but none exist.
 * Otherwise it asks ActivityUtils to start UpCustomerPhoto and opens PetDetailActivity with the
 * arguments.
 */
package com.jalrimex.hospital.animal.framework.customerdetail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.jalrimex.hospital.animal.framework.petdetail.PetDetailActivity;
import com.jalrimex.hospital.animal.common.service.UpCustomerPhoto;
import com.jalrimex.hospital.animal.util.ActivityUtils;

class BuyButtonClickListener implements View.OnClickListener {

    final CustomerDetailFragment fragment;

    BuyButtonClickListener(CustomerDetailFragment fragment)
    {

        this.fragment = fragment;
    }
    @Override
    public void onClick(View v) {

        // A null bundle means the presenter has nothing to book yet, so the click stops here.
        Bundle bundle=fragment.mPresenter.buildBookingArgs();
        if(bundle==null)
        {
            Toast.makeText(fragment.getActivity(),"加载未完成",Toast.LENGTH_LONG).show();
            return;
        }

        // Photos are required only when the user's needRfid flag is 1; with any other value an
        // empty or null list passes.
        if((fragment.photos==null||fragment.photos.size()==0)&&(fragment.user.getNeedRfid()==1)){
            Toast.makeText(fragment.getActivity(),"请拍摄相关证明照片",Toast.LENGTH_LONG).show();
            return;
        }
        //添加图片集到内存中
        ActivityUtils.startServiceIfNotRunning(fragment.getActivity(),UpCustomerPhoto.class);

        fragment.startActivity(new Intent(fragment.getActivity(), PetDetailActivity.class)
                .putExtras(bundle)
        );
    }


}
