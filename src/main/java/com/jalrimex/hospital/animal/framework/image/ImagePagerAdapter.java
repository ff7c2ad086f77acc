/*
 * Supplies one zoomable PhotoView per path in ImageScanActivity.imageList, reading the list live
 * so its size sets the page count. How each image loads depends on the activity's flag. With 0,
 * http paths go through Picasso and other paths are decoded locally by BitmapLoader. With any
 * other value, the path is appended to AppConfig.portalUrl and fetched by Picasso.
 */
package com.jalrimex.hospital.animal.framework.image;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.MemoryPolicy;

import com.bm.library.PhotoView;
import com.jalrimex.hospital.animal.common.AppConfig;
import com.jalrimex.hospital.animal.util.BitmapLoader;

class ImagePagerAdapter extends PagerAdapter {
  final ImageScanActivity activity;

  ImagePagerAdapter(ImageScanActivity activity) {
    this.activity = activity;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    // Each page is keyed by its own view (see isViewFromObject), so destroying a page just removes
    // that view from the pager.
    container.removeView((View) object);
  }

  @Override
  public int getCount() {
    return activity.imageList.size();
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    PhotoView view = new PhotoView(activity);
    view.enable();
    view.setScaleType(ImageView.ScaleType.FIT_CENTER);

    if (activity.flag == 0) {
      if (activity.imageList.get(position).startsWith("http")) {
        RequestCreator request = Picasso.get().load(activity.imageList.get(position));
        request.noFade();
        request.into(view);
      } else {
        Bitmap bitmap = BitmapLoader.loadBitmap(activity.imageList.get(position));
        view.setImageBitmap(bitmap);
      }
    } else {
      RequestCreator request = Picasso.get().load(AppConfig.portalUrl + activity.imageList.get(position));
      // NO_CACHE and NO_STORE skip reading from and writing to Picasso's memory cache, so each
      // page creation reloads the image.
      request.memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE);
      request.into(view);
    }

    container.addView(view);

    return view;
  }

  @Override
  public boolean isViewFromObject(View view, Object o) {
    return view == o;
  }
}
