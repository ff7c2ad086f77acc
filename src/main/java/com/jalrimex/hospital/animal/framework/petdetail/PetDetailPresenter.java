/*
 * Drives the pet detail screen: it loads pet data, looks up an owner by tag code, binds dog tags,
 * and uploads the registration form with photos as multipart requests. Each request runs on the
 * computation scheduler and delivers on the main thread. Results go to a small observer class that
 * calls back into the fragment. Fragment and presenter hold each other, linked in the constructor.
 * New photos reach the submit methods only through setPhotos, which must run before submitBooking
 * or submitExchange.
 */
package com.jalrimex.hospital.animal.framework.petdetail;

import android.text.TextUtils;

import io.reactivex.disposables.CompositeDisposable;

import com.jalrimex.hospital.animal.BasePresenter;
import com.jalrimex.hospital.animal.network.PetApi;
import com.jalrimex.hospital.animal.common.AppConfig;
import com.jalrimex.hospital.animal.common.MyApplication;
import com.jalrimex.hospital.animal.data.entity.AnimalUpJson;
import com.jalrimex.hospital.animal.data.entity.ColorResult;
import com.jalrimex.hospital.animal.util.PasswordEncoder;
import com.jalrimex.hospital.animal.util.StringUtils;
import com.jalrimex.hospital.animal.scheduler.AppSchedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PetDetailPresenter extends BasePresenter implements PetDetailContract {
    /**
     * While null, bindDogTag sends color 0.
     */
    ColorResult colorResult;
    /**
     * Pet id used by the loads, bindTag, getAnimalLabel and the booking id field; replaced by the
     * request id after a successful exchange.
     */
    int animalId;
    /**
     * Chooses the load endpoint in loadPetDetail and is sent with both submits.
     */
    String bookingCode;
    PetDetailFragment fragment;
    private PetApi apiService;
    /**
     * Local files for the next upload, replaced wholesale by setPhotos; it starts empty, so a
     * submit before any setPhotos sends no photo parts.
     */
    private List<String> photoPaths;

    public PetDetailPresenter(PetApi apiService, PetDetailFragment fragment, int animalId, String bookingCode) {
        this.apiService = apiService;
        this.fragment = fragment;
        this.animalId = animalId;
        this.bookingCode = bookingCode;
        // Creating the presenter is what hands it to the fragment, so the fragment has no
        // presenter until this constructor runs.
        fragment.setPresenter(this);
        disposables = new CompositeDisposable();
        this.schedulers = AppSchedulers.getInstance();
        userInfo = MyApplication.getInstance().getLoginUser();
        photoPaths = new ArrayList<>();
    }

    /**
     * Sends tag, animalId, the color and the login token; this subscription is not added to
     * disposables, so stop() does not cancel it.
     */
    public void bindDogTag(String tag) {
        this.fragment.showLoading();
        int color = 0;
        if (this.colorResult != null) {
            color = colorResult.getColor();
        }
        this.apiService.bindDogTagForm(tag, this.animalId, color, MyApplication.getInstance().getLoginUser().getToken()).subscribeOn(this.schedulers.computation()).observeOn(this.schedulers.mainThread()).subscribe(new QrCodeSubscriber(this));
    }

    /**
     * Without a booking code, getPetInfoById is answered by PetResponseObserver; with one,
     * getPetInfoByIdCopy is answered by PetInfoSubscriber. Both are held in disposables so stop()
     * cancels them.
     */
    public void loadPetDetail() {
        this.fragment.showLoading();
        if (bookingCode == null) {
            io.reactivex.disposables.Disposable disposable = this.apiService.getPetInfoById(animalId,
                    MyApplication.getInstance().getLoginUser().getToken())
                    .subscribeOn(this.schedulers.computation())
                    .observeOn(this.schedulers.mainThread())
                    .subscribeWith(new PetResponseObserver(this));
            disposables.add(disposable);
        } else {
            io.reactivex.disposables.Disposable disposable = this.apiService.getPetInfoByIdCopy(animalId, MyApplication.getInstance().getLoginUser().getToken()).subscribeOn(this.schedulers.computation()).observeOn(this.schedulers.mainThread()).subscribeWith(new PetInfoSubscriber(this));
            disposables.add(disposable);
        }
    }

    /**
     * True when the login user's city id equals AppConfig.vaccineCodeCityId; this decides both the
     * form check and whether vaccCode is uploaded.
     */
    public boolean requiresVaccineCode() {
        return userInfo.getCityId() == AppConfig.vaccineCodeCityId;
    }

    public boolean isCityOne() {
        return userInfo.getCityId() == AppConfig.cityOneId;
    }

    public boolean isCityTwo() {
        return userInfo.getCityId() == AppConfig.cityOneId;
    }

    /**
     * Every start reloads the pet through refresh.
     */
    @Override
    public void start() {
        refresh();
    }

    /**
     * CompositeDisposable.clear disposes the held requests but leaves the container usable, so
     * later loads can still be added after a restart.
     */
    @Override
    public void stop() {
        cancelRequests();
    }

    public void refresh() {
        loadPetDetail();
    }

    public void cancelRequests() {
        disposables.clear();
    }

    /**
     * Clearing disposables first cancels a pet load that is still running. The current time is the
     * salt, and the signature covers token, salt and rfid joined in that order, e.g. token "abc",
     * salt 1000, rfid "x1" signs "abc1000x1".
     */
    public void loadCustomerByCode(String rfid) {
        disposables.clear();
        this.fragment.showLoading();
        long privateSalt = System.currentTimeMillis();
        String token = MyApplication.getInstance().getLoginUser().getToken();
        io.reactivex.disposables.Disposable disposable = this.apiService.getCusAndPetInfoByRfidSign(rfid, privateSalt, PasswordEncoder.sign(AppConfig.signKey, token + privateSalt + rfid), token).subscribeOn(this.schedulers.computation()).observeOn(this.schedulers.mainThread()).subscribeWith(new CustomerPetSubscriber(this));
        disposables.add(disposable);
    }

    /**
     * A null request does nothing. Each existing file becomes a PNG part, while null paths and
     * missing files are skipped without notice. Every form field is then added as a text/plain
     * part, with id taken from animalId rather than from the request.
     */
    public void submitBooking(AnimalUpJson animalUpJson) {
        if (animalUpJson != null) {
            Map<String, RequestBody> params = new HashMap<>();
            for (int i = 0; i < this.photoPaths.size(); i++) {
                if (photoPaths.get(i) != null) {
                    File file = new File(photoPaths.get(i));
                    if (file.exists()) {
                        RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), file);
                        // The key carries a filename attribute after the part name petPhotos, so
                        // every photo shares that name; two files with the same file name produce
                        // one key and only the later one is kept.
                        params.put("petPhotos\";filename=\"" + file.getName(), requestFile);
                    }
                }
            }
            // Numbers become text by concatenation with an empty string.
            params.put("animalClass", RequestBody.create(MediaType.parse("text/plain"), "" + animalUpJson.getAnimalClass()));
            params.put("animalType", RequestBody.create(MediaType.parse("text/plain"), "" + animalUpJson.getAnimalType()));
            params.put("birthday", RequestBody.create(MediaType.parse("text/plain"), "" + animalUpJson.getBirthday()));
            params.put("bookingCode", RequestBody.create(MediaType.parse("text/plain"), this.bookingCode));
            params.put("id", RequestBody.create(MediaType.parse("text/plain"), "" + animalId));
            params.put("isSterilization", RequestBody.create(MediaType.parse("text/plain"), "" + animalUpJson.getIsSterilization()));
            params.put("isWorking", RequestBody.create(MediaType.parse("text/plain"), "" + animalUpJson.getIsWorking()));
            params.put("shoulderHeight", RequestBody.create(MediaType.parse("text/plain"), "" + animalUpJson.getShoulderHeight()));
            params.put("rfid", RequestBody.create(MediaType.parse("text/plain"), "" + animalUpJson.getRfid()));
            params.put("vaccineTime", RequestBody.create(MediaType.parse("text/plain"), animalUpJson.getVaccineTime()));
            params.put("weight", RequestBody.create(MediaType.parse("text/plain"), "" + animalUpJson.getWeight()));
            params.put("sex", RequestBody.create(MediaType.parse("text/plain"), "" + animalUpJson.getSex()));
            // vaccineSourceId is sent only when nonzero, since 0 stands for no source chosen.
            if (animalUpJson.getVanceSourceId() != 0) {
                params.put("vaccineSourceId", RequestBody.create(MediaType.parse("text/plain"), "" + animalUpJson.getVanceSourceId()));
            }
            if (requiresVaccineCode()) {
                params.put("vaccCode", RequestBody.create(MediaType.parse("text/plain"), "" + animalUpJson.getVaccCode()));
            }
            // BookingSubmitSubscriber later replaces the loading view with success or the server
            // message; this subscription is not held in disposables.
            this.fragment.showLoading();
            this.apiService.uploadPetMultipart("api/executeBookingWithPhoto", params, MyApplication.getInstance().getLoginUser().getToken()).subscribeOn(this.schedulers.computation()).observeOn(this.schedulers.mainThread()).subscribe(new BookingSubmitSubscriber(this));
        }
    }

    /**
     * Copies the elements into the presenter's own list, replacing earlier ones, so later changes
     * to the caller's list don't alter the upload.
     */
    public void setPhotos(List<String> paths) {
        this.photoPaths.clear();
        this.photoPaths.addAll(paths);
    }

    /**
     * Builds the same parts as submitBooking but posts to the exchange path. It takes id from the
     * request, which the callers set from petId, and passes the request on so
     * ExchangeSubmitSubscriber can adopt that id.
     */
    public void submitExchange(AnimalUpJson animalUpJson) {
        if (animalUpJson != null) {
            Map<String, RequestBody> params = new HashMap<>();
            for (int i = 0; i < this.photoPaths.size(); i++) {
                if (this.photoPaths.get(i) != null) {
                    File file = new File(this.photoPaths.get(i));
                    if (file.exists()) {
                        RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), file);
                        params.put("petPhotos\";filename=\"" + file.getName(), requestFile);
                    }
                }
            }
            params.put("animalClass", RequestBody.create(MediaType.parse("text/plain"), "" + animalUpJson.getAnimalClass()));
            params.put("animalType", RequestBody.create(MediaType.parse("text/plain"), "" + animalUpJson.getAnimalType()));
            params.put("birthday", RequestBody.create(MediaType.parse("text/plain"), "" + animalUpJson.getBirthday()));
            params.put("bookingCode", RequestBody.create(MediaType.parse("text/plain"), this.bookingCode));
            params.put("id", RequestBody.create(MediaType.parse("text/plain"), "" + animalUpJson.getId()));
            params.put("isSterilization", RequestBody.create(MediaType.parse("text/plain"), "" + animalUpJson.getIsSterilization()));
            params.put("isWorking", RequestBody.create(MediaType.parse("text/plain"), "" + animalUpJson.getIsWorking()));
            params.put("shoulderHeight", RequestBody.create(MediaType.parse("text/plain"), "" + animalUpJson.getShoulderHeight()));
            params.put("rfid", RequestBody.create(MediaType.parse("text/plain"), "" + animalUpJson.getRfid()));
            params.put("vaccineTime", RequestBody.create(MediaType.parse("text/plain"), animalUpJson.getVaccineTime()));
            params.put("weight", RequestBody.create(MediaType.parse("text/plain"), "" + animalUpJson.getWeight()));
            params.put("sex", RequestBody.create(MediaType.parse("text/plain"), "" + animalUpJson.getSex()));
            if (animalUpJson.getVanceSourceId() != 0) {
                params.put("vaccineSourceId", RequestBody.create(MediaType.parse("text/plain"), "" + animalUpJson.getVanceSourceId()));
            }
            if (requiresVaccineCode()) {
                params.put("vaccCode", RequestBody.create(MediaType.parse("text/plain"), "" + animalUpJson.getVaccCode()));
            }
            this.fragment.showLoading();
            this.apiService.uploadPetMultipart("api/exchangeBookingWithPhoto", params, MyApplication.getInstance().getLoginUser().getToken()).subscribeOn(this.schedulers.computation()).observeOn(this.schedulers.mainThread()).subscribe(new ExchangeSubmitSubscriber(this, animalUpJson));
        }
    }

    public String getAnimalLabel() {
        return StringUtils.padLeftZeros15(animalId);
    }

    /**
     * j is narrowed to int for getDogTagColor, so values outside int range wrap;
     * ColorResultObserver receives the result.
     */
    public void bindTag(long j) {
        fragment.showLoading();
        this.apiService.getDogTagColor(animalId, (int) j, this.userInfo.getToken())
                .subscribeOn(this.schedulers.computation())
                .observeOn(this.schedulers.mainThread())
                .subscribe(new ColorResultObserver(this));
    }

    /**
     * Compresses the listed images at a threshold of 100 into the app image directory; the request
     * code is passed on to the result listener.
     */
    public void compressPhotos(List<String> paths, int requestCode) {
        top.zibin.luban.Luban.Builder builder = top.zibin.luban.Luban.with(this.fragment.getActivity());
        builder.load(paths);
        builder.ignoreBy(100);
        builder.setTargetDir(getCompressDir(this.fragment.getActivity()));
        builder.filter(new NonGifPredicate(this));
        builder.setCompressListener(new ImageCompressListener(this, requestCode));
        builder.launch();
    }

    /**
     * Does nothing if either path is null or empty; the boolean result of renameTo is discarded.
     */
    void renameFile(String from, String to) {
        if (!TextUtils.isEmpty(from)) {
            if (!TextUtils.isEmpty(to)) {
                File file = new File(from);
                file.renameTo(new File(to));
            }
        }
    }
}
