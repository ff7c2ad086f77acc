package com.jalrimex.hospital.animal.framework.petdetail;

import android.text.TextUtils;

import c.a.b.a_2;

import com.jalrimex.hospital.animal.BasePresenter;
import com.jalrimex.hospital.animal.api.CustomerApi;
import com.jalrimex.hospital.animal.common.AppConfig;
import com.jalrimex.hospital.animal.common.MyApplication;
import com.jalrimex.hospital.animal.data.entity.AnimalUpJson;
import com.jalrimex.hospital.animal.data.entity.ColorResult;
import com.jalrimex.hospital.animal.util.StringUtils;
import com.jalrimex.hospital.animal.scheduler.AppSchedulers;

import e.C;
import e.M;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter for the pet detail screen; holds the animal id and booking code it was created with
 * and the photos to upload.
 */
public class PetDetailPresenter extends BasePresenter implements PetDetailContract {
    ColorResult colorResult;
    int animalId;
    String bookingCode;
    PetDetailFragment fragment;
    private CustomerApi apiService;
    private List<String> photoPaths;

    public PetDetailPresenter(CustomerApi apiService, PetDetailFragment petDetailFragment, int id, String by) {
        this.apiService = apiService;
        fragment = petDetailFragment;
        animalId = id;
        bookingCode = by;
        fragment.setPresenter(this);
        disposables = new a_2();
        this.schedulers = AppSchedulers.getInstance();
        tokenStore = MyApplication.getInstance().getLoginUser();
        photoPaths = new ArrayList<>();
    }

    /**
     * Sends the color from the last color result, or 0 when none has been received yet.
     */
    public void generateQrCode(String str) {
        this.fragment.showLoading();
        int i = 0;
        if (this.colorResult != null) {
            i = colorResult.getColor();
        }
        this.apiService.generateQrCode(str, this.animalId, i, MyApplication.getInstance().getLoginUser().getToken()).subscribeOn(this.schedulers.mainThread()).observeOn(this.schedulers.computation()).subscribe(new QrCodeSubscriber(this));
    }

    public void loadPetDetail() {
        this.fragment.showLoading();
        // A null booking code loads the plain pet detail; otherwise the booking's pet detail is
        // loaded for the same animal id.
        if (bookingCode == null) {
            c.a.b.b_2 disposable = this.apiService.getPetDetail(animalId,
                    MyApplication.getInstance().getLoginUser().getToken())
                    .subscribeOn(this.schedulers.mainThread())
                    .observeOn(this.schedulers.computation())
                    .subscribeWith(new PetResponseObserver(this));
            disposables.b(disposable);
        } else {
            c.a.b.b_2 disposable = this.apiService.getBookingPetDetail(animalId, MyApplication.getInstance().getLoginUser().getToken()).subscribeOn(this.schedulers.mainThread()).observeOn(this.schedulers.computation()).subscribeWith(new PetInfoSubscriber(this));
            disposables.b(disposable);
        }
    }

    public boolean requiresVaccineCode() {
        return tokenStore.getCityId() == AppConfig.buildNumber;
    }

    public boolean isCityOne() {
        return tokenStore.getCityId() == AppConfig.appId;
    }

    /**
     * Compares the same city id as isCityOne, so the two always return the same value.
     */
    public boolean isCityTwo() {
        return tokenStore.getCityId() == AppConfig.appId;
    }

    public void refresh() {
        loadPetDetail();
    }

    public void cancelRequests() {
        disposables.a();
    }

    /**
     * Pending requests are disposed first, so an older lookup result cannot overwrite the one for
     * this code.
     */
    public void loadCustomerByCode(String str) {
        disposables.a();
        this.fragment.showLoading();
        c.a.b.b_2 disposable = this.apiService.getCustomerByCode(str, MyApplication.getInstance().getLoginUser().getToken()).subscribeOn(this.schedulers.mainThread()).observeOn(this.schedulers.computation()).subscribeWith(new CustomerPetSubscriber(this));
        disposables.b(disposable);
    }

