/*
 * Lists pets in a ListView, one row per PetInfo, with the pet name, address, RFID code and two
 * dates. getView reuses rows through the ViewHolder kept in each view tag. For each date it picks
 * a value from a fallback chain of PetInfo fields and formats it with DateUtils.
 */
package com.jalrimex.hospital.animal.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.data.entity.PetInfo;
import com.jalrimex.hospital.animal.util.DateUtils;

import java.util.List;

public class CustomerPetAdapter extends BaseAdapter {

    private Context context;
    private List<PetInfo> items;
    private LayoutInflater inflater;

    public CustomerPetAdapter(Context context, List<PetInfo> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list makes this, and the other lookups, throw NullPointerException.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Returns 0 for every position, so only the position identifies a row.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A reused row carries its ViewHolder as its tag, set in the else branch when the row was
        // inflated, so the views are bound once per row.
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(R.layout.item_customer_pet, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }

        PetInfo petInfo = items.get(position);
        // Name and address are overwritten on every call, so a reused row never keeps the previous
        // pet's values.
        viewHolder.itemName.setText(petInfo.getPetName());
        viewHolder.itemAddress.setText(petInfo.getAddress());
        // vaccineTime is a string of epoch millis and takes precedence; a non-numeric value makes
        // parseLong throw NumberFormatException. With neither, a recycled row is cleared.
        if (petInfo.getVaccineTime()!= null && !petInfo.getVaccineTime().equals("")) {
            // Example: a vaccineTime of "0" passes the empty check, parses to 0 and is formatted,
            // so vacTime is never consulted.
            viewHolder.itemAdvanceTime.setText(DateUtils.formatDate(Long.parseLong(petInfo.getVaccineTime())));
        }else if (petInfo.getVacTime() != 0){
            viewHolder.itemAdvanceTime.setText(DateUtils.formatDate(petInfo.getVacTime()));
        }else {
            viewHolder.itemAdvanceTime.setText("");
        }
        viewHolder.itemCode.setText(petInfo.getRfid());
        // realTime wins over createTime; both use 0 as unset, and with both 0 the text is
        // cleared, as above.
        if (petInfo.getRealTime() != 0){
            viewHolder.itemTime.setText(DateUtils.formatDate(petInfo.getRealTime()));
        }
        else if( petInfo.getCreateTime() != 0){
            viewHolder.itemTime.setText(DateUtils.formatDate(petInfo.getCreateTime()));
        }
        else {
            viewHolder.itemTime.setText("");
        }
        return convertView;
    }

    public void setItems(List<PetInfo> items) {
        // Swaps the reference only; notifyDataSetChanged is still needed for the ListView to show
        // the new list.
        this.items = items;
    }

    /**
     * Holds the five row TextViews, which ButterKnife.bind fills in the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.item_name)
        TextView itemName;
        @BindView(R.id.item_time)
        TextView itemTime;
        @BindView(R.id.item_code)
        TextView itemCode;
        @BindView(R.id.item_advance_time)
        TextView itemAdvanceTime;
        @BindView(R.id.item_address)
        TextView itemAddress;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
