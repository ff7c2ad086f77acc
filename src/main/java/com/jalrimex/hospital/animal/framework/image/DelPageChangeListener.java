/*
 * Keeps ImageDelActivity's current index and its "n/total" label in step with the page the user
 * swipes to. Scroll callbacks are ignored.
 */
package com.jalrimex.hospital.animal.framework.image;

import androidx.viewpager.widget.ViewPager;

class DelPageChangeListener implements ViewPager.OnPageChangeListener {
  final ImageDelActivity activity;

  DelPageChangeListener(ImageDelActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override
  public void onPageSelected(int position) {
    activity.position = position;
    // The index is zero-based, so page 0 of 3 images shows "1/3".
    activity.positionTv.setText((activity.position + 1) + "/" + activity.imageList.size());
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }
}
