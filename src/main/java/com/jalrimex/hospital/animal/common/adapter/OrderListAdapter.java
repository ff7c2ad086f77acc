/*
 * Lists OrderList bookings in item_order rows, showing customer name, phone and address. The
 * status slot holds the booking date and period joined together. Rows are inflated only when no
 * recycled view is given and are reused through the holder kept in the tag. setItems only replaces
 * the list reference, so the caller must notify the adapter afterwards for the change to show.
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
import com.jalrimex.hospital.animal.util.IdCardUtils;
import com.jalrimex.hospital.animal.util.DateUtils;
import com.jalrimex.hospital.animal.data.entity.OrderList;

import java.util.List;

public class OrderListAdapter extends BaseAdapter {

    private Context context;
    private List<OrderList> items;
    private LayoutInflater inflater;

    public OrderListAdapter(Context context, List<OrderList> items) {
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
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            // Passing parent with attachToRoot false lets the row's layout params resolve without
            // adding the row to the AdapterView, which does not accept direct children.
            convertView = inflater.inflate(R.layout.item_order, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        OrderList order = items.get(position);
        viewHolder.itemCustomAddress.setText(order.getCommonAddress());
        viewHolder.itemCustomName.setText(order.getCusName());
        viewHolder.itemCustomPhone.setText(order.getMobile());
        // The status text is the formatted booking date followed directly by the period text for
        // the booking time, with no separator between them.
        viewHolder.itemStatus.setText(DateUtils.formatDate(order.getBookingDate())+ IdCardUtils.getPeriodText(order.getBookingTime()));
        return convertView;
    }

    public void setItems(List<OrderList> items) {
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
