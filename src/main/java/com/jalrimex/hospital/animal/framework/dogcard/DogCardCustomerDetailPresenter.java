/*
 * Drives the dog-tag reissue detail screen: it loads the customer and their pets, looks up
 * colours, compresses photos and submits the tag replacement, and reports each outcome to
 * DogCardCustomerDetailFragment. Each request is observed on the main thread by a helper class
 * (DogCardCustomerObserver, DogCardColorObserver or DogCardBaseObserver). These helpers read and
 * write this presenter's package-private fields, such as view, customer and colorResult. Photos go
 * through two Luban passes: compressImage deletes the source and hands its output to
 * compressPhoto, which stores the result and queues it for upload. Every request sends the
 * logged-in user's token, so a user must be logged in.
 */
package com.jalrimex.hospital.animal.framework.dogcard;

import com.google.gson.Gson;
import com.jalrimex.hospital.animal.BasePresenter;
import com.jalrimex.hospital.animal.common.RetrofitClient;
import com.jalrimex.hospital.animal.common.MyApplication;
import com.jalrimex.hospital.animal.data.entity.ColorResult;
import com.jalrimex.hospital.animal.data.entity.CustomerInfo;
import com.jalrimex.hospital.animal.data.entity.ReplaceTagRequest;
import com.jalrimex.hospital.animal.repository.CustomerApi;
import com.jalrimex.hospital.animal.network.OrderApi;
import com.jalrimex.hospital.animal.scheduler.AppSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;

import java.io.File;

public class DogCardCustomerDetailPresenter extends BasePresenter {

    private CustomerApi api;
    /**
     * Reissue identifier sent with each replaceTag request.
     */
    private String reissueId;
    OrderApi orderApi;
    DogCardCustomerDetailFragment view;
    /**
     * Set by DogCardCustomerObserver when a customer load succeeds.
     */
    CustomerInfo customer;
    /**
     * Set by DogCardColorObserver after a successful colour lookup; it stays null until the first
     * one.
     */
    ColorResult colorResult;
    /**
     * Customer whose detail is loaded and to whom compressed photos are attached.
     */
    int customerId;
    /**
     * DogCardCustomerObserver uses this id to filter the customer's pet list, so only the pet with
     * this id is shown.
     */
    int petId;

    /**
     * Registers itself on the view at once; the order API is built from the view's context, so the
     * view must be attached.
     */
    public DogCardCustomerDetailPresenter(CustomerApi api, DogCardCustomerDetailFragment view,
                                          int customerId,String reissueId, int petId) {
        this.api = api;
        this.view = view;
        this.reissueId = reissueId;
        this.customerId = customerId;
        this.petId = petId;
        this.view.setPresenter(this);
        orderApi= RetrofitClient.getInstance(view.getContext()).createOrderApi();
        this.disposables = new CompositeDisposable();
        this.schedulers = AppSchedulers.getInstance();
    }

    private void loadCustomer() {
        // Disposing any earlier customer load first means a late response from a previous refresh
        // cannot overwrite a newer one.
        disposables.clear();//先取消
        view.showLoading("正在加载");
        // Runs on the computation scheduler and delivers to DogCardCustomerObserver on the main
        // thread; the subscription is kept so clearSubscriptions can cancel it.
        Disposable disposable = api.getCustomerDetail(customerId, MyApplication.getInstance().getLoginUser().getToken())
                .subscribeOn(schedulers.computation())
                .observeOn(schedulers.mainThread())
                .subscribeWith(new DogCardCustomerObserver(this));
        disposables.add(disposable);
    }


    /**
     * Called by DogCardCameraPermissionConsumer once permissions are granted; the reply goes to
     * DogCardColorObserver.
     */
    public void loadColors(int petId, int animalType) {
        view.showLoading("正在查询");
        api.getColorResult(petId, animalType, MyApplication.getInstance().getLoginUser().getToken())
                .subscribeOn(schedulers.computation())
                .observeOn(schedulers.mainThread())
                .subscribe(new DogCardColorObserver(this));
    }


    /**
     * Reloading repeats the full customer load, including showing the loading indicator.
     */
    public void refresh() {
        loadCustomer();
    }


    /**
     * Second compression pass, reached from DogCardCompressDeleteCallback. DogCardNonGifPredicate
     * excludes empty paths and GIF files, and DogCardCompressPhotoCallback stores the result.
     */
    public void compressPhoto(String realPath) {
        String outpathDir = getCompressDir(view.getActivity());
        com.orhanobut.logger.Logger.d("压缩之前的地址" + realPath);
        com.orhanobut.logger.Logger.d("压缩后的地址" + outpathDir);

        Luban.Builder builder = Luban.with(view.getActivity());
        builder.load(new File(realPath));
        // ignoreBy(100) sets Luban's size threshold, in kilobytes, below which a file is not
        // compressed.
        builder.ignoreBy(100);
        builder.setTargetDir(getCompressDir(view.getActivity()));
        builder.filter(new DogCardNonGifPredicate(this));
        builder.setCompressListener(new DogCardCompressPhotoCallback(this, realPath));
        builder.launch();
    }


    /**
     * First compression pass. It uses gear 1 and hands its output to
     * DogCardCompressDeleteCallback, which deletes the source and runs compressPhoto on the
     * result, so each image is compressed twice.
     */
    public void compressImage(String realPath) {
        String outpathDir = getCompressDir(view.getActivity());
        com.orhanobut.logger.Logger.d("压缩之前的地址" + realPath);
        com.orhanobut.logger.Logger.d("压缩后的地址" + outpathDir);

        Luban.Builder builder = Luban.with(view.getActivity());
        builder.load(new File(realPath));
        builder.putGear(1);
        builder.ignoreBy(100);
        builder.setTargetDir(getCompressDir(view.getActivity()));
        builder.filter(new DogCardNonGifFilter(this));
        builder.setCompressListener(new DogCardCompressDeleteCallback(this, realPath));
        builder.launch();
    }


    /**
     * Sends the given key together with this presenter's reissueId as a JSON body;
     * DogCardBaseObserver then reports success or the server message.
     */
    public void replaceTag(String key) {
        view.showLoading("正在加载");
        ReplaceTagRequest request = new ReplaceTagRequest();
        request.setKey(key);
        request.setReissueId(reissueId);
        // Gson serialises the whole request object, so the body's field names follow
        // ReplaceTagRequest's fields.
        String json = new Gson().toJson(request);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        orderApi.replaceDogTag(body, MyApplication.getInstance().getLoginUser().getToken())
                .subscribeOn(schedulers.computation())
                .observeOn(schedulers.mainThread())
                .subscribe(new DogCardBaseObserver(this));
    }


    /**
     * Only the customer load is added to disposables, so that load is what this call cancels.
     */
    public void clearSubscriptions() {
        disposables.clear();
    }

}
