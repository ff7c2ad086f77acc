/*
 * Records each image compressed by compressPhotos. It saves a CustomerPhoto row for the
 * presenter's current customerId and adds the file to the view. It then starts the UpCustomerPhoto
 * service if it is not already running.
 */
package com.jalrimex.hospital.animal.framework.customerdetail;

import com.jalrimex.hospital.animal.common.service.UpCustomerPhoto;
import com.jalrimex.hospital.animal.data.entity.CustomerPhoto;
import com.jalrimex.hospital.animal.repository.CustomerPhotoManager;
import com.jalrimex.hospital.animal.util.ActivityUtils;

import java.io.File;

import top.zibin.luban.OnCompressListener;

class IdPhotoCompressListener implements OnCompressListener
{
    final CustomerDetailPresenter presenter;
    IdPhotoCompressListener(CustomerDetailPresenter presenter) {
        this.presenter=presenter;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(File file) {
        com.orhanobut.logger.Logger.d("最后压缩后的地址:"+file.getAbsolutePath());
        CustomerPhoto photo=new CustomerPhoto();
        photo.setTitle("身份证补充照片_医院_");
        photo.setLocalPath(file.getAbsolutePath());
        photo.setCusId(presenter.customerId);
        // Same local id and status as PhotoUploadCompressListener gives its rows; only the title
        // differs.
        photo.setLocalcId(0L);
        photo.setStatus(0);
        CustomerPhotoManager.getInstance().insertPhoto(photo);
        // Unlike the single-photo path, the picked originals are not deleted here.
        presenter.view.addPhoto(file.getAbsolutePath());
        //启动照片上传服务
        ActivityUtils.startServiceIfNotRunning(presenter.view.getActivity(), UpCustomerPhoto.class);
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }
}
