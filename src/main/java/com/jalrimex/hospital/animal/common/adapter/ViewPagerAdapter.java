package com.jalrimex.hospital.animal.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bm.library.PhotoView;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

/**
 * Pages through photos (http links or local files), one zoomable view each. The list is shared
 * with the caller, which removes entries and calls notifyDataSetChanged.
 */
public class ViewPagerAdapter extends PagerAdapter {
    private final Context context;
    private final List<String> items;

    public ViewPagerAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's key object is its own view.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PhotoView view = new PhotoView(context);
        // enable() turns on PhotoView's zoom gestures.
        view.enable();
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        String path = items.get(position);
        // Paths starting with "http" (https as well) load as urls; anything else is read as a
        // local file path.
        if (path.startsWith("http")) {
            Picasso.get().load(path).into(view);
        } else {
            Picasso.get().load(new File(path)).into(view);
        }
        // The view is both added to the pager and returned as its key, for isViewFromObject and
        // destroyItem.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /** Pages are rebuilt after a delete, so none keeps a removed photo. */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
