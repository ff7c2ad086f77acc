/*
 * Runs on the worker thread started by UpPetPhoto.onStart. It loads pending pet photos, retries
 * failed ones only when nothing is pending, and then hands off to loadNextPhoto.
 */
package com.jalrimex.hospital.animal.common.service;

/**
 * 动物照片任务
 *
 */
class LoadPetPhotosTask implements Runnable {
    final UpPetPhoto service;

    LoadPetPhotosTask(UpPetPhoto service) {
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
