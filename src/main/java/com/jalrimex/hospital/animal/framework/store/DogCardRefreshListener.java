/*
 * Pull-to-refresh resets the fragment's page counter to 1 before loading, so the next load-more
 * asks for page 2.
 */
package com.jalrimex.hospital.animal.framework.store;

import com.baoyz.widget.PullRefreshLayout;

class DogCardRefreshListener implements PullRefreshLayout.OnRefreshListener  {

    final StoreDogCardListFrament fragment;

    DogCardRefreshListener(StoreDogCardListFrament fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.page = 1;
        fragment.presenter.loadPage(fragment.page);
    }

}
