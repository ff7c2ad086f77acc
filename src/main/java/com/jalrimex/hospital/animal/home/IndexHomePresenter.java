/*
 * Loads the home screen's data for IndexHomeActivity. refresh fires a hospital-settings request,
 * whose result HosExtSubscriber applies to the view, and a types request, whose result
 * TypeListSubscriber saves through the repository. Both subscriptions go into the inherited
 * disposables so that destroy can cancel them together; userInfo and schedulers also come from
 * BasePresenter.
 */
package com.jalrimex.hospital.animal.home;

import io.reactivex.disposables.Disposable;
import com.jalrimex.hospital.animal.BasePresenter;
import com.jalrimex.hospital.animal.api.ApiFactory;
import com.jalrimex.hospital.animal.network.OrderApi;
import com.jalrimex.hospital.animal.common.RetrofitClient;
import com.jalrimex.hospital.animal.scheduler.AppSchedulers;

public class IndexHomePresenter extends BasePresenter implements HomeView {

    ApiFactory typeRepository;

    IndexHomeActivity view;

    OrderApi apiService;

    public IndexHomePresenter(ApiFactory typeRepository, IndexHomeActivity view, AppSchedulers schedulers) {
        this.typeRepository = typeRepository;
        this.view = view;
        // schedulers is assigned before init() and before any request, since both loaders
        // subscribe on it.
        super.schedulers = schedulers;
        init();
        apiService = RetrofitClient.getInstance(view).createOrderApi();
    }

    private void loadHosExt() {

        view.showLoadingDialog("正在加载");

        // Results are delivered on the UI thread because HosExtSubscriber updates views and shows
        // toasts.
        Disposable disposable = apiService
                .getHospitalExt(userInfo.getToken())
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribeWith(new HosExtSubscriber(this));
        disposables.add(disposable);

    }


    private void loadTypes() {
        // Results are observed on the computation scheduler rather than the UI thread, because
        // TypeListSubscriber only saves data and never touches the view.
        Disposable disposable = typeRepository.getTypes(-1, "")
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.computation())
                .subscribeWith(new TypeListSubscriber(this));
        disposables.add(disposable);
    }

    @Override
    public void refresh() {
        // The two requests run independently, and neither waits for the other.
        loadHosExt();
        loadTypes();
    }

    @Override
    public void destroy() {
        disposables.clear();
    }

}
