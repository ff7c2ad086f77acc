/*
 * Handles taps in the photo strip. Position 0 is the add slot and asks for camera and storage
 * permissions; any other position opens NetLocalImageScanActivity on the fragment's photo list.
 * Customer info must have loaded before a photo can be added.
 */
package com.jalrimex.hospital.animal.framework.customerdetail;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;


import com.tbruyelle.rxpermissions2.RxPermissions;
import com.jalrimex.hospital.animal.framework.image.NetLocalImageScanActivity;

class ImageItemClickListener implements AdapterView.OnItemClickListener {

    final CustomerDetailFragment fragment;

    ImageItemClickListener(CustomerDetailFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


        if(position==0                                      //第一项是添加
                ){

            if(fragment.customerInfo==null)
            {
                Toast.makeText(fragment.getActivity(),"信息未加载完成",Toast.LENGTH_LONG).show();
                return;
            }

            // The permission outcome goes to CameraPermissionObserver, which opens the photo
            // dialog on success.
            new RxPermissions(fragment.getActivity()).
                    request(Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new CameraPermissionObserver(this));

        }else
        {
            //直接预览

            Bundle bundle = new Bundle();
            bundle.putSerializable("items", fragment.photos);
            // Positions are shifted by the add slot, so tapping position 3 previews photo index 2.
            bundle.putInt("position",position-1);
            fragment.startActivity(new Intent(fragment.getActivity(), NetLocalImageScanActivity.class)
                    .putExtras(bundle)
            );
        }
    }
}
