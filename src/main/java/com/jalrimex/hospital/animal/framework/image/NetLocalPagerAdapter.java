/*
 * Builds a zoomable PhotoView for each NetLocalPhoto in the activity's photos list and loads it
 * with Picasso. It reads the list live for both count and content. Each page is keyed by its own
 * view, so isViewFromObject is an identity check and destroyItem just removes the view.
 */
package com.jalrimex.hospital.animal.framework.image;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.squareup.picasso.Picasso;

import com.bm.library.PhotoView;
import com.jalrimex.hospital.animal.common.AppConfig;
import com.jalrimex.hospital.animal.common.adapter.NetLocalPhoto;

import java.io.File;

class NetLocalPagerAdapter extends PagerAdapter {
  final NetLocalImageScanActivity activity;

  NetLocalPagerAdapter(NetLocalImageScanActivity activity) {
    this.activity = activity;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View) object);
  }

  @Override
  public int getCount() {
    return activity.photos.size();
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    PhotoView view = new PhotoView(activity);
    view.enable();
    view.setScaleType(ImageView.ScaleType.FIT_CENTER);

    NetLocalPhoto photo = activity.photos.get(position);
    // Type 1 means the url is appended to AppConfig.portalUrl. Every other type is opened as a
    // local File.
    if (photo.getType() == 1) {
      Picasso.get().load(AppConfig.portalUrl + photo.getUrl()).into(view);
    } else {
      Picasso.get().load(new File(photo.getUrl())).into(view);
    }
    container.addView(view);

    return view;
  }

  @Override
  public boolean isViewFromObject(View view, Object o) {
    return view == o;
  }
}
