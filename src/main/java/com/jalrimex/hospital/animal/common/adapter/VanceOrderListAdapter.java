/*
 * Feeds an AdapterView from a list of appointments, one item_order row each. Rows are recycled: a
 * null convertView is inflated, otherwise the old row is refilled. Every bind writes all five text
 * fields, so a reused row keeps nothing of its previous item.
 */
package com.jalrimex.hospital.animal.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.data.entity.VanceOrderList;

import java.util.List;

/**
 * Rows of the vaccination appointment list on the shared order row: customer, phone, address, and
 * the pet with its booked time.
 */
public class VanceOrderListAdapter extends BaseAdapter {
    /**
     * Not final because setItems swaps in another list, which is then used by reference.
     */
    private List<VanceOrderList> items;
    private final LayoutInflater inflater;

    public VanceOrderListAdapter(Context context, List<VanceOrderList> items) {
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
        // The position doubles as the id, so ids are not stable across a swapped list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_order, parent, false);
        }
        // The field views are looked up with findViewById on every bind rather than kept in a
        // holder.
        VanceOrderList item = items.get(position);
        ((TextView) convertView.findViewById(R.id.item_custom_name)).setText(item.getCusName());
        ((TextView) convertView.findViewById(R.id.item_custom_phone)).setText(item.getMobile());
        ((TextView) convertView.findViewById(R.id.item_custom_address)).setText(item.getCommonAddress());
        ((TextView) convertView.findViewById(R.id.item_status)).setText(item.getAppointmentTime());
        ((TextView) convertView.findViewById(R.id.item_des)).setText(item.getPetName());
        return convertView;
    }

    /** Swaps the list; the caller calls notifyDataSetChanged. */
    public void setItems(List<VanceOrderList> items) {
        this.items = items;
    }
}
