package com.jalrimex.hospital.animal.framework.store;

import com.jalrimex.hospital.animal.BasePresenter;
import com.jalrimex.hospital.animal.BaseView;
import com.jalrimex.hospital.animal.network.StockApi;
import com.jalrimex.hospital.animal.util.StringUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds the scrap-log upload; type decides which code field is sent.
 */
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

    /**
     * The photo part is added only if the path is non-empty and the file exists, so uploads
     * without a photo still go out.
     */
    public void uploadPhoto(String photoPath, String code) {
        Map<String, e.M> params = new HashMap<>();
        if (!StringUtils.isEmpty(photoPath)) {
            File file = new File(photoPath);
            if (file.exists()) { // 图片路径
                e.M photoBody = e.M.create(e.C.a("image/png"), file);
                // The key carries the filename inside the part header, so the server gets it as a
                // file upload named photoFile.
                params.put("photoFile\";filename=\"" + file.getName(), photoBody);
            }
        }
        params.put("type", e.M.create(e.C.a("text/plain"), "" + type));
        // Type 0 sends the code as rfid and type 3 as vaccineBatch; any other type sends no code
        // at all.
        if (type == 0) {
            params.put("rfid", e.M.create(e.C.a("text/plain"), "" + code));
        } else if (type == 3) {
            params.put("vaccineBatch", e.M.create(e.C.a("text/plain"), "" + code));
        }

        view.showLoading("");
        // This subscription is not added to disposables, so it runs on even if the others are
        // cancelled.
        api.addScrapLog(params, currentUser.getToken())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(new UploadObserver(this));
    }

    public void compressPhotos(List<String> list, int position){
        top.zibin.luban.i.a_2 builder = top.zibin.luban.i.a(view.getActivity());
        builder.a(list);//传人要压缩的图片列表
        // 100 is the size bound below which images are not compressed.
        builder.a(100);
        builder.b(getImageDir(view.getActivity()));//设置压缩文件存放地址;
        builder.a(new CompressFilter(this));
        builder.a(new CompressListener(this, position));
        builder.a(); // 启动压缩
    }

}
