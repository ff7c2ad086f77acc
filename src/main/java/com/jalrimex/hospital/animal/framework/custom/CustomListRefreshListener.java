/*
 * Pull-to-refresh on the open list calls the presenter's reload, which fetches orders again for
 * its stored date.
 */
package com.jalrimex.hospital.animal.framework.custom;

import com.baoyz.widget.PullRefreshLayout;

class CustomListRefreshListener implements PullRefreshLayout.OnRefreshListener {
    final CustomListFrament fragment;

    CustomListRefreshListener(CustomListFrament fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.presenter.reload();
    }
}
