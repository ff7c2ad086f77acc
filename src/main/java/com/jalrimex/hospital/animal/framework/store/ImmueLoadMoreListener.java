/*
 * Advances StoreImmueListFrament.page and loads that page when PagingListView asks for more items;
 * ImmueRefreshListener resets the same counter to 1.
 */
package com.jalrimex.hospital.animal.framework.store;

import com.paging.listview.PagingListView;

class ImmueLoadMoreListener implements PagingListView.Pagingable {
    final StoreImmueListFrament fragment;

    ImmueLoadMoreListener(StoreImmueListFrament storeImmueListFrament) {
        this.fragment = storeImmueListFrament;
    }

    @Override
    public void onLoadMoreItems() {
        // Incrementing before the call requests the next page: page 2 becomes 3, then page 3 is
        // loaded.
        this.fragment.page++;
        this.fragment.presenter.loadPage(this.fragment.page);
    }
}
