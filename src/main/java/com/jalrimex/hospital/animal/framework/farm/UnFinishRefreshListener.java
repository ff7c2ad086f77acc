/*
 * A pull-to-refresh reloads page 1, and UnFinishListObserver then replaces the rows instead of
 * adding to them.
 */
package com.jalrimex.hospital.animal.framework.farm;

import com.baoyz.widget.PullRefreshLayout;

/**
 * Pull-to-refresh loads the first page again.
 */
class UnFinishRefreshListener implements PullRefreshLayout.OnRefreshListener {
    final EnterCustomerUnFinishListActivity activity;

    UnFinishRefreshListener(EnterCustomerUnFinishListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.load(1);
    }
}
