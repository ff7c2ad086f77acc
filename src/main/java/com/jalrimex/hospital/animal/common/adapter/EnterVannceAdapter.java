/*
 * Backs a list of EnterPetVancce records with rows from the item_order layout, showing name,
 * phone, address and a status line. getView inflates a row only when no recycled view is passed
 * in, and stores its ButterKnife-bound ViewHolder as the view's tag so later reuses skip the id
 * lookups. setItems replaces the backing list without notifying the view, so callers must call
 * notifyDataSetChanged themselves.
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
import com.jalrimex.hospital.animal.data.entity.EnterPetVancce;

import java.util.List;

public class EnterVannceAdapter extends BaseAdapter {

    private Context context;
    private List<EnterPetVancce> items;
    private LayoutInflater inflater;

    public EnterVannceAdapter(Context context, List<EnterPetVancce> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // This throws if items is null, since the constructor and setItems store whatever list
        // they are given.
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
            // A recycled row carries the holder that was tagged onto it when it was first inflated
            // below.
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(R.layout.item_order, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        EnterPetVancce item = items.get(position);
        viewHolder.itemCustomAddress.setText(item.getCommonAddress());
        viewHolder.itemCustomName.setText(item.getName());
        viewHolder.itemCustomPhone.setText(item.getMobile());
        // The status starts from the creation time. A hospital id that is present and positive,
        // say 5, appends the fixed bracketed label, while null or 0 leaves the time alone. Testing
        // for null first keeps the boxed id from failing on unboxing.
        StringBuffer stringBuffer = new StringBuffer(item.getCreateTime());
        if(null != item.getHospId() && item.getHospId()>0){
            stringBuffer.append("(用户预约)");
        }
        viewHolder.itemStatus.setText(stringBuffer.toString());
        return convertView;
    }

    public void setItems(List<EnterPetVancce> items) {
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
