/*
 * Receives the permission result for tag registration. When granted, it asks the presenter to
 * query the tag colour for the chosen pet's id and animal type; otherwise it shows the settings
 * hint.
 */
package com.jalrimex.hospital.animal.framework.customerdetail;

import android.widget.Toast;

import com.jalrimex.hospital.animal.R;

import io.reactivex.functions.Consumer;

class PetRegisterPermissionObserver implements Consumer<Boolean>{
    final PetActionDialogCallback callback;

    PetRegisterPermissionObserver(PetActionDialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Boolean aBoolean) throws Exception {
        if (aBoolean) {
            //获取所选项目的狗牌颜色
            callback.listener.fragment.mPresenter.queryColor(callback.info.getId(),
                    callback.info.getAnimalType());

        } else {
            // false arrives when any one of the requested permissions was refused.
            Toast.makeText(callback.listener.fragment.getActivity(), R.string.app_settings_apply,
                    Toast.LENGTH_LONG).show();
        }
    }
}
