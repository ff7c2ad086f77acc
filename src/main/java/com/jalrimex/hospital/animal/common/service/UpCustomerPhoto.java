/*
 * Uploads locally stored customer photos to the server one at a time as an Android service.
 * onStart gets the managers and runs LoadCustomerPhotosTask on a new thread; the task fills photos
 * and calls loadNextPhoto. loadNextPhoto posts the head of the list, and
 * CustomerPhotoUploadCallback records the result, reloads the pending list, and then either calls
 * loadNextPhoto again or stops the service. photos and currentPhoto are state shared by this
 * service, the task and the callback.
 */
package com.jalrimex.hospital.animal.common.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;

import com.jalrimex.hospital.animal.common.AppConfig;
import com.jalrimex.hospital.animal.common.MyApplication;
import com.jalrimex.hospital.animal.data.entity.CustomerPhoto;
import com.jalrimex.hospital.animal.data.entity.User;
import com.jalrimex.hospital.animal.repository.CustomerInfoManager;
import com.jalrimex.hospital.animal.repository.CustomerPhotoManager;
import com.jalrimex.hospital.animal.util.FileUtils;
import com.jalrimex.hospital.animal.util.StringUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 上传客户照片
 *
 * 逐张上传本地保存的客户照片
 */
public class UpCustomerPhoto extends Service {

    CustomerPhotoManager photoDao;
    CustomerInfoManager dbManager;

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);

        // Both managers must be set before the thread starts, because LoadCustomerPhotosTask reads
        // photoDao right away.
        photoDao = CustomerPhotoManager.getInstance();
        dbManager = CustomerInfoManager.getInstance();

        //启动线程,上传数据
        Thread thread = new Thread(new LoadCustomerPhotosTask(UpCustomerPhoto.this));
        thread.start();
    }

    /**
     * Replaced wholesale by the task and by the callback after each upload; index 0 is always the
     * next photo to send.
     */
    List<CustomerPhoto> photos;
    CustomerPhoto currentPhoto = null;

    /**
     * Takes photos.get(0) as currentPhoto and either uploads it or marks it -2 and recurses. Each
     * photo skipped for a missing path or file adds one nested call before the next upload starts.
     */
    final void loadNextPhoto(){
        if(photos.size() == 0){
            //已经上传了到网络端了,停止服务掉
            UpCustomerPhoto.this.stopSelf();
            return;
        }
        Logger.d("photo照片的数量" + photos.size());
        currentPhoto = photos.get(0);
        Logger.d("photo照片的地址" + currentPhoto.getLocalPath());

        String localPath = currentPhoto.getLocalPath();
        // The photo is removed from the in-memory list before its -2 status is stored, so the
        // recursive call moves on to the next one.
        if(localPath == null || localPath.equals("")){
            photos.remove(0);
            currentPhoto.setStatus(-2);
            photoDao.updatePhoto(currentPhoto);
            //图片文件已经不在,不能上传
            loadNextPhoto();
            return;
        }
        File file = new File(currentPhoto.getLocalPath());
        Map<String,String> params = new HashMap<>();
        params.put("size","0");
        params.put("title", StringUtils.nullToEmpty(currentPhoto.getTitle()));
        params.put("cusId", currentPhoto.getCusId() + "");
        // The MD5 of the file contents is computed before the existence check, so it runs even for
        // a missing file.
        String md5string = FileUtils.fileMd5(file);
        params.put("md5string", md5string);
        // With no logged-in user, cityId is sent as "0".
        long cityId = 0;
        User user = MyApplication.getInstance().getLoginUser();
        if(user != null){
            cityId = user.getCityId();
        }
        if(file.exists()){
            Logger.d("photo照片的地址1"+currentPhoto.getLocalPath()+"++++"+cityId);
            // Every timeout is 180000 ms, which is three minutes. The callback is built with this
            // service so it can update currentPhoto and continue the chain.
            OkHttpUtils.post()
                    .params(params)
                    .addParams("token", AppConfig.token)
                    .addParams("cityId", cityId+"")
                    .addFile("photofile", file.getName(), file)
                    .url(AppConfig.baseUrl + "api/addCusPhoto.json")
                    .build()
                    .readTimeOut(180000L)
                    .writeTimeOut(180000L)
                    .connTimeOut(180000L)
                    .execute(new CustomerPhotoUploadCallback(this));
        }else{
            photos.remove(0);
            currentPhoto.setStatus(-2);
            photoDao.updatePhoto(currentPhoto);

            loadNextPhoto();
            Logger.d("照片的地址2"+currentPhoto.getLocalPath());
        }

    }

    final void deletePhotoFile(String path){
        if(path != null && !path.equals("")){
            File photoFile = new File(path);
            if(photoFile.isFile() && photoFile.exists()){
                photoFile.delete();
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

}
