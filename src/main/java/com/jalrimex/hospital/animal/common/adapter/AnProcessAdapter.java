/*
 * Feeds a ListView with one row per PetInfo, showing its RFID, customer name and address plus a
 * status indicator. getView reuses the rows the list hands back and keeps each row's ViewHolder in
 * the view tag, so views are looked up only when a row is first inflated. ButterKnife fills the
 * holder's fields through the matching binding class. The list passed to the constructor, or later
 * to setItems, is held by reference and not copied.
 */
package com.jalrimex.hospital.animal.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.data.entity.PetInfo;

import java.util.List;

public class AnProcessAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Context context;

    private List<PetInfo> items;
    private String [] strs;

    public AnProcessAdapter(Context context, List<PetInfo> items) {
        this.context = context;
        strs = context.getResources().getStringArray(2130903062);
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list makes this, and the other lookups on items, throw NullPointerException.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every position yields 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A recycled convertView is expected to carry the ViewHolder that was set as its tag when
        // it was first inflated; the else branch is the only place that creates one.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(R.layout.item_up_process, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        PetInfo petInfo = items.get(position);
        // Status picks which indicator shows. Status 1 shows progressWheel and hides the icon,
        // while -1, 0 and 2 hide the wheel and show processFinish with a different drawable for
        // each; only 0 and 1 hide failReason.
        switch (petInfo.getStatus()) {
            case -1:
                holder.progressWheel.setVisibility(View.GONE);
                holder.processFinish.setVisibility(View.VISIBLE);
                holder.processFinish.setImageResource(2131623997);
                break;
            case 0:
                holder.progressWheel.setVisibility(View.GONE);
                holder.processFinish.setVisibility(View.VISIBLE);
                holder.processFinish.setImageResource(2131623999);
                holder.failReason.setVisibility(View.GONE);
                break;
            case 1:
                holder.progressWheel.setVisibility(View.VISIBLE);
                holder.processFinish.setVisibility(View.GONE);
                holder.failReason.setVisibility(View.GONE);
                break;
            case 2:
                holder.progressWheel.setVisibility(View.GONE);
                holder.processFinish.setVisibility(View.VISIBLE);
                holder.processFinish.setImageResource(2131623998);
                break;
        }
        holder.itemNum.setText(petInfo.getRfid());
        holder.itemAnimalName.setText(petInfo.getCustomerName());
        holder.itemAnimalAddress.setText(petInfo.getAddress());
        return convertView;
    }

    public void setItems(List<PetInfo> items) {
        // Only swaps the reference; the ListView redraws with the new list after the caller
        // invokes notifyDataSetChanged.
        this.items = items;
    }

    static class ViewHolder {
        @BindView(R.id.progress_wheel)
        ProgressBar progressWheel;
        @BindView(R.id.process_finish)
        ImageView processFinish;
        @BindView(R.id.fail_reason)
        TextView failReason;
        @BindView(R.id.up_process)
        LinearLayout upProcess;
        @BindView(R.id.item_num)
        TextView itemNum;
        @BindView(R.id.item_time)
        TextView itemTime;
        @BindView(R.id.item_animal_name)
        TextView itemAnimalName;
        @BindView(R.id.item_animal_address)
        TextView itemAnimalAddress;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
