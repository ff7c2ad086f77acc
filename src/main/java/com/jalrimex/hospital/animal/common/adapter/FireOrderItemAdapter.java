/*
 * Lists OrderFireItem entries in the same item_order row layout the other order adapters use, but
 * repurposes its fields. The description label gets a fixed text, the address slot shows the dog
 * type and the status slot shows the order date. Rows are inflated once and reused through the
 * holder kept in the view tag, and setItems only swaps the list reference.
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
import com.jalrimex.hospital.animal.data.entity.OrderFireItem;

import java.util.List;

public class FireOrderItemAdapter extends BaseAdapter {

    private Context context;
    private List<OrderFireItem> items;
    private LayoutInflater inflater;

    public FireOrderItemAdapter(Context context, List<OrderFireItem> items) {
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
            // With attachToRoot false, adding the row is left to the AdapterView, which rejects
            // direct addView calls. Passing parent still lets the layout's own params resolve.
            convertView = inflater.inflate(R.layout.item_order, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        OrderFireItem orderFireItem = items.get(position);
        // The fixed label is set on every bind, so a recycled row never keeps text from another
        // use.
        viewHolder.itemDes.setText("种类");
        viewHolder.itemCustomAddress.setText(orderFireItem.getDogType());
        viewHolder.itemCustomName.setText(orderFireItem.getUsername());
        viewHolder.itemCustomPhone.setText(orderFireItem.getMobile());
        viewHolder.itemStatus.setText(orderFireItem.getOrderDate());
        return convertView;
    }

    public void setItems(List<OrderFireItem> items) {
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
        @BindView(R.id.item_des)
        TextView itemDes;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
