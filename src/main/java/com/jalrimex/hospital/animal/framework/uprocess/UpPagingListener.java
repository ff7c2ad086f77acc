/*
 * When the paging list asks for more items, reruns the fragment's whole current query through
 * loadData.
 */
package com.jalrimex.hospital.animal.framework.uprocess;

import com.paging.listview.PagingListView;

class UpPagingListener implements PagingListView.Pagingable {
  final UpProressFragment fragment;

  UpPagingListener(UpProressFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onLoadMoreItems() {
    fragment.loadData();
  }
}
