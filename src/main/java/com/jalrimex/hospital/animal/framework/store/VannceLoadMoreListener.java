/*
 * Load-more advances the fragment's page counter and asks its presenter for that page;
 * VannceRefreshListener resets the same counter to 1.
 */
package com.jalrimex.hospital.animal.framework.store;

import com.paging.listview.PagingListView;

class VannceLoadMoreListener implements PagingListView.Pagingable {

    final StoreVannceListFrament fragment;

    VannceLoadMoreListener(StoreVannceListFrament fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreItems() {
        fragment.page++;
        fragment.presenter.loadPage(fragment.page);
    }

}
