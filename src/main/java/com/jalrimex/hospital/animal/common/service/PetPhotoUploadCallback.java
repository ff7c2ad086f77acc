package com.jalrimex.hospital.animal.common.service;

import com.google.gson.Gson;
import com.jalrimex.hospital.animal.data.entity.reponse.UpGson;

import e.N;
import e.f_2;

import java.io.File;

/**
 * Pet photo version of the upload callback. Unlike the customer version, it checks for a null path
 * before deleting the file.
 */
class PetPhotoUploadCallback extends b.d.a.a.b.b_2 {
    final UpPetPhoto service;

    PetPhotoUploadCallback(UpPetPhoto service) {
        this.service = service;
    }

    @Override
    public Object a(N response, int id) throws Exception {

        String json = response.j().string();
        Gson gson = new Gson();
        UpGson responseStr1 = gson.fromJson(json, UpGson.class);

        // On success the photo is stored with status 1 and its file deleted from disk. A failure
        // status stores -1. Either way the list is queried again.
        if (responseStr1.getStatus() == 1) {
            if (service.currentPhoto != null) {
                service.currentPhoto.setStatus(1);
                service.photoDao.updatePhoto(service.currentPhoto);
                //此照片不在使用,从磁盘中删除掉
                if(service.currentPhoto.getLocalPath() != null) {
                    File targetFile = new File(service.currentPhoto.getLocalPath());
                    if (targetFile.isFile() && targetFile.exists()) {
                        targetFile.delete();
                    }
                }
            }

        } else {
            service.currentPhoto.setStatus(-1);
            service.photoDao.updatePhoto(service.currentPhoto);
        }
        //查询已经上传图片的
        service.photos = service.photoDao.listUploadedPhotos();
        if(service.photos == null || service.photos.size()==0){
            service.photos = service.photoDao.listUnuploadedPhotos();
        }
        // The returned size drives the next step: 0 ends the service.
        return service.photos.size();

    }

    @Override
    public void a(f_2 call, Exception e, int id) {
        e.printStackTrace();
        service.stopSelf();
    }

    @Override
    public void a(Object response, int id) {
        int respCode = (Integer) response;
        if (respCode == 0)
            service.stopSelf();
        else
            service.loadNextPhoto();
    }
}
