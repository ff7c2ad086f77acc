package com.jalrimex.hospital.animal.framework.image;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import b.c.a.C;
import b.c.a.J;
import b.c.a.x;

import com.bm.library.PhotoView;
import com.jalrimex.hospital.animal.util.BitmapLoader;

/**
 * Builds one zoomable page per entry in the scan activity's imageList.
 */
class ImagePagerAdapter extends PagerAdapter {
  final ImageScanActivity activity;

  ImagePagerAdapter(ImageScanActivity activity) {
    this.activity = activity;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View) object);
  }

  @Override
  public int getCount() {
    return activity.imageList.size();
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    PhotoView view = new PhotoView(activity);
    view.a();
    view.setScaleType(ImageView.ScaleType.FIT_CENTER);

    // flag 0 means the entries are full paths, either http links or local files; any other value
    // means they are paths relative to the server and are loaded with caching off.
    if (activity.flag == 0) {
      if (activity.imageList.get(position).startsWith("http")) {
        J request = C.a(activity).a(activity.imageList.get(position));
        request.a();
        request.a(view);
      } else {
        Bitmap bitmap = BitmapLoader.load(activity.imageList.get(position));
        view.setImageBitmap(bitmap);
      }
    } else {
      J request = C.a(activity).a("https://www.vetportal.example/" + activity.imageList.get(position));
      request.a(x.NO_CACHE, x.NO_STORE);
      request.a(view);
    }

    // The view is added to the container and also returned, which lets isViewFromObject match it
    // by identity.
    container.addView(view);

    return view;
  }

  @Override
  public boolean isViewFromObject(View view, Object o) {
    return view == o;
  }
}
