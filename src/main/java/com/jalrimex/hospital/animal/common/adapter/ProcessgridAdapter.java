/*
 * Feeds a sticky-header grid of animal photos from a list of AnimalPhoto entries. getView reuses
 * cell views through a ViewHolder, loads each photo from its local file with Picasso and shows a
 * status icon. getHeaderId and getHeaderView give each position a header keyed by getAId and
 * titled with the entry's title and creation time. Taps on a photo or a header go to listener
 * objects built from this adapter and the entry, and OnBtnClick is the callback stored by
 * setOnBtnClick.
 */
package com.jalrimex.hospital.animal.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bm.library.PhotoView;
import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.common.AppConfig;
import com.jalrimex.hospital.animal.data.entity.AnimalPhoto;
import com.jalrimex.hospital.animal.common.view.stickgrid.StickyGridHeadersSimpleAdapter;
import com.jalrimex.hospital.animal.util.DateUtils;
import com.jalrimex.hospital.animal.util.DensityUtil;

import java.io.File;
import java.util.List;

public class ProcessgridAdapter extends BaseAdapter implements
        StickyGridHeadersSimpleAdapter {
    private List<AnimalPhoto> items;

    private Context context;

    /**
     * One LayoutParams object shared by every photo cell: with screenWidth 1080 and dip2px
     * returning 60, each cell is (1080-60)/4 = 255 pixels square, and changing this object resizes
     * every cell that uses it.
     */
    RelativeLayout.LayoutParams layoutParams;

    private LayoutInflater inflater;

    OnBtnClick onBtnClick;

    /**
     * Callback for a tapped photo entry or header entry, stored by setOnBtnClick.
     */
    public interface OnBtnClick{
        void imageClick(AnimalPhoto photo);
        void headClick(AnimalPhoto photo);
    }

    public ProcessgridAdapter(Context context, List<AnimalPhoto> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
        // four square cells per row, minus 20dp of padding
        layoutParams = new RelativeLayout.LayoutParams(
                (AppConfig.screenWidth-DensityUtil.dip2px(context,20))/4,
                (AppConfig.screenWidth-DensityUtil.dip2px(context,20))/4);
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
        ProcessgridAdapter.ViewHolder holder;
        // A reused cell carries its holder as a tag, so the view lookups in ViewHolder run once
        // per inflated cell.
        if (convertView != null) {
            holder = (ProcessgridAdapter.ViewHolder)convertView.getTag();
        } else {
            convertView = inflater.inflate(R.layout.process_listview_item,
                    parent, false);
            holder = new ProcessgridAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        }
        final AnimalPhoto item = items.get(position);
        holder.animalImage.setLayoutParams(layoutParams);
        Picasso imageLoader = Picasso.get();
        // The photo is read from the file at getLocalPath; if loading fails, default_error is
        // shown instead.
        RequestCreator imageRequest = imageLoader.load(new File(item.getLocalPath()));
        imageRequest.error(R.drawable.default_error);
        imageRequest.into(holder.animalImage);
        // Hidden first because the cell may be reused: status -1 shows defeated_icon, status 0
        // shows daotu_icon, and any other status leaves the icon hidden.
        holder.processFinish.setVisibility(View.GONE);
        if (item.getStatus()==-1) {
            holder.processFinish.setVisibility(View.VISIBLE);
            holder.processFinish.setImageResource(R.drawable.defeated_icon);
        }else if (item.getStatus()==0) {
            holder.processFinish.setVisibility(View.VISIBLE);
            holder.processFinish.setImageResource(R.drawable.daotu_icon);
        }
        holder.animalImage.setOnClickListener(new ImageClickListener(this,item));
        return convertView;
    }

    /**
     * Replaces the list without notifying; the caller must call notifyDataSetChanged for the grid
     * to redraw.
     */
    public void setItems(List<AnimalPhoto> items) {
        this.items = items;
    }

    @Override
    public long getHeaderId(int position) {
        // Positions whose entries have the same getAId value get the same header id.
        return items.get(position).getAId();
    }
    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        convertView=inflater.inflate(R.layout.process_head_tv, null);
        TextView  titleView= convertView.findViewById(R.id.title_tv);
        RelativeLayout relativeLayout= convertView.findViewById(R.id.title_rel);
        AnimalPhoto item = items.get(position);
        // The header reads the title followed by the formatted creation time in parentheses, and a
        // tap anywhere on title_rel goes to HeadClickListener with this entry.
        titleView.setText(items.get(position).getTitle()+"("+ DateUtils.formatDate(items.get(position).getCreatTime())+")");
        relativeLayout.setOnClickListener(new HeadClickListener(this,item));
        return convertView;
    }

    public void setOnBtnClick(OnBtnClick onBtnClick) {
        this.onBtnClick = onBtnClick;
    }

    static class ViewHolder {
        @BindView(R.id.animal_image)
        PhotoView animalImage;
        @BindView(R.id.process_finish)
        ImageView processFinish;


        ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }

}
