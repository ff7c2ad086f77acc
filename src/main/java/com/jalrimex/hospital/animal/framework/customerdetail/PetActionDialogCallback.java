/*
 * Acts on one entry of a pet action dialog, chosen by the entry's text rather than its position.
 * The viewing entries store the pet in a PetInfoHolder and open PetDetailActivity with its id. The
 * registration entry checks for proof photos, asks ActivityUtils to start UpCustomerPhoto, and
 * opens the same screen in edit mode with the booking code. The tag entry requests permissions and
 * hands the pet to PetRegisterPermissionObserver.
 */
package com.jalrimex.hospital.animal.framework.customerdetail;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jalrimex.hospital.animal.common.PetInfoHolder;
import com.jalrimex.hospital.animal.common.service.UpCustomerPhoto;
import com.jalrimex.hospital.animal.data.entity.PetInfo;
import com.jalrimex.hospital.animal.util.ActivityUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.jalrimex.hospital.animal.framework.petdetail.PetDetailActivity;

class PetActionDialogCallback implements MaterialDialog.ListCallback {


    /**
     * Gives the branches access to the fragment, whose photos, user and presenter they read.
     */
    final PetItemClickListener listener;
    final PetInfo info;

    PetActionDialogCallback(PetItemClickListener petItemClickListener, PetInfo info) {
        this.listener = petItemClickListener;
        this.info = info;
    }
    @Override
    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {


        // The dialog is dismissed before any branch runs, so it closes even when no text matches.
        dialog.dismiss();
        String item = text.toString();

        // The checks run in order: the prefix test wins over the details marker, and the exact
        // matches come after it. Text that matches none of them does nothing.
        if(item.startsWith("狗牌号"))
        {
            //新增或者修改 动物信息
            new PetInfoHolder().setPetInfo(info);
            Bundle bundle = new Bundle();
            bundle.putInt("id",info.getId());
            listener.fragment.startActivity(new Intent(listener.fragment.getActivity(),
                    PetDetailActivity.class).putExtras(bundle));
        }

        else if(item.contains("(点击查看详情)"))
        {
            //新增或者修改 动物信息
            new PetInfoHolder().setPetInfo(info);
            Bundle bundle = new Bundle();
            bundle.putInt("id",info.getId());
            listener.fragment.startActivity(new Intent(listener.fragment.getActivity(),
                    PetDetailActivity.class).putExtras(bundle));
        }

        else if(item.equals("登记上牌"))
        {
            // Same rule as the buy button: when needRfid is 1, a null or empty photo list blocks
            // registration.
            if((listener.fragment.photos==null||listener.fragment.photos.size()==0)&&(listener.fragment.user.getNeedRfid()==1))
            {
                Toast.makeText(listener.fragment.getActivity(),"请拍摄相关证明照片",Toast.LENGTH_LONG).show();
                return;
            }

            Bundle bundle = new Bundle();
            bundle.putString("code",info.getBookingCode());
            bundle.putInt("id",info.getId());
            // Unlike the viewing branches, this one passes the booking code and isEdit 1 and does
            // not fill PetInfoHolder.
            bundle.putInt("isEdit", 1);
            ActivityUtils.startServiceIfNotRunning(listener.fragment.getActivity(),UpCustomerPhoto.class);
            listener.fragment.startActivity(new Intent(listener.fragment.getActivity(),
                    PetDetailActivity.class).putExtras(bundle));
        }

        else if(item.equals("查看动物信息"))
        {
            new PetInfoHolder().setPetInfo(info);
            Bundle bundle = new Bundle();
            bundle.putInt("id",info.getId());
            listener.fragment.startActivity(new Intent(listener.fragment.getActivity(),
                    PetDetailActivity.class).putExtras(bundle));


        }

        else if(item.equals("登记狗牌")){
            //开启权限获取
            RxPermissions rxPermissions =
                    new RxPermissions(listener.fragment.getActivity());

            // Only camera and read storage are requested here, one permission fewer than the photo
            // strip asks for.
            rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(new PetRegisterPermissionObserver(this));

        }
    }
}
