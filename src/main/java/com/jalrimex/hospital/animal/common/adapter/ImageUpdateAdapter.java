/*
 * Shows a list of image locations in zoomable PhotoView cells built from item_image_layout. Each
 * string falls into one of three cases: null gets a bundled placeholder, a string starting with
 * "http" is fetched by URL through Picasso, and anything else is read as a local file path. Rows
 * are reused through the holder stored in the view tag, and setItems only swaps the list.
 */
package com.jalrimex.hospital.animal.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bm.library.PhotoView;
import com.jalrimex.hospital.animal.R;

import java.io.File;
import java.util.List;

public class ImageUpdateAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<String> items;

    public ImageUpdateAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(R.layout.item_image_layout, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        String url = items.get(position);
        // A null entry is allowed and shows ic_default without reaching Picasso.
        if (url == null) {
            viewHolder.animalImage.setImageResource(R.mipmap.ic_default);
        } else if (url.startsWith("http")) {
            RequestCreator requestCreator = Picasso.get().load(url);
            // NO_CACHE skips the memory-cache read and NO_STORE keeps the result out of that
            // cache. As a result, a picture replaced at the same URL or path shows its new content
            // on the next bind.
            requestCreator.memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE);
            requestCreator.into(viewHolder.animalImage);
        } else {
            RequestCreator requestCreator = Picasso.get().load(new File(url));
            requestCreator.memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE);
            requestCreator.into(viewHolder.animalImage);

        }
        return convertView;
    }

    public void setItems(List<String> items) {
        this.items = items;
    }

    static class ViewHolder {
        @BindView(R.id.item_image_icon)
        PhotoView animalImage;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
