/*
 * Lists customers in a ListView, one row per CustomerInfo, showing the name, mobile number and
 * common address. The row's ViewHolder is stored as the view tag when a row is first inflated and
 * read back when the ListView reuses it, so views are looked up once per row. setItems swaps the
 * backing list without notifying the ListView.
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
import com.jalrimex.hospital.animal.data.entity.CustomerInfo;

import java.util.List;

public class CustomerAdapter extends BaseAdapter {


    private Context context;
    private List<CustomerInfo> items;
    private LayoutInflater inflater;

    public CustomerAdapter(Context context, List<CustomerInfo> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Throws NullPointerException if the list is null.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Always 0; rows are told apart only by position.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(R.layout.item_customer, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        CustomerInfo customerInfo = items.get(position);
        // The text is set on every call, so a reused row never shows the previous customer's name,
        // phone or address.
        viewHolder.itemCustomAddress.setText(customerInfo.getCommonAddress());
        viewHolder.itemCustomName.setText(customerInfo.getName());
        viewHolder.itemCustomPhone.setText(customerInfo.getMobile());
        return convertView;
    }

    public void setItems(List<CustomerInfo> items) {
        // Callers need to call notifyDataSetChanged afterwards for the ListView to redraw with the
        // new list.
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
