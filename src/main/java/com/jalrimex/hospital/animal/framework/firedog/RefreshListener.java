/*
 * Starts a fresh load when the list is pulled down; showOrders stops the refresh indicator once a
 * result arrives.
 */
package com.jalrimex.hospital.animal.framework.firedog;

import com.baoyz.widget.PullRefreshLayout;

class RefreshListener implements PullRefreshLayout.OnRefreshListener {
    final FireOrderListFrament fragment;

    RefreshListener(FireOrderListFrament fireOrderListFrament) {
        fragment = fireOrderListFrament;
    }

    @Override
    public void onRefresh() {
        fragment.presenter.reload();
    }
}
