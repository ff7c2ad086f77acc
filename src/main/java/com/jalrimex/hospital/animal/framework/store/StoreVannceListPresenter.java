package com.jalrimex.hospital.animal.framework.store;

import com.jalrimex.hospital.animal.BasePresenter;
import com.jalrimex.hospital.animal.BaseView;
import com.jalrimex.hospital.animal.common.MyApplication;
import com.jalrimex.hospital.animal.data.entity.User;
import com.jalrimex.hospital.animal.network.StockApi;

/**
 * Drives the stock list screen; every request is added to disposables so it can be cancelled
 * together with the others.
 */
public class StoreVannceListPresenter extends BasePresenter implements BaseView {

    StockApi api;
    StoreRfidListFrament view;

    public StoreVannceListPresenter(StockApi api, StoreRfidListFrament view){
        this.api = api;
        this.view = view;
        init();
        view.setPresenter(this);
    }

    /**
     * Sends updateReceiveStatus for the given id (type 0, chips); the position is passed through so
     * the reply can update that row.
     */
    public void confirmReceived(int id, int position) {
        view.showLoading("正在加载");
        io.reactivex.disposables.Disposable disposable = api.updateReceiveStatus(id, 0, userInfo.getToken())
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribeWith(new DeleteRfidObserver(this, position));
        disposables.add(disposable);
    }

    /**
     * Pages hold 15 rows and start at 1. This call takes the token from MyApplication's user,
     * while the other calls use userInfo.
     */
    public void loadPage(int pageNum) {
        User user = MyApplication.getInstance().getLoginUser();
        io.reactivex.disposables.Disposable disposable = api.getStockRfidPage(pageNum, 15, user.getToken())
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribeWith(new StoreRfidListObserver(this));
        disposables.add(disposable);
    }

    /**
     * Refresh reloads the balance and the first page; the two requests run independently, with no
     * ordering between their replies.
     */
    public void refresh(){
        loadBalance();
        loadPage(1);
    }

    /**
     * The second argument is always 0 here.
     */
    public void applyRfid(int num) {
        view.showLoading("正在加载");
        io.reactivex.disposables.Disposable disposable = api.addMaterialApplication(num, 0, userInfo.getToken())
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribeWith(new ApplyRfidObserver(this));
        disposables.add(disposable);
    }

    public void loadBalance() {
        io.reactivex.disposables.Disposable disposable = api.getStockNum(userInfo.getToken())
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribeWith(new StoreRfidBalanceObserver(this));
        disposables.add(disposable);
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
