/*
 * Click handler for one pet: it asks for camera and storage-read permission, and once both are
 * granted PhotoPermissionConsumer starts that pet's color query.
 */
package com.jalrimex.hospital.animal.framework.customerdetail;

import android.Manifest;
import android.view.View;

import com.jalrimex.hospital.animal.data.entity.PetInfo;
import com.tbruyelle.rxpermissions2.RxPermissions;

class PermissionClickListener implements View.OnClickListener
{
    final CustomerDetailFragment fragment;
    final PetInfo info;
    PermissionClickListener(CustomerDetailFragment fragment, PetInfo info) {
        this.fragment=fragment;
        this.info=info;
    }

    @Override
    public void onClick(View v) {
        // RxPermissions.request emits one true only when every listed permission is granted.
        new RxPermissions(fragment.getActivity())
                .request(Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new PhotoPermissionConsumer(this))
        ;
    }
}
