/*
 * Paging callback of the chip list.
 */
package com.jalrimex.hospital.animal.framework.store;

import com.paging.listview.PagingListView;

/** Loads the next page. */
class StoreRfidListLoadMore implements PagingListView.Pagingable {
    final StoreRfidListFrament fragment;

    StoreRfidListLoadMore(StoreRfidListFrament fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreItems() {
        // The page is raised before the request, so after page 1 the first call asks for page 2.
        fragment.page++;
        fragment.presenter.loadPage(fragment.page);
    }
}
