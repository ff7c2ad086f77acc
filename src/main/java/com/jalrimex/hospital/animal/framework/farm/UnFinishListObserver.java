/*
 * Applies one page of unfinished vaccination entries to EnterCustomerUnFinishListActivity. It
 * stops the refresh spinner, then replaces or extends the shared rows, records the page and says
 * whether more pages remain. A failed request or a status other than 1 leaves the rows and pageNo
 * unchanged.
 */
package com.jalrimex.hospital.animal.framework.farm;

import android.widget.Toast;

import com.jalrimex.hospital.animal.data.entity.EnterPetVancce;
import com.jalrimex.hospital.animal.data.entity.reponse.CommonPageListGson;

/**
 * Shows one page of unfinished entries; page 1 replaces the rows, a later page adds to them.
 */
class UnFinishListObserver extends io.reactivex.observers.DisposableObserver<CommonPageListGson<EnterPetVancce>> {
    final EnterCustomerUnFinishListActivity activity;
    final int page;

    UnFinishListObserver(EnterCustomerUnFinishListActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onNext(CommonPageListGson<EnterPetVancce> gson) {
        // The spinner is stopped first, on every path, so a rejected response does not leave it
        // running.
        activity.refresh.setRefreshing(false);
        if (gson.getStatus() != 1) {
            Toast.makeText(activity, gson.getMsg(), Toast.LENGTH_LONG).show();
            return;
        }
        // Page 1 comes from a refresh and replaces the rows; any later page is appended.
        if (page == 1) activity.items.clear();
        activity.items.addAll(gson.getResult());
        // pageNo changes only on success, so a failed load-more asks for the same page next time.
        activity.pageNo = page;
        // For example, with a pageTotal of 3, pages 1 and 2 allow more loading and page 3 ends it.
        activity.list.setHasMoreItems(page < gson.getPageTotal());
        activity.adapter.notifyDataSetChanged();
        // The count is the server's total across all pages, not the number of rows loaded.
        activity.tvCount.setText(gson.getTotalCount() + "条未完成");
    }

    @Override
    public void onError(Throwable e) {
        activity.refresh.setRefreshing(false);
        Toast.makeText(activity, "网络错误,请稍后重试", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onComplete() {
    }
}
