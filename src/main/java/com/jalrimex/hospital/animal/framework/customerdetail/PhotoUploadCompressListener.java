/*
 * Finishes compressPhoto. It deletes the compressed input, saves a CustomerPhoto row with the
 * output path for the presenter's customerId, adds the photo to the view and starts
 * UpCustomerPhoto if it is not running. It serves as the second pass after compressIdPhoto and the
 * only pass for other compressPhoto calls.
 */
package com.jalrimex.hospital.animal.framework.customerdetail;

import com.jalrimex.hospital.animal.common.service.UpCustomerPhoto;
import com.jalrimex.hospital.animal.data.entity.CustomerPhoto;
import com.jalrimex.hospital.animal.repository.CustomerPhotoManager;
import com.jalrimex.hospital.animal.util.ActivityUtils;

import java.io.File;

import top.zibin.luban.OnCompressListener;

class PhotoUploadCompressListener implements OnCompressListener
{
    final CustomerDetailPresenter presenter;
    final String sourcePath;

    PhotoUploadCompressListener(CustomerDetailPresenter presenter, String sourcePath) {
        this.presenter=presenter;
        this.sourcePath=sourcePath;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(File file) {
        //删除源文件
        File file1=new File(sourcePath);
        // The compressed output stays; only its source file is removed (the second pass may hand
        // back that same file).
        if(file1.exists() && !file1.equals(file))file1.delete();
        // The title has no suffix, unlike the one IdPhotoCompressListener sets, so rows from the
        // two paths can be told apart.
        CustomerPhoto photo=new CustomerPhoto();
        photo.setTitle("身份证补充照片");
        photo.setLocalPath(file.getAbsolutePath());
        // customerId is read when compression finishes, not when it started.
        photo.setCusId(presenter.customerId);
        photo.setLocalcId(0L);
        photo.setStatus(0);
        CustomerPhotoManager.getInstance().insertPhoto(photo);
        presenter.view.addPhoto(file.getAbsolutePath());
        //启动照片上传服务
        ActivityUtils.startServiceIfNotRunning(presenter.view.getActivity(), UpCustomerPhoto.class);
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }
}
