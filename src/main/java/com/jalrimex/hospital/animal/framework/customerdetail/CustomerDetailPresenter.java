/*
 * Drives the customer detail screen: it loads the customer, pets and photos, queries and binds a
 * pet's dog tag color, and compresses photos with Luban before they are recorded for upload.
 * Replies come back through small observer and listener classes. These write the package-private
 * fields customer, booking, petId and colorResult and call the fragment held in view. Requests run
 * on schedulers.io() and deliver on schedulers.ui(). Only loadPets and loadCustomerDetail add
 * theirs to disposables, and each clears it first.
 */
package com.jalrimex.hospital.animal.framework.customerdetail;

import android.os.Bundle;

import com.jalrimex.hospital.animal.BasePresenter;
import com.jalrimex.hospital.animal.common.AppConfig;
import com.jalrimex.hospital.animal.common.MyApplication;
import com.jalrimex.hospital.animal.common.RetrofitClient;
import com.jalrimex.hospital.animal.data.entity.Booking;
import com.jalrimex.hospital.animal.data.entity.ColorResult;
import com.jalrimex.hospital.animal.data.entity.CustomerInfo;
import com.jalrimex.hospital.animal.repository.CustomerApi;
import com.jalrimex.hospital.animal.network.BookingApi;
import com.jalrimex.hospital.animal.util.PasswordEncoder;
import com.jalrimex.hospital.animal.scheduler.AppSchedulers;

import java.io.File;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import top.zibin.luban.Luban;

public class CustomerDetailPresenter extends BasePresenter implements CustomerDetailMvpView {
    CustomerInfo customer;
    Booking booking;
    private CustomerApi api;
    CustomerDetailFragment view;
    private int mode=0;
    private String customerKey;
    int customerId;
    BookingApi apiService;
    private int loadMode;
    int petId;
    ColorResult colorResult;
    /**
     * Leaves customerId at 0, loadMode at 0 and customerKey null, so loadData takes the
     * cached-customer or key-lookup branch.
     */
    public CustomerDetailPresenter(CustomerApi api, CustomerDetailFragment view,int mode)
    {
        this.api=api;
        this.view=view;
        this.view.setPresenter(this);
        this.mode=mode;
        init();
        disposables=new CompositeDisposable();
        apiService= RetrofitClient.getInstance(view.getContext()).createBookingApi();
        schedulers=AppSchedulers.getInstance();
    }
    /**
     * loadMode 1 makes loadData fetch the full detail by customerId; any other value uses the
     * cached customer or the signed lookup by customerKey.
     */
    public CustomerDetailPresenter(CustomerApi api, CustomerDetailFragment view, int customerId, String customerKey,int mode,int loadMode)
    {
        this.api=api;
        this.view=view;
        this.mode=mode;
        this.customerKey=customerKey;
        this.customerId=customerId;
        this.loadMode=loadMode;
        this.view.setPresenter(this);
        init();
        apiService= RetrofitClient.getInstance(view.getContext()).createBookingApi();
        disposables=new CompositeDisposable();
        schedulers=AppSchedulers.getInstance();
    }
    /**
     * Gives arguments for editing the loaded booking, or null before a booking reply has arrived;
     * as a side effect the customer is stored on the MyApplication instance.
     */
    public Bundle buildBookingArgs() {
        if(booking==null)return null;
        MyApplication.getInstance().setCustomerInfo(customer);
        Bundle bundle=new Bundle();
        bundle.putString("code",booking.getBookingCode());
        bundle.putInt("id",booking.getPetId());
        bundle.putInt("isEdit",1);
        return bundle;
    }



    private void loadCustomerByKey()
    {
        long time=System.currentTimeMillis();
        //查询订单数据
        String token= MyApplication.getInstance().getLoginUser().getToken();
        // The signed text is token, time and key joined in that order, e.g. token t, time 1000 and
        // key k sign t1000k.
        String sign= PasswordEncoder.sign(AppConfig.signKey,token+time+customerKey);
        // This subscription is not put in disposables, so disposeRequests and the clear in
        // loadPets leave it running.
        apiService.checkBookingCodeSign(customerKey,1,time,sign,token)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(new BookingObserver(this));
    }

