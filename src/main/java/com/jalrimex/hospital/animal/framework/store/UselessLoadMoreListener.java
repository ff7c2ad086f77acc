/*
 * On the paging list's load-more request, increments the fragment's page counter and loads that
 * page; UselessRefreshListener resets the counter to 1.
 */
package com.jalrimex.hospital.animal.framework.store;

import com.paging.listview.PagingListView;

class UselessLoadMoreListener implements PagingListView.Pagingable  {

    final StoreUselessListFrament fragment;

    UselessLoadMoreListener(StoreUselessListFrament fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreItems() {
        fragment.page++;
        fragment.presenter.loadPage(fragment.page);
    }

}
