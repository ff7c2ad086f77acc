/*
 * Shows a photo strip where cell 0 is a fixed add icon and each later cell shows one
 * NetLocalPhoto. A photo of type 1 is loaded through Picasso from AppConfig.photoUrl joined with
 * its stored url. Any other type is loaded as a local file from that url. Every position except 0
 * maps to items[position - 1], and getCount, getItem and getView all follow that mapping.
 */
package com.jalrimex.hospital.animal.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.orhanobut.logger.Logger;
import com.squareup.picasso.Picasso;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.common.AppConfig;

import java.io.File;
import java.util.List;

public class PhotoNetLocalItemAdapter extends BaseAdapter {

    private Context context;
    private List<NetLocalPhoto> items;
    private LayoutInflater inflater;

    public PhotoNetLocalItemAdapter(Context context, List<NetLocalPhoto> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // One extra slot holds the add entry: three photos give a count of 4, and an empty list
        // still gives 1 so the add cell always shows.
        return items.size()+1;
    }

    @Override
    public Object getItem(int position) {
        // Shifted like getView's: position 0 is the add entry, which holds no photo.
        return position == 0 ? null : items.get(position - 1);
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
            convertView = inflater.inflate(R.layout.item_net_local, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        // the first cell is the "add" entry, photos follow from position 1
        if (position == 0){
            viewHolder.animalImage.setImageResource(R.mipmap.ic_add);
        }else {
            // For example, position 3 reads items.get(2), the third photo.
            NetLocalPhoto localPhoto = items.get(position-1);
            if (localPhoto.getType() == 1){
                // Logs the full address before loading. The url field is a suffix to photoUrl here
                // but a whole file path in the else branch.
                Logger.d("这边的path:"+AppConfig.photoUrl+localPhoto.getUrl());
                Picasso.get().load(AppConfig.photoUrl+localPhoto.getUrl()).into(viewHolder.animalImage);
            }else {
                Logger.d("现在的的path:"+localPhoto.getUrl());
                Picasso.get().load(new File(localPhoto.getUrl())).into(viewHolder.animalImage);
            }
        }
        return convertView;
    }

    public void setItems(List<NetLocalPhoto> items) {
        this.items = items;
    }

    static class ViewHolder {
        @BindView(R.id.item_image_icon)
        ImageView animalImage;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
