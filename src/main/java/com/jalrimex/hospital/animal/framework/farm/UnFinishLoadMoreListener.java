package com.jalrimex.hospital.animal.framework.farm;

import com.paging.listview.PagingListView;

/**
 * Scrolling to the end loads the page after the last one shown.
 */
class UnFinishLoadMoreListener implements PagingListView.Pagingable {
    final EnterCustomerUnFinishListActivity activity;

    UnFinishLoadMoreListener(EnterCustomerUnFinishListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreItems() {
        // Builds on the last page that loaded, so a failed page is asked for again.
        activity.load(activity.pageNo + 1);
    }
}
