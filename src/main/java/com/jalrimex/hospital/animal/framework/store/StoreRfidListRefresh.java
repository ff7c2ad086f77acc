/*
 * Pull-to-refresh handler of the chip list.
 */
package com.jalrimex.hospital.animal.framework.store;

import com.baoyz.widget.PullRefreshLayout;

/** Pull to refresh reloads from page 1. */
class StoreRfidListRefresh implements PullRefreshLayout.OnRefreshListener {
    final StoreRfidListFrament fragment;

    StoreRfidListRefresh(StoreRfidListFrament fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // Resetting page makes the next load-more ask for page 2 again.
        fragment.page = 1;
        fragment.presenter.loadPage(fragment.page);
    }
}