    private void loadPets(int customerId)
    {
        view.showLoading("正在加载");
        // Clearing first disposes any tracked load still running, so only the newest pet or detail
        // load reaches the view.
        disposables.clear();
        Disposable disposable= this.api.getPetList(customerId,MyApplication.getInstance().getLoginUser().getToken())
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribeWith(new PetInfoObserver(this));
        disposables.add(disposable);
    }
    private void loadCustomerDetail()
    {
        disposables.clear();
        view.showLoading("正在加载");
        Disposable disposable=api.getCustomerDetail(customerId, MyApplication.getInstance().getLoginUser().getToken())
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribeWith(new CustomerDetailObserver(this));
        disposables.add(disposable);
    }



    /**
     * Picks one of three loads. It fetches the full detail when loadMode is 1. With a customer
     * already set, it takes that customer's id and fetches only pets. Otherwise it runs the key
     * lookup alongside a pet load for the current customerId.
     */
    public void loadData() {
        if(loadMode==1){
            loadCustomerDetail();
        }else if(customer!=null){
            customerId=customer.getId();
            view.showCustomerInfo(customer);
            loadPets(customerId);
        }else{
            loadCustomerByKey(); loadPets(customerId);
        }
    }

    public void disposeRequests() {
        disposables.clear();
    }

    /**
     * Luban reports each compressed file on its own, so IdPhotoCompressListener records one photo
     * per image; images of 100 KB or less are not compressed.
     */
    public void compressPhotos(List<String> photos)
    {
        Luban.Builder builder= Luban.with(view.getActivity());
        builder.load(photos);
        builder.ignoreBy(100);
        builder.setTargetDir(getCompressDir(view.getActivity()));
        builder.filter(new ListCompressPredicate(this));
        builder.setCompressListener(new IdPhotoCompressListener(this));
        builder.launch();
    }

    public void compressIdPhoto(String path)
    {
        String dir=getCompressDir(view.getActivity());
        com.orhanobut.logger.Logger.d("压缩之前的地址"+path);
        com.orhanobut.logger.Logger.d("压缩后的地址"+dir);
        Luban.Builder builder=Luban.with(view.getActivity());
        builder.load(new File(path));
        builder.putGear(1);
        builder.ignoreBy(100);
        builder.setTargetDir(getCompressDir(view.getActivity()));
        builder.filter(new DeleteCompressPredicate(this));
        // First of two passes: CompressDeleteListener removes this source and hands its output to
        // compressPhoto.
        builder.setCompressListener(new CompressDeleteListener(this,path));
        builder.launch();
    }

    public void queryColor(int petId, int petType) {
        view.showLoading("正在查询");
        // petId is set before the request so saveColor binds the tag to the pet whose color is
        // shown.
        this.petId=petId;
        api.getColorResult(petId,petType,MyApplication.getInstance().getLoginUser().getToken())
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(new ColorResultObserver(this));
    }

    public void compressPhoto(String path) {
        String dir=getCompressDir(view.getActivity());
        com.orhanobut.logger.Logger.d("压缩之前的地址"+path);
        com.orhanobut.logger.Logger.d("压缩后的地址"+dir);
        Luban.Builder builder=Luban.with(view.getActivity());
        builder.load(new File(path));
        builder.ignoreBy(100);
        builder.setTargetDir(getCompressDir(view.getActivity()));
        builder.filter(new PhotoCompressPredicate(this));
        builder.setCompressListener(new PhotoUploadCompressListener(this,path));
        builder.launch();
    }

    public void saveColor(String code) {

        view.showLoading("正在加载");
        // 0 means neither a detail reply nor queryColor has set a pet, so no request is sent.
        if(petId==0)
        {
            view.showMessage("数据未加载完成");
            return;
        }
        // Without a color result the tag is bound with color 0.
        int color=colorResult!=null?colorResult.getColor():0;
        api.bindDogTag(code,petId,color,userInfo.getToken())
        .subscribeOn(schedulers.io())
        .observeOn(schedulers.ui())
        .subscribe(new UpResultObserver(this));
    }
}
