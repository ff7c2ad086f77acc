/*
 * Pull-to-refresh handler that reloads the dog-card list by calling start on the list fragment's
 * presenter.
 */
package com.jalrimex.hospital.animal.framework.dogcard;

import com.baoyz.widget.PullRefreshLayout;

class DogCardRefreshListener implements PullRefreshLayout.OnRefreshListener {
     final DogCardCustomListFrament fragment;

    DogCardRefreshListener(DogCardCustomListFrament target) {
        this.fragment = target;
    }

    @Override
    public void onRefresh() {
        // fragment.presenter must already be set, because it is used directly on every refresh.
        fragment.presenter.start();
    }
}