    public void submitBooking(AnimalUpJson animalUpJson) {
        if (animalUpJson != null) {
            Map<String, M> params = new HashMap<>();
            // Null paths and files that no longer exist are skipped; photos are sent as PNG parts
            // named after the file.
            for (int i = 0; i < this.photoPaths.size(); i++) {
                if (photoPaths.get(i) != null) {
                    File file = new File(photoPaths.get(i));
                    if (file.exists()) {
                        M requestFile = M.create(C.a("image/png"), file);
                        // The quote and filename are packed into the part name so the form data
                        // header carries the file name.
                        params.put("petPhotos\";filename=\"" + file.getName(), requestFile);
                    }
                }
            }
            params.put("animalClass", M.create(C.a("text/plain"), "" + animalUpJson.getAnimalClass()));
            params.put("animalType", M.create(C.a("text/plain"), "" + animalUpJson.getAnimalType()));
            params.put("birthday", M.create(C.a("text/plain"), "" + animalUpJson.getBirthday()));
            // The booking code here comes from the presenter, not the submitted record.
            params.put("bookingCode", M.create(C.a("text/plain"), this.bookingCode));
            // New bookings send the presenter's animal id rather than the id on the record.
            params.put("id", M.create(C.a("text/plain"), "" + animalId));
            params.put("isSterilization", M.create(C.a("text/plain"), "" + animalUpJson.getIsSterilization()));
            params.put("isWorking", M.create(C.a("text/plain"), "" + animalUpJson.getIsWorking()));
            params.put("shoulderHeight", M.create(C.a("text/plain"), "" + animalUpJson.getShoulderHeight()));
            params.put("rfid", M.create(C.a("text/plain"), "" + animalUpJson.getRfid()));
            params.put("vaccineTime", M.create(C.a("text/plain"), animalUpJson.getVaccineTime()));
            params.put("weight", M.create(C.a("text/plain"), "" + animalUpJson.getWeight()));
            // A vaccine source id of 0 means none was chosen, so the field is left out.
            if (animalUpJson.getVanceSourceId() != 0) {
                params.put("vaccineSourceId", M.create(C.a("text/plain"), "" + animalUpJson.getVanceSourceId()));
            }
            // The vaccine code is sent only for the city that requires it, matching the check on
            // input.
            if (requiresVaccineCode()) {
                params.put("vaccCode", M.create(C.a("text/plain"), "" + animalUpJson.getVaccCode()));
            }
            this.fragment.showLoading();
            this.apiService.postMultipart("api/executeBookingWithPhoto", params, MyApplication.getInstance().getLoginUser().getToken()).subscribeOn(this.schedulers.mainThread()).observeOn(this.schedulers.computation()).subscribe(new BookingSubmitSubscriber(this));
        }
    }

    /**
     * Replaces rather than appends, so photos from an earlier submit are not sent again.
     */
    public void setPhotos(List<String> list) {
        this.photoPaths.clear();
        this.photoPaths.addAll(list);
    }

    public void submitExchange(AnimalUpJson animalUpJson) {
        if (animalUpJson != null) {
            Map<String, M> params = new HashMap<>();
            for (int i = 0; i < this.photoPaths.size(); i++) {
                if (this.photoPaths.get(i) != null) {
                    File file = new File(this.photoPaths.get(i));
                    if (file.exists()) {
                        M requestFile = M.create(C.a("image/png"), file);
                        params.put("petPhotos\";filename=\"" + file.getName(), requestFile);
                    }
                }
            }
            params.put("animalClass", M.create(C.a("text/plain"), "" + animalUpJson.getAnimalClass()));
            params.put("animalType", M.create(C.a("text/plain"), "" + animalUpJson.getAnimalType()));
            params.put("birthday", M.create(C.a("text/plain"), "" + animalUpJson.getBirthday()));
            params.put("bookingCode", M.create(C.a("text/plain"), this.bookingCode));
            // Exchanges send the id set on the record, which is the fragment's pet id.
            params.put("id", M.create(C.a("text/plain"), "" + animalUpJson.getId()));
            params.put("isSterilization", M.create(C.a("text/plain"), "" + animalUpJson.getIsSterilization()));
            params.put("isWorking", M.create(C.a("text/plain"), "" + animalUpJson.getIsWorking()));
            params.put("shoulderHeight", M.create(C.a("text/plain"), "" + animalUpJson.getShoulderHeight()));
            params.put("rfid", M.create(C.a("text/plain"), "" + animalUpJson.getRfid()));
            params.put("vaccineTime", M.create(C.a("text/plain"), animalUpJson.getVaccineTime()));
            params.put("weight", M.create(C.a("text/plain"), "" + animalUpJson.getWeight()));
            this.fragment.showLoading();
            this.apiService.postMultipart("api/exchangeBookingWithPhoto", params, MyApplication.getInstance().getLoginUser().getToken()).subscribeOn(this.schedulers.mainThread()).observeOn(this.schedulers.computation()).subscribe(new ExchangeSubmitSubscriber(this, animalUpJson));
        }
    }

    public String getAnimalLabel() {
        return StringUtils.toLabel(animalId);
    }

    public void bindTag(long j) {
        fragment.showLoading();
        // The tag value is narrowed to int; values above the int range would wrap.
        this.apiService.bindRfid(animalId, (int) j, this.tokenStore.getToken())
                .subscribeOn(this.schedulers.mainThread())
                .observeOn(this.schedulers.computation())
                .subscribe(new ColorResultObserver(this));
    }

    /**
     * Compresses the listed images at a threshold of 100 into the app image directory; the index
     * is passed on to the result listener.
     */
    public void compressPhotos(List<String> list, int i) {
        top.zibin.luban.i.a_2 builder = top.zibin.luban.i.a(this.fragment.getActivity());
        builder.a(list);
        builder.a(100);
        builder.b(getImageDir(this.fragment.getActivity()));
        builder.a(new NonGifPredicate(this));
        builder.a(new ImageCompressListener(this, i));
        builder.a();
    }

    private void renameFile(String str, String str2) {
        if (!TextUtils.isEmpty(str)) {
            if (!TextUtils.isEmpty(str2)) {
                File file = new File(str);
                file.renameTo(new File(str2));
            }
        }
    }
}
