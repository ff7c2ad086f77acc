/*
 * Loads the dog-card list for DogCardCustomListFrament. The constructor picks status and date from
 * the completed flag and registers itself with the view. start fetches cards by date, status and
 * the logged-in user's token on the computation scheduler, then delivers them on the main thread
 * through DogCardObserver. stop cancels in-flight loads.
 */
package com.jalrimex.hospital.animal.framework.dogcard;

import com.jalrimex.hospital.animal.BasePresenter;
import com.jalrimex.hospital.animal.BaseView;
import com.jalrimex.hospital.animal.common.MyApplication;
import com.jalrimex.hospital.animal.data.entity.User;
import com.jalrimex.hospital.animal.network.OrderApi;
import com.jalrimex.hospital.animal.scheduler.AppSchedulers;
import com.jalrimex.hospital.animal.util.DateUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class DogCardListPresenter extends BasePresenter implements BaseView {

    DogCardCustomListFrament view;
    private OrderApi api;
    User user;


    int status = 1;

    boolean completed = false;

    String date = "";

    public DogCardListPresenter(OrderApi api,
                                DogCardCustomListFrament view,
                                boolean completed) {
        this.api = api;
        this.view = view;
        this.completed = completed;
        // The completed list filters from today and asks for status 2 (done) instead of 1
        // (pending).
        if (completed) {
            date = DateUtils.formatDate(System.currentTimeMillis());
            status = 2;
        }
        // The view gets its presenter here, so the fragment's presenter field is set as soon as
        // this constructor finishes.
        this.view.setPresenter(this);
        disposables = new CompositeDisposable();
        schedulers = AppSchedulers.getInstance();
        user = MyApplication.getInstance().getLoginUser();
    }

    private void loadDogCards() {
        // The login user is read again on every load, so the token is the one current at request
        // time rather than at construction.
        User user = MyApplication.getInstance().getLoginUser();
        Disposable disposable = api
                .fetchDogCardList(this.date, status, user.getToken())
                .subscribeOn(schedulers.computation())
                .observeOn(schedulers.mainThread())
                .subscribeWith(new DogCardObserver(this));

        // Tracked so stop can cancel it. clear, unlike dispose, lets later loads be added again
        // after the next resume.
        disposables.add(disposable);
    }

    @Override
    public void start() {
        loadDogCards();
    }

    @Override
    public void stop() {
        disposables.clear();
    }

    /**
     * Only affects the next loadDogCards; it does not trigger a reload itself.
     */
    public void setDate(String date) {
        this.date = date;
    }
}
