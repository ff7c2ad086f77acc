/*
 * Checks the owner form on CustomFragment, builds a CustomerInfo from it and passes it, with the
 * image path, to the presenter while a progress dialog shows. The checks run in a fixed order, and
 * the first one that fails shows a toast and stops the submit.
 */
package com.jalrimex.hospital.animal.framework.custom;

import android.view.View;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.jalrimex.hospital.animal.data.entity.CustomerInfo;

class CustomSubmitClickListener implements View.OnClickListener {
    final CustomFragment fragment;

    CustomSubmitClickListener(CustomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        String name = fragment.editName.getText().toString().trim();
        String card = fragment.editCardNum.getText().toString().trim();
        String address = fragment.editHomeAddress.getText().toString().trim();
        String commonAddress = fragment.editLocationAddress.getText().toString().trim();
        String animalAddress = fragment.editAnimalAddress.getText().toString().trim();
        String phone = fragment.editPhone.getText().toString().trim();
        String subName = fragment.editEmergencyName.getText().toString().trim();
        String subPhone = fragment.editEmergencyPhone.getText().toString().trim();
        // All three addresses must be filled in before the name is checked.
        if (commonAddress.equals("") || animalAddress.equals("") || address.equals("")) {
            Toast.makeText(fragment.getActivity(), "请选择地址", Toast.LENGTH_LONG).show();
            return;
        }
        if (name.equals("")) {
            Toast.makeText(fragment.getActivity(), "请输入名字", Toast.LENGTH_LONG).show();
            return;
        }
        // Only the length is checked: any 18 characters pass, while 17 or 19 fail.
        if (card.equals("") || card.length() != 18) {
            Toast.makeText(fragment.getActivity(), "请输入正确的身份证号", Toast.LENGTH_LONG).show();
            return;
        }
        // Likewise, a phone number passes on length 11 alone, with no digit check.
        if (phone.equals("") || phone.length() != 11) {
            Toast.makeText(fragment.getActivity(), "请输入正确的手机号", Toast.LENGTH_LONG).show();
            return;
        }
        // region is set elsewhere on the fragment; a null region blocks the submit even when every
        // text field is filled.
        if (fragment.region == null) {
            Toast.makeText(fragment.getActivity(), "选择饲养地址", Toast.LENGTH_LONG).show();
            return;
        }
        CustomerInfo info = new CustomerInfo();
        info.setIdentification(card);
        info.setContactMobile(subPhone);
        info.setCommonAddress(commonAddress);
        info.setEmergencyContact(subName);
        info.setMobile(phone);
        info.setName(name);
        // The two timestamps come from separate clock reads, so they may differ by a millisecond.
        info.setCreateTime(System.currentTimeMillis());
        info.setRealTime(System.currentTimeMillis());
        info.setResidenceAddress(address);
        // sex is the item index picked in CustomSexSelectListener.
        info.setSex(fragment.sex);

        // The dialog is stored on the fragment, replacing any earlier reference, before
        // submitCustomer is called.
        fragment.loadingDialog = new SweetAlertDialog(fragment.getActivity(),SweetAlertDialog.PROGRESS_TYPE)
                .setTitleText("正在提交");
        fragment.loadingDialog.show();
        fragment.presenter.submitCustomer(info, fragment.imgPath);
    }
}
