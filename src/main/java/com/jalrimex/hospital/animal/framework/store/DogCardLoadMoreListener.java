/*
 * When the paging list asks for more, advances the fragment's shared page counter and loads that
 * page; DogCardRefreshListener resets the same counter to 1.
 */
package com.jalrimex.hospital.animal.framework.store;

import com.paging.listview.PagingListView;

class DogCardLoadMoreListener implements PagingListView.Pagingable {

    final StoreDogCardListFrament fragment;

    DogCardLoadMoreListener(StoreDogCardListFrament fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreItems() {
        fragment.page++;
        fragment.presenter.loadPage(fragment.page);
    }

}
