/*
 * On pull-to-refresh, resets the shared page counter to 1 and reloads the first page, so a later
 * load-more continues from page 2.
 */
package com.jalrimex.hospital.animal.framework.store;

import com.baoyz.widget.PullRefreshLayout;

class ImmueRefreshListener implements PullRefreshLayout.OnRefreshListener {
    final StoreImmueListFrament fragment;

    ImmueRefreshListener(StoreImmueListFrament storeImmueListFrament) {
        this.fragment = storeImmueListFrament;
    }

    @Override
    public void onRefresh() {
        this.fragment.page = 1;
        this.fragment.presenter.loadPage(this.fragment.page);
    }
}
