package com.jalrimex.hospital.animal.common.service;

import com.google.gson.Gson;
import com.jalrimex.hospital.animal.data.entity.reponse.UpGson;

import okhttp3.Response;
import okhttp3.Call;

import java.io.File;

/**
 * Pet photo version of the upload callback. Unlike the customer version, it checks for a null path
 * before deleting the file.
 */
class PetPhotoUploadCallback extends com.zhy.http.okhttp.callback.Callback<Object> {
    final UpPetPhoto service;

    PetPhotoUploadCallback(UpPetPhoto service) {
        this.service = service;
    }

    @Override
    public Object parseNetworkResponse(Response response, int id) throws Exception {

        String json = response.body().string();
        Gson gson = new Gson();
        UpGson result = gson.fromJson(json, UpGson.class);

        // On success the photo is stored with status 1 and its file deleted from disk. A failure
        // status stores -1. Either way the list of waiting (0) photos is queried again.
        if (result.getStatus() == 1) {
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
        //查询等待上传的图片
        service.photos = service.photoDao.listPendingPhotos();
        // the failed ones (-1) wait for the next start: taking them up here looped on a refused photo
        // The returned size drives the next step: 0 ends the service.
        return service.photos.size();

    }

    @Override
    public void onError(Call call, Exception e, int id) {
        e.printStackTrace();
        service.stopSelf();
    }

    @Override
    public void onResponse(Object response, int id) {
        int remaining = (Integer) response;
        if (remaining == 0)
            service.stopSelf();
        else
            service.loadNextPhoto();
    }
}
