/*
 * On pull-to-refresh, empties the fragment's current list and reruns loadData, which replaces it
 * with a new query result.
 */
package com.jalrimex.hospital.animal.framework.uprocess;

import com.baoyz.widget.PullRefreshLayout;

class UpRefreshListener implements PullRefreshLayout.OnRefreshListener {
  final UpProressFragment fragment;

  UpRefreshListener(UpProressFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh() {
    fragment.pets.clear();
    fragment.loadData();
  }
}
