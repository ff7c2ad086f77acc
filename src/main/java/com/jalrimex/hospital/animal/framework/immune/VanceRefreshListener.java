/*
 * Connects the pull-to-refresh gesture to a reload of the list for the current date.
 */
package com.jalrimex.hospital.animal.framework.immune;

import com.baoyz.widget.PullRefreshLayout;

/**
 * Pull-to-refresh reloads the appointments; onOrderListLoaded stops the indicator.
 */
class VanceRefreshListener implements PullRefreshLayout.OnRefreshListener {
    final VanceOrderListFrament fragment;

    VanceRefreshListener(VanceOrderListFrament fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // Reloads the same date; the indicator is left running here.
        fragment.presenter.loadOrders();
    }
}
