/*
 * Shows a list of animal photos fetched over the network, one image per AnimalPhoto row. Each
 * getView call builds the image URL from AppConfig.recordsPhotoUrl and the photo's path, then
 * hands it to Picasso, which loads it into the row's ImageView asynchronously.
 */
package com.jalrimex.hospital.animal.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.orhanobut.logger.Logger;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.common.AppConfig;
import com.jalrimex.hospital.animal.data.entity.AnimalPhoto;

import java.util.List;

public class AnimalPhotoNetItemAdapter extends BaseAdapter {


    private Context context;
    private List<AnimalPhoto> items;
    private LayoutInflater inflater;

    public AnimalPhotoNetItemAdapter(Context context, List<AnimalPhoto> items) {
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
        // Rows come back from the ListView with their ViewHolder in the tag, so the views are
        // bound only once per inflated row.
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(R.layout.item_animal_photo, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        AnimalPhoto animalPhoto = items.get(position);
        String path = animalPhoto.getPhotoPath();
        Logger.d("这边的path:" + path);
        // The path is appended as it is: a base of "u/" and a path of "p.jpg" give "u/p.jpg", and
        // a null path is written as the text "null".
        RequestCreator request = Picasso.get().load(AppConfig.recordsPhotoUrl+path);
        // Always fetch the photo fresh, bypassing the memory cache
        request.memoryPolicy(MemoryPolicy.NO_CACHE,MemoryPolicy.NO_STORE);
        // into cancels any earlier Picasso request on the same ImageView, so a reused row does not
        // end up showing the photo of a previous position.
        request.into(viewHolder.animalImage);
        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.animal_image)
        ImageView animalImage;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
