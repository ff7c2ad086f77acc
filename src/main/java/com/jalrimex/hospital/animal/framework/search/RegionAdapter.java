/*
 * Shows each region's name in one row of a RecyclerView and reports row clicks to an optional
 * listener. Rows are inflated from search_item, and each holder keeps its name view. Binding sets
 * the text and, when a listener is set, attaches a click handler that carries the bound position.
 * getPositionForLetter maps a side-bar letter to the first row whose pinyin starts with it.
 */
package com.jalrimex.hospital.animal.framework.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.data.entity.Region;

import java.util.List;

/**
 * Description：区域适配器
 */
public class RegionAdapter extends RecyclerView.Adapter<RegionAdapter.RegionViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<Region> regions;
    /**
     * Package-private so that ViewHolderClickListener can read it when a row is clicked.
     */
    OnItemClickListener listener;

    public RegionAdapter(Context context, List<Region> regions){
        this.inflater = LayoutInflater.from(context);
        this.regions = regions;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return regions.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(final RegionViewHolder holder, final int position) {
        // Rows bound while no listener is set get no click handler, so the listener must be set
        // before binding for every row to respond.
        if (listener != null) {
            holder.itemView.setOnClickListener(new ViewHolderClickListener(this, holder, position));
        }
        holder.nameView.setText(regions.get(position).getRegion_name());
    }

    @Override
    public RegionViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.search_item, viewGroup, false);
        RegionViewHolder holder = new RegionViewHolder(view);
        holder.nameView = (TextView) view.findViewById(R.id.name);
        return holder;
    }

    /**
     * Linear scan that compares the upper-cased first pinyin character with letter. For example,
     * pinyin "beijing" gives 'B', which equals the letter 'B' passed as 66. Returns the first
     * match or -1, so each region's pinyin must be non-empty.
     */
    public int getPositionForLetter(int letter) {
        for (int i = 0; i < getItemCount(); i++) {
            if (regions.get(i).getPy().toUpperCase().charAt(0) == letter) {
                return i;
            }
        }
        return -1;
    }

    public static class RegionViewHolder extends RecyclerView.ViewHolder{

        TextView nameView;

        public RegionViewHolder(View view){
            super(view);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
