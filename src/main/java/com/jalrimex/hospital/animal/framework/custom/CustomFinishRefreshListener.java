/*
 * Pull-to-refresh reruns the presenter's order load for whatever date the presenter currently
 * holds.
 */
package com.jalrimex.hospital.animal.framework.custom;

import com.baoyz.widget.PullRefreshLayout;

class CustomFinishRefreshListener implements PullRefreshLayout.OnRefreshListener {
    final CustomFinishListFrament fragment;

    CustomFinishRefreshListener(CustomFinishListFrament fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.presenter.reload();
    }
}
