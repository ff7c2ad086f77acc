/*
 * Delivers paged scrap-log replies to UselessListPresenter's view. Status 1 shows the rows with
 * the page total and total count, status 0 hides the loading state with the server message, and -1
 * shows the empty state; other statuses and null replies change nothing.
 */
package com.jalrimex.hospital.animal.framework.store;

import com.jalrimex.hospital.animal.data.entity.UseLessItem;
import com.jalrimex.hospital.animal.data.entity.reponse.CommonPageListGson;
import com.jalrimex.hospital.animal.util.StringUtils;

class UselessListObserver extends io.reactivex.observers.DisposableObserver<CommonPageListGson<UseLessItem>> {

    final UselessListPresenter presenter;

    UselessListObserver(UselessListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(CommonPageListGson<UseLessItem> value) {
        if (value != null) {
            if (value.getStatus() == 1) {
                presenter.view.showItems(value.getResult(), value.getPageTotal(), value.getTotalCount());
            } else if (value.getStatus() == 0) {
                presenter.view.hideLoading(StringUtils.nullToEmpty(value.getMsg()));
            } else if (value.getStatus() == -1) {
                presenter.view.showEmpty();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // On failure the loading state is hidden with an empty text before the retry message is
        // shown.
        e.printStackTrace();
        presenter.view.hideLoading("");
        presenter.view.showMessage("网络错误,重新操作");
    }

    @Override
    public void onComplete() {
    }

}
