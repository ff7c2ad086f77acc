/*
 * On pull-to-refresh, reloads the grid fragment's current list; loadData also turns the spinner
 * off.
 */
package com.jalrimex.hospital.animal.framework.uprocess;

import com.baoyz.widget.PullRefreshLayout;

class GridRefreshListener implements PullRefreshLayout.OnRefreshListener {
  final GridProressFragment fragment;

  GridRefreshListener(GridProressFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh() {
    fragment.loadData();
  }
}
