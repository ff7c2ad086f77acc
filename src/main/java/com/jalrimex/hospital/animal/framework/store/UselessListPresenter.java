/*
 * Loads the scrap log list for StoreUselessListFrament: each loadPage call requests one page of 15
 * rows filtered by the type fixed at construction and hands the reply, on the ui scheduler, to
 * UselessListObserver. refresh reloads page 1, and each subscription is kept in disposables.
 */
package com.jalrimex.hospital.animal.framework.store;

import com.jalrimex.hospital.animal.BasePresenter;
import com.jalrimex.hospital.animal.BaseView;
import com.jalrimex.hospital.animal.common.MyApplication;
import com.jalrimex.hospital.animal.data.entity.User;
import com.jalrimex.hospital.animal.network.StockApi;

public class UselessListPresenter extends BasePresenter implements BaseView {

    /**
     * Sent with every page request, so one presenter lists one type.
     */
    private int type;

    StockApi api;
    StoreUselessListFrament view;

    public UselessListPresenter(StockApi api, StoreUselessListFrament view, int type){
        this.api = api;
        this.view = view;
        this.type = type;
        init();
        view.setPresenter(this);
    }

    public void loadPage(int pageNum) {
        // The token comes from MyApplication's login user rather than userInfo.
        User user = MyApplication.getInstance().getLoginUser();
        io.reactivex.disposables.Disposable disposable = api.getScrapLogPage(pageNum, 15, type, user.getToken())
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribeWith(new UselessListObserver(this));
        disposables.add(disposable);
    }

    public void refresh(){
        loadPage(1);
    }

    public void release() {

    }

    /** BaseView: the screen drives the loads itself (refresh in onResume), so nothing to start. */
    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }
}
