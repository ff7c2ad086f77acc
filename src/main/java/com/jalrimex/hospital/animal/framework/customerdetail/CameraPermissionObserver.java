/*
 * Receives the combined permission result requested by ImageItemClickListener and either opens the
 * fragment's photo dialog or asks the user to grant the permissions in settings.
 */
package com.jalrimex.hospital.animal.framework.customerdetail;

import android.widget.Toast;

import com.jalrimex.hospital.animal.R;

import io.reactivex.functions.Consumer;

class CameraPermissionObserver implements Consumer<Boolean> {

    final ImageItemClickListener listener;

    CameraPermissionObserver(ImageItemClickListener imageItemClickListener) {
        this.listener=imageItemClickListener;
    }

    @Override
    public void accept(Boolean aBoolean) throws Exception {
        //权限获取成功弹出拍照框
        if (aBoolean) {
            listener.fragment.showPhotoDialog();
        } else {

            // RxPermissions emits false here when any one of the requested permissions was
            // refused.
            Toast.makeText(listener.fragment.getActivity(), R.string.app_settings_apply,
                    Toast.LENGTH_LONG).show();

        }



    }
}
