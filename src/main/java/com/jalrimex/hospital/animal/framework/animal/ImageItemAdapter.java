/*
 * Adapter for the horizontal photo strip. Position 0 is the add tile with the ic_add icon, and
 * later positions show imagePaths shifted by one, loaded from file by Picasso. It keeps the
 * caller's list rather than a copy, so items appended to that list appear after
 * notifyDataSetChanged.
 */
package com.jalrimex.hospital.animal.framework.animal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.squareup.picasso.Picasso;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bm.library.PhotoView;

import com.jalrimex.hospital.animal.R;

import java.io.File;
import java.util.List;

public class ImageItemAdapter extends BaseAdapter {

    private List<String> imagePaths;
    private LayoutInflater inflater;
    private Context context;

    public ImageItemAdapter(Context context, List<String> imagePaths) {
        this.context = context;
        this.imagePaths = imagePaths;
        this.inflater = LayoutInflater.from(context);
    }


    public void setImagePaths(List<String> imagePaths) {
        this.imagePaths = imagePaths;
    }

    @Override
    public int getCount() {
        // One more than the list for the add tile: an empty list still shows 1 item, and two paths
        // give 3.
        return imagePaths.size()+1;
    }

    @Override
    public Object getItem(int position) {
        // Shifted as in getView: position 0 is the add slot, which holds no path.
        return position == 0 ? null : imagePaths.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled view carries the ViewHolder that was stored as its tag when it was first
        // inflated.
        if(convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(R.layout.item_add_pet_image, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        // A recycled view may still show a photo, so the add icon is set again every time position
        // 0 is drawn.
        if(position==0){
            holder.animalImage.setImageResource(R.mipmap.ic_add);
        }else{
            String path = imagePaths.get(position-1);
            Picasso.get().load(new File(path)).into(holder.animalImage);
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.add_pet_image)
        PhotoView animalImage;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
