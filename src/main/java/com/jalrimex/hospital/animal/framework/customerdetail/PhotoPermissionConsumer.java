/*
 * Receives the combined permission result from PermissionClickListener. When granted, it queries
 * the color for the clicked pet's id and animal type; otherwise it shows a long
 * no_camera_permission toast.
 */
package com.jalrimex.hospital.animal.framework.customerdetail;

import android.widget.Toast;

import com.jalrimex.hospital.animal.R;

import io.reactivex.functions.Consumer;

class PhotoPermissionConsumer implements Consumer<Boolean>
{
    final PermissionClickListener owner;
    PhotoPermissionConsumer(PermissionClickListener owner) {
        this.owner=owner;
    }

    @Override
    public void accept(Boolean aBoolean) throws Exception {
        if(aBoolean)
        {
            owner.fragment.mPresenter.queryColor(owner.info.getId(),owner.info.getAnimalType());
        }else
        {
            Toast.makeText(owner.fragment.getActivity(), R.string.no_camera_permission, Toast.LENGTH_LONG).show();
        }
    }
}
