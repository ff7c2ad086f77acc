package com.jalrimex.hospital.animal.common.service;

import com.google.gson.Gson;
import com.jalrimex.hospital.animal.data.entity.reponse.UpGson;

import okhttp3.Response;
import okhttp3.Call;

/**
 * Handles the upload response on the customer photo service's state; parseNetworkResponse returns
 * the number of photos left, which onResponse is then called with.
 */
class CustomerPhotoUploadCallback extends com.zhy.http.okhttp.callback.Callback<Object> {
    final UpCustomerPhoto service;

    CustomerPhotoUploadCallback(UpCustomerPhoto service) {
        this.service = service;
    }

    @Override
    public Object parseNetworkResponse(Response response, int id) throws Exception {
        String json = response.body().string();
        Gson gson = new Gson();
        UpGson result = gson.fromJson(json, UpGson.class);

        if (result.getStatus() == 1) {
            if (service.currentPhoto != null) {
                service.currentPhoto.setStatus(1);
                service.photoDao.updatePhoto(service.currentPhoto);
                service.deletePhotoFile(service.currentPhoto.getLocalPath());
            }
        } else {
            // No null check here, unlike the success branch.
            service.currentPhoto.setStatus(-1);
            service.photoDao.updatePhoto(service.currentPhoto);
        }

        //重新去加载数据
        //查询等待上传的图片
        service.photos = service.photoDao.listPendingPhotos();
        // the failed ones (-1) wait for the next start: taking them up here looped on a refused photo
        return service.photos.size();
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // A network failure stops the service with no status change, so the photo is picked again
        // on the next start.
        service.stopSelf();
    }

    @Override
    public void onResponse(Object response, int id) {
        // The size from the response handler: 0 stops the service; otherwise the next head is
        // uploaded.
        int remaining = (Integer) response;
        if (remaining == 0)
            service.stopSelf();
        else
            service.loadNextPhoto();
    }
}
