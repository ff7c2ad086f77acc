/*
 * Backs the add-scrap screen: compressPhotos runs Luban over picked images and reports each
 * result, with its slot position, to the fragment, while uploadPhoto posts the photo and a code as
 * a multipart form to addScrapLog. The reply arrives on the ui scheduler at UploadObserver, which
 * reads this presenter's view. The type fixed at construction sets the type part and the code's
 * field name.
 */
package com.jalrimex.hospital.animal.framework.store;

import com.jalrimex.hospital.animal.BasePresenter;
import com.jalrimex.hospital.animal.BaseView;
import com.jalrimex.hospital.animal.network.StockApi;
import com.jalrimex.hospital.animal.util.StringUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddUselessPresenter extends BasePresenter implements BaseView {

    int type;

    StockApi api;
    StoreAddUseLessFragment view;

    public AddUselessPresenter(StockApi api, StoreAddUseLessFragment view, int type){
        this.api = api;
        this.view = view;
        this.type = type;
        init();
        view.setPresenter(this);
    }

    public void uploadPhoto(String photoPath, String code) {
        Map<String, okhttp3.RequestBody> params = new HashMap<>();
        if (!StringUtils.isEmpty(photoPath)) {
            File file = new File(photoPath);
            if (file.exists()) { // 图片路径
                okhttp3.RequestBody photoBody = okhttp3.RequestBody.create(okhttp3.MediaType.parse("image/png"), file);
                // The part name appends a quoted filename after photoFile; an empty path or a file
                // that no longer exists leaves the photo part out, while the rest of the form is
                // still sent.
                params.put("photoFile\";filename=\"" + file.getName(), photoBody);
            }
        }
        params.put("type", okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), "" + type));
        // Type 0 sends the code as rfid and type 3 as vaccineBatch; any other type sends only the
        // type and the photo.
        if (type == 0) {
            params.put("rfid", okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), "" + code));
        } else if (type == 3) {
            params.put("vaccineBatch", okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), "" + code));
        }

        view.showLoading("");
        api.addScrapLog(params, userInfo.getToken())
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(new UploadObserver(this));
    }

    public void compressPhotos(List<String> list, int position){
        top.zibin.luban.Luban.Builder builder = top.zibin.luban.Luban.with(view.getActivity());
        builder.load(list);//传人要压缩的图片列表
        builder.ignoreBy(100);
        builder.setTargetDir(getImageDir(view.getActivity()));//设置压缩文件存放地址;
        builder.filter(new CompressFilter(this));
        builder.setCompressListener(new CompressListener(this, position));
        builder.launch(); // 启动压缩
    }

    /** BaseView: the screen drives the loads itself (refresh in onResume), so nothing to start. */
    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }
}
