/*
 * Pull-to-refresh resets the fragment's page counter to 1 and reloads that page only; the balance
 * is not reloaded here.
 */
package com.jalrimex.hospital.animal.framework.store;

import com.baoyz.widget.PullRefreshLayout;

class VannceRefreshListener implements PullRefreshLayout.OnRefreshListener {

    final StoreVannceListFrament fragment;

    VannceRefreshListener(StoreVannceListFrament fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.page = 1;
        fragment.presenter.loadPage(fragment.page);
    }

}
