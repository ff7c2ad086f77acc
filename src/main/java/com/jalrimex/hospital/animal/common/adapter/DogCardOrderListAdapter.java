/*
 * Lists dog card orders in a ListView, one row per DogCardItem, reusing the item_customer row
 * layout that CustomerAdapter also inflates. The customer name and mobile number pass through
 * IdCardUtils.maskName and maskPhone before display, while the common address is shown unchanged.
 * Rows are reused through the ViewHolder stored in each view's tag.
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
import com.jalrimex.hospital.animal.data.entity.DogCardItem;
import com.jalrimex.hospital.animal.util.IdCardUtils;

import java.util.List;

public class DogCardOrderListAdapter extends BaseAdapter {


    private Context context;
    private List<DogCardItem> items;
    private LayoutInflater inflater;

    public DogCardOrderListAdapter(Context context, List<DogCardItem> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Throws NullPointerException when the list is null.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Always 0; position alone identifies a row.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // The tag read here was set in the else branch when this row was first inflated.
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(R.layout.item_customer, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        DogCardItem item = items.get(position);
        // All three texts are rewritten on every call, so a reused row never keeps the previous
        // order's values.
        viewHolder.itemCustomAddress.setText(item.getCommonAddress());
        viewHolder.itemCustomName.setText(IdCardUtils.maskName( item.getCustomerName()));
        viewHolder.itemCustomPhone.setText(IdCardUtils.maskPhone(item.getMobile()));
        return convertView;
    }

    public void setItems(List<DogCardItem> items) {
        // Replaces the reference only; callers must call notifyDataSetChanged for the list to
        // redraw.
        this.items = items;
    }


    static class ViewHolder {
        @BindView(R.id.item_custom_name)
        TextView itemCustomName;
        @BindView(R.id.item_status)
        TextView itemStatus;
        @BindView(R.id.item_custom_phone)
        TextView itemCustomPhone;
        @BindView(R.id.item_custom_address)
        TextView itemCustomAddress;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
