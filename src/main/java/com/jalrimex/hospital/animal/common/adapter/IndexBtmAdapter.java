/*
 * Fills a grid-style menu from two parallel arrays, one of drawable ids and one of labels, with
 * each cell built from item_index_btm. The constructor computes a square cell size once, and
 * getView applies that same LayoutParams object to every cell's background. Cells are reused
 * through the tagged holder.
 */
package com.jalrimex.hospital.animal.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.common.AppConfig;
import com.jalrimex.hospital.animal.util.DensityUtil;

public class IndexBtmAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private int[] images;
    private String[] imageNames;
    LinearLayout.LayoutParams layoutParams ;
    public IndexBtmAdapter(Context context, String[] imageNames, int[] images) {
        this.context = context;
        this.imageNames = imageNames;
        this.images = images;
        // Takes the screen width, subtracts the value DensityUtil.dip2px returns for 40, and
        // splits the rest into three. With a 1080-pixel width and 120 for that margin, each side
        // is (1080 - 120) / 3 = 320 pixels. AppConfig.screenWidth must already be set when this
        // runs.
        int itemWidth = (AppConfig.screenWidth - DensityUtil.dip2px(context, 40.0F))/3;
        layoutParams = new LinearLayout.LayoutParams(itemWidth, itemWidth);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The count follows images, so imageNames needs at least as many entries or getView throws
        // on the label lookup.
        return images.length;
    }

    @Override
    public Object getItem(int position) {
        return images[position];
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
            convertView = inflater.inflate(R.layout.item_index_btm, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        viewHolder.imgaeIcon.setImageResource(images[position]);
        viewHolder.tvName.setText(imageNames[position]);
        viewHolder.relGround.setLayoutParams(layoutParams);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.img_icon)
        ImageView imgaeIcon;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.rel_ground)
        RelativeLayout relGround;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
