/*
 * Drives the vaccination screen: it loads vaccine choices, looks up records by code, RFID or
 * customer and pet, and submits a new record with photos. Each request runs on schedulers.io() and
 * delivers on schedulers.ui(). Each is kept in the inherited disposables, which stop() clears.
 * Submitting is a chain: submitVance builds a multipart map, then uploads at once when immuneId is
 * already held, or first fetches a key through ImmuneIdSubscriber, which stores it and calls
 * uploadVance. UploadSubscriber later reads and may reset immuneId, so that field is shared with
 * both subscribers.
 */
package com.jalrimex.hospital.animal.framework.immune;

import com.jalrimex.hospital.animal.BasePresenter;
import com.jalrimex.hospital.animal.common.RetrofitClient;
import com.jalrimex.hospital.animal.data.entity.AddVanceRequest;
import com.jalrimex.hospital.animal.data.entity.reponse.VanceBase;
import com.jalrimex.hospital.animal.repository.VanceRepository;
import com.jalrimex.hospital.animal.network.VaccineApi;
import com.jalrimex.hospital.animal.util.StringUtils;

import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImmunePresenter extends BasePresenter implements VanceOrderView {
    VanceRepository repository;

    ImmuneFragment view;

    VaccineApi api;

    /**
     * Pet sent with the next submit; only loadPetVances sets it, so before that call submitVance
     * sends 0.
     */
    int petId;

    /**
     * Key passed to addImmuneInfo; set by ImmuneIdSubscriber, emptied by UploadSubscriber on most
     * failures, and checked with StringUtils.isEmpty before each submit.
     */
    String immuneId;

    /**
     * When non-null, loadVance reuses it instead of requesting the source list again.
     */
    VanceBase vance;

    /**
     * Set by the constructor and replaced by loadByCode; queryByCode leaves it unchanged.
     */
    String queryCode;


    public ImmunePresenter(ImmuneFragment view, VanceRepository repository, String code) {
        this.view = view;
        this.repository = repository;
        this.queryCode = code;
        api = RetrofitClient.getInstance(view.getActivity()).createVaccineApi();
        init();
        // The view receives the presenter only after init() has run in this constructor.
        view.setPresenter(this);
    }

    /** Caches the form's choices (sources, factories, types) without opening a dialog. */
    @Override
    public void start() {
        // With vance already cached this opens the factory dialog for position 0; otherwise it
        // requests the source list and hands position 0 to VanceBaseObserver.
        loadVance(0);
    }

    @Override
    public void stop() {
        disposables.clear();
    }

    /**
     * Looks up through getVanceResultWithRfid; unlike loadByCode it does not store the code in
     * queryCode.
     */
    public void queryByCode(String code) {
        view.showLoading("正在查询");
        Disposable disposable = repository.getVanceResultWithRfid(code, userInfo.getToken()).subscribeOn(schedulers.io()).observeOn(schedulers.ui()).subscribeWith(new VanceResultWithRfidObserver(this));
        disposables.add(disposable);
    }

    public void loadVance(int position) {
        if (vance != null) {
            view.showFactoryDialog(position, vance);
        } else {
            Disposable disposable = api.getPetVaccineSourceList(userInfo.getToken()).subscribeOn(schedulers.io()).observeOn(schedulers.ui()).subscribeWith(new VanceBaseObserver(this, position));
            disposables.add(disposable);
        }
    }

    /**
     * ImmuneIdSubscriber carries params and paths so the upload can resume once the key arrives.
     */
    private void fetchIdThenUpload(Map<String, RequestBody> params, List<String> paths) {
        Disposable disposable = api.getApiIdempotentKey(userInfo.getToken()).subscribeOn(schedulers.io()).observeOn(schedulers.ui()).subscribeWith(new ImmuneIdSubscriber(this, params, paths));
        disposables.add(disposable);
    }

    public void loadByCode(String code) {
        view.showLoading("正在查询");
        this.queryCode = code;
        Disposable disposable = repository.getVanceResult(code, userInfo.getToken()).subscribeOn(schedulers.io()).observeOn(schedulers.ui()).subscribeWith(new VanceResultObserver(this));
        disposables.add(disposable);
    }

    public void loadPetVances(int cusId, int petId) {
        view.showLoading("正在查询");
        this.petId = petId;
        Disposable disposable = repository.getVanceResultNew(cusId, petId, userInfo.getToken()).subscribeOn(schedulers.io()).observeOn(schedulers.ui()).subscribeWith(new VanceResultNewObserver(this));
        disposables.add(disposable);
    }


    public void submitVance(AddVanceRequest request, List<String> paths) {
        Map<String, RequestBody> params = new HashMap<>();
        // Paths that do not exist or are not regular files are skipped, yet the full list still
        // goes to UploadSubscriber. Two files with the same name in different folders give the
        // same key, so the later one replaces the earlier.
        for (int i = 0; i < paths.size(); i++) {
            File file = new File(paths.get(i));
            if (file.exists() && file.isFile()) {
                RequestBody requestFile = RequestBody.create(
                        MediaType.parse("image/png"), file);
                // the key carries the file name of the multipart part
                params.put("photofile\";filename=\"" + file.getName(), requestFile);
            }
        }

        // Numbers become text through "" + value, so petId 12 is sent as the plain-text part "12".
        params.put("petId", RequestBody.create(
                MediaType.parse("text/plain"), "" + petId));
        params.put("vaccineFactoryId", RequestBody.create(
                MediaType.parse("text/plain"), "" + request.getVaccineFactoryId()));
        params.put("batchNumber", RequestBody.create(
                MediaType.parse("text/plain"), request.getBatchNumber()));
        params.put("vaccineSourceId", RequestBody.create(
                MediaType.parse("text/plain"), "" + request.getVaccineSourceId()));
        params.put("vaccineTime", RequestBody.create(
                MediaType.parse("text/plain"), "" + request.getVaccineTime()));
        params.put("vaccineDose", RequestBody.create(
                MediaType.parse("text/plain"), "" + request.getVaccineDose()));
        params.put("vaccineDuration", RequestBody.create(
                MediaType.parse("text/plain"), "" + request.getVaccineDuration()));
        params.put("isFree", RequestBody.create(
                MediaType.parse("text/plain"), "" + request.getIsFree()));
        params.put("isRabies", RequestBody.create(
                MediaType.parse("text/plain"), "" + request.getIsRabies()));
        params.put("vaccineTypeId", RequestBody.create(
                MediaType.parse("text/plain"), "" + request.getVaccineTypeId()));
        // Loading is shown before either branch; UploadSubscriber hides it when the upload
        // answers.
        view.showLoading("正在提交");
        if (!StringUtils.isEmpty(immuneId)) {
            uploadVance(params, paths);
        } else {
            fetchIdThenUpload(params, paths);
        }
    }


    /**
     * Sends whatever immuneId holds at call time, so it must run after the key is set. The paths
     * go to UploadSubscriber, which passes them to FileUtils.deleteFiles on success.
     */
    void uploadVance(Map<String, RequestBody> params, List<String> paths) {
        Disposable disposable = api.addImmuneInfo(params, userInfo.getCityId(), immuneId,
                userInfo.getToken()).subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribeWith(new UploadSubscriber(this, paths));
        disposables.add(disposable);
    }
}
