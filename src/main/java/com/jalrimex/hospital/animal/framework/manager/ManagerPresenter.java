package com.jalrimex.hospital.animal.framework.manager;

import com.jalrimex.hospital.animal.BasePresenter;
import com.jalrimex.hospital.animal.repository.AnimalRepository;

/**
 * Presenter of the customer search: by chip number, by ID-card number, or by a scanned dog tag
 * (which names one customer, opened at once).
 */
public class ManagerPresenter extends BasePresenter implements ManagerBaseContract {
    private final AnimalRepository repository;
    ManagerFragment view;

    public ManagerPresenter(AnimalRepository repository, ManagerFragment view) {
        this.repository = repository;
        this.view = view;
        // The view gets the presenter before init, so nothing may search from setPresenter.
        view.setPresenter(this);
        init();
    }

    /** The customers whose pet carries this chip; the fragment shows its refresh spinner meanwhile. */
    public void searchByRfid(String rfid) {
        // The token is read at call time, so a search after a new login uses the current one.
        disposables.add(repository.getCustomersByRfid(rfid, userInfo.getToken())
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.mainThread())
                .subscribeWith(new CustomerListSubscriber(this)));
    }

    /** The customers with this ID-card number, without a progress indicator. */
    public void searchByIdentification(String identification) {
        disposables.add(repository.getCustomersByIdentification(identification, userInfo.getToken())
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.mainThread())
                .subscribeWith(new CustomerSearchSubscriber(this)));
    }

    /** The customer of a scanned dog tag, under a progress dialog. */
    public void searchByDogTag(String key) {
        // The progress dialog is shown before the request starts.
        view.showLoading("正在查询");
        disposables.add(repository.getCustomerIdByDogTag(key, userInfo.getToken())
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.mainThread())
                .subscribeWith(new CusIdSubscriber(this)));
    }

    /** Nothing is loaded before the first search. */
    public void onPageShown() {
    }

    public void disposeSubscriptions() {
        // Clearing ends any search still running.
        disposables.clear();
    }
}
