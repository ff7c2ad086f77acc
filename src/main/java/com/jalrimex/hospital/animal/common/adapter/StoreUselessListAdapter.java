/*
 * Lists UseLessItem scrap records in item_store_useless rows, each with a title line and an
 * optional scrap photo. getView builds the title from the creation time and, for some types, the
 * scrapped rfid or vaccine batch. It then loads the photo with Picasso, either from a full URL or
 * from a path appended to AppConfig.imagesUrl. A tap on a shown photo goes to a listener built
 * from this adapter and the row position, and BtnClick is stored by setBtnClick.
 */
package com.jalrimex.hospital.animal.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.MemoryPolicy;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.common.AppConfig;

import com.jalrimex.hospital.animal.data.entity.UseLessItem;
import com.jalrimex.hospital.animal.util.DateUtils;
import com.jalrimex.hospital.animal.util.StringUtils;

import java.util.List;

public class StoreUselessListAdapter extends BaseAdapter {

    private Context context;
    BtnClick btnClick;
    private LayoutInflater inflater;

    private List<UseLessItem> items;

    public StoreUselessListAdapter(Context context, List<UseLessItem> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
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
        ViewHolder holder;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(R.layout.item_store_useless, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        UseLessItem item = items.get(position);
        // The title starts with the creation time; the scrap detail is added only for type 0 with
        // an rfid or type 3 with a batch.
        StringBuilder builder = new StringBuilder(DateUtils.formatDateTime(item.getCreateTime()));
        builder.append(" ");
        // For type 3 with batch B7 the title is the time, a space, then "报废B7"; any other type, or
        // an empty value, leaves only the time and a trailing space.
        if (item.getType() == 0) {
            if (!StringUtils.isEmpty(item.getRfid()))
                builder.append("报废").append(item.getRfid());
        } else if (item.getType() == 3) {
            if (!StringUtils.isEmpty(item.getVaccineBatch()))
                builder.append("报废").append(item.getVaccineBatch());
        }
        holder.tvTitle.setText(builder.toString());
        // With an empty photo the view is hidden; otherwise it is made visible and its click
        // listener is rebound to this row's position.
        if (!StringUtils.isEmpty(item.getScrapPhoto())) {
            holder.image.setVisibility(View.VISIBLE);
            holder.image.setOnClickListener(new StoreUselessClickListener(this, position));
            // https addresses also start with "http" and so are used unchanged.
            String  scrapPhoto= item.getScrapPhoto();
            // relative paths are resolved against the image server
            if (!scrapPhoto.startsWith("http")){
                scrapPhoto=AppConfig.imagesUrl+scrapPhoto;
            }
            Picasso imageLoader = Picasso.get();
            RequestCreator imageRequest = imageLoader.load(scrapPhoto);
            // NO_CACHE skips reading Picasso's memory cache and NO_STORE skips saving into it, so
            // each bind loads the image again instead of reusing a bitmap held in memory.
            imageRequest.memoryPolicy(MemoryPolicy.NO_CACHE,MemoryPolicy.NO_STORE);
            imageRequest.into(holder.image);
        } else {
            holder.image.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * 按钮的监听
     */
    public void setBtnClick(BtnClick btnClick) {
        this.btnClick = btnClick;
    }

    /**
     * Replaces the list without notifying; call notifyDataSetChanged afterwards for the rows to
     * update.
     */
    public void setItems(List<UseLessItem> items) {
        this.items = items;
    }

    public interface BtnClick {
        void onBtnClick(int position);
    }

    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.image)
        ImageView image;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
