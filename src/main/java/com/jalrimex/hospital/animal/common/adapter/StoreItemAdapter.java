/*
 * Shows RfidStoreItem records in boost_log_item rows, with the wording chosen by the type given at
 * construction (1, 2 or 3) and by each record's receive status. A status 0 record shows a status
 * label and an accept area whose button is wired to a listener built from this adapter and the row
 * position. A status 1 record hides those and shows the stock-in wording. In both cases the amount
 * inside the count text is colored #04CAA8, and the BtnClick callback is stored by setBtnClick.
 */
package com.jalrimex.hospital.animal.common.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.data.entity.RfidStoreItem;
import com.jalrimex.hospital.animal.util.DateUtils;

import java.util.List;

public class StoreItemAdapter extends BaseAdapter {

    private Context context;
    /**
     * Chooses the count label: 1, 2 and 3 each have their own wording, and any other value leaves
     * tvRfidCount unchanged.
     */
    private int type;

    BtnClick btnClick;

    private LayoutInflater inflater;

    private List<RfidStoreItem> items;

    public StoreItemAdapter(Context context, List<RfidStoreItem> items, int type) {
        this.context = context;
        this.items = items;
        this.type = type;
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
            convertView = inflater.inflate(R.layout.boost_log_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        RfidStoreItem item = items.get(position);
        holder.tvApplyTime.setText(DateUtils.formatDateTime(item.getCreateTime()));
        // Only statuses 0 and 1 are handled; for any other value the status label, accept area and
        // count text keep what the reused row last showed, while the time is still updated.
        if (item.getReceiveStatus() == 0) {
            holder.imageLine.setVisibility(View.GONE);
            holder.tvApplyStatus.setText("已发出");
            holder.relAccept.setVisibility(View.VISIBLE);
            // The span starts after the label and its space and runs over the amount's digits;
            // "免疫牌 " is 4 characters, so amount 25 gives "免疫牌 25 枚" with characters 4 to 6
            // colored, the end being exclusive.
            if (type == 2) {
                String s = "免疫牌 " + item.getAmount() + " 枚";
                SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(s);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#04CAA8"));
                spannableBuilder.setSpan(foregroundColorSpan, 4, 4 + String.valueOf(item.getAmount()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tvRfidCount.setText(spannableBuilder);
            } else if (type == 3) {
                String s = "疫苗 " + item.getAmount() + " 支";
                SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(s);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#04CAA8"));
                spannableBuilder.setSpan(foregroundColorSpan, 3, 3 + String.valueOf(item.getAmount()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tvRfidCount.setText(spannableBuilder);
            } else if (type == 1) {
                String s = "狗牌 " + item.getAmount() + " 枚";
                SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(s);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#04CAA8"));
                spannableBuilder.setSpan(foregroundColorSpan, 3, 3 + String.valueOf(item.getAmount()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tvRfidCount.setText(spannableBuilder);
            }
            // Rebound on every getView call so a reused button always carries the current
            // position.
            holder.btnSureAccept.setOnClickListener(new StoreItemClickListener(this, position));
        } else if (item.getReceiveStatus() == 1) {
            // Status 1 clears the label and hides the line and the accept area, so a row reused
            // from status 0 shows no accept button.
            holder.tvApplyStatus.setText("");
            holder.imageLine.setVisibility(View.GONE);
            holder.relAccept.setVisibility(View.GONE);
            // The stock-in labels are longer: the five-character label plus its space puts the
            // amount at index 6, and the four-character ones put it at 5.
            if (type == 2) {
                String s = "入库免疫牌 " + item.getAmount() + " 枚";
                SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(s);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#04CAA8"));
                spannableBuilder.setSpan(foregroundColorSpan, 6, 6 + String.valueOf(item.getAmount()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tvRfidCount.setText(spannableBuilder);
            } else if (type == 3) {
                String s = "入库疫苗 " + item.getAmount() + " 支";
                SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(s);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#04CAA8"));
                spannableBuilder.setSpan(foregroundColorSpan, 5, 5 + String.valueOf(item.getAmount()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tvRfidCount.setText(spannableBuilder);
            } else if (type == 1) {
                String s = "入库狗牌 " + item.getAmount() + " 枚";
                SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(s);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#04CAA8"));
                spannableBuilder.setSpan(foregroundColorSpan, 5, 5 + String.valueOf(item.getAmount()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tvRfidCount.setText(spannableBuilder);
            }
        }
        // The description line is hidden for every row in this adapter.
        holder.tvRfidDes.setVisibility(View.GONE);
        return convertView;
    }

    /**
     * 按钮的监听
     */
    public void setBtnClick(BtnClick btnClick) {
        this.btnClick = btnClick;
    }

    /**
     * Replaces the list without notifying; call notifyDataSetChanged afterwards to redraw.
     */
    public void setItems(List<RfidStoreItem> items) {
        this.items = items;
    }

    static class ViewHolder {

        @BindView(R.id.tv_apply_time)
        TextView tvApplyTime;
        @BindView(R.id.tv_apply_status)
        TextView tvApplyStatus;
        @BindView(R.id.tv_rfid_count)
        TextView tvRfidCount;
        @BindView(R.id.image_line)
        ImageView imageLine;
        @BindView(R.id.tv_rfid_des)
        TextView tvRfidDes;
        @BindView(R.id.btn_sure_accept)
        Button btnSureAccept;
        @BindView(R.id.rel_accept)
        RelativeLayout relAccept;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface BtnClick {
        void onBtnClick(int position);
    }

}
