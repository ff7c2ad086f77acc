/*
 * Uploads stored animal photos one at a time, in the same chain as the customer service. onStart
 * starts LoadPetPhotosTask on a new thread. loadNextPhoto posts photos.get(0) as currentPhoto, and
 * PetPhotoUploadCallback stores the outcome, reloads pending photos and either continues or stops
 * the service. Unlike the customer version, it checks that the file exists before building any
 * parameters.
 */
package com.jalrimex.hospital.animal.common.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.zhy.http.okhttp.OkHttpUtils;

import com.jalrimex.hospital.animal.common.AppConfig;
import com.jalrimex.hospital.animal.common.MyApplication;
import com.jalrimex.hospital.animal.data.entity.AnimalPhoto;
import com.jalrimex.hospital.animal.data.entity.User;
import com.jalrimex.hospital.animal.repository.AnimalPhotoManager;
import com.jalrimex.hospital.animal.repository.PetInfoManager;
import com.jalrimex.hospital.animal.util.FileUtils;
import com.jalrimex.hospital.animal.util.StringUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 上传动物照片
 *
 * 负责上传动物的照片
 */
public class UpPetPhoto extends Service {

    AnimalPhotoManager photoDao;
    PetInfoManager dbManager;

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);

        // photoDao must be assigned before the worker thread starts, because the task reads it
        // immediately.
        photoDao = AnimalPhotoManager.getInstance();
        dbManager = PetInfoManager.getInstance();
        photoDao.listAllPhotos();
        //启动线程,上传数据
        Thread thread = new Thread(new LoadPetPhotosTask(UpPetPhoto.this));
        thread.start();
    }

    List<AnimalPhoto> photos ;
    AnimalPhoto currentPhoto = null;

    /**
     * The service stops when the list is empty. Otherwise it picks the head, skips entries that
     * cannot be uploaded, and recurses until it either sends a request or runs out.
     */
    final void loadNextPhoto(){
        if(photos.size() == 0){
            //已经上传了到网络端了,停止服务掉
            UpPetPhoto.this.stopSelf();
            return;
        }

        currentPhoto = photos.get(0);
        String localPath = currentPhoto.getLocalPath();
        // A photo without a path is dropped from the list; its status is not written.
        if(localPath == null || localPath.equals("")){
            photos.remove(currentPhoto);
            loadNextPhoto();
            return;
        }
        File file = new File(currentPhoto.getLocalPath());
        // A path that points to no file gets status -2 and is removed before the recursion.
        if(!file.exists()){
            photos.remove(0);
            currentPhoto.setStatus(-2);
            photoDao.updatePhoto(currentPhoto);
            //图片文件已经不在,不能上传
            loadNextPhoto();
            return;
        }

        Map<String,String> params = new HashMap<>();
        params.put( "size", "0" );

        String title = currentPhoto.getTitle();
        title = StringUtils.nullToEmpty(title);
        params.put( "title", title);

        // The animal id is sent as "petId". Its string form comes from concatenation, so, for
        // example, id 42 becomes "42".
        String aId = currentPhoto.getAId() + "";
        params.put( "petId", aId );
        // cityId stays 0 when nobody is logged in.
        long cityId = 0;
        User user = MyApplication.getInstance().getLoginUser();

        if(user != null){
            cityId = user.getCityId();
        }
        String md5string = FileUtils.fileMd5(file);
        params.put( "md5string", md5string );

        // Each timeout is three minutes (180000 ms). The callback holds this service so it can
        // reach currentPhoto, photoDao and loadNextPhoto.
        OkHttpUtils.post()
                .params(params)
                .addParams("token", AppConfig.token)
                .addParams("cityId", cityId+"")
                .addFile("photofile", file.getName(), file )
                .url( AppConfig.baseUrl + "api/addPetPhoto.json" )
                .build()
                .readTimeOut( 180000L )
                .writeTimeOut( 180000L )
                .connTimeOut( 180000L )
                .execute( new PetPhotoUploadCallback(this) );
    }


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

}
