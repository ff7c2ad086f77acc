/*
 * Runs on the worker thread started by UpCustomerPhoto.onStart. It fills the service's shared
 * photos list with pending uploads, falling back to failed ones only when none are pending, then
 * starts the upload chain.
 */
package com.jalrimex.hospital.animal.common.service;

/**
 * 加载待上传的客户照片并开始上传
 */
class LoadCustomerPhotosTask implements Runnable {
    final UpCustomerPhoto service;

    LoadCustomerPhotosTask(UpCustomerPhoto service) {
        this.service = service;
    }

    @Override
    public void run() {
        service.photos = service.photoDao.listPendingPhotos();
        if(service.photos == null || service.photos.size()==0){
            service.photos = service.photoDao.listFailedPhotos();
        }
        service.loadNextPhoto();
    }
}
