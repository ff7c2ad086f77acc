/*
 * Pull-to-refresh sets the fragment's page counter back to 1 and loads it, so the next load-more
 * requests page 2.
 */
package com.jalrimex.hospital.animal.framework.store;

import com.baoyz.widget.PullRefreshLayout;

class UselessRefreshListener implements PullRefreshLayout.OnRefreshListener {

    final StoreUselessListFrament fragment;

    UselessRefreshListener(StoreUselessListFrament fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.page = 1;
        fragment.presenter.loadPage(fragment.page);
    }

}
