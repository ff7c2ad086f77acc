/*
 * Forwards the adapter's two photo taps to the grid fragment's viewer: a head tap loads the
 * animal's photos from the data service, an image tap uses only the photos already listed.
 */
package com.jalrimex.hospital.animal.framework.uprocess;

import com.jalrimex.hospital.animal.common.adapter.ProcessgridAdapter;
import com.jalrimex.hospital.animal.data.entity.AnimalPhoto;

class GridPhotoClickListener implements ProcessgridAdapter.OnBtnClick {
  final GridProressFragment fragment;

  GridPhotoClickListener(GridProressFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void headClick(AnimalPhoto bean) {
    fragment.openImages(bean.getAId(), bean.getLocalid(), true);
  }

  @Override
  public void imageClick(AnimalPhoto bean) {
    fragment.openImages(bean.getAId(), bean.getLocalid(), false);
  }
}
