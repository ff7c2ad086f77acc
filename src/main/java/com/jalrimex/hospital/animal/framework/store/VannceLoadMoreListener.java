package com.jalrimex.hospital.animal.framework.store;

import com.paging.listview.PagingListView;

/**
 * Requests the next page after advancing page.
 */
class VannceLoadMoreListener implements PagingListView.a_2 {

    final StoreVannceListFrament fragment;

    VannceLoadMoreListener(StoreVannceListFrament fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {
        fragment.page++;
        fragment.presenter.loadPage(fragment.page);
    }

}
