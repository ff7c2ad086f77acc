/*
 * Shows RfidStoreItem records as chip stock rows in boost_log_item, reusing row views through a
 * ViewHolder. Status 0 rows show the status label, the divider line and an accept button wired to
 * a listener built from this adapter and the row position. Status 1 rows hide the line and accept
 * area and show the stock-in wording. Every row ends with the chip range from getRfidstart to
 * getRfidend, and the amount inside the count text is colored #04CAA8.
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

public class StoreRfidListAdapter extends BaseAdapter {

    private Context context;
    BtnClick btnClick;
    private LayoutInflater inflater;

    private List<RfidStoreItem> items;

    public StoreRfidListAdapter(Context context, List<RfidStoreItem> items) {
        this.context = context;
        this.items = items;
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
        // Statuses other than 0 and 1 update only the time and range text, leaving the rest as the
        // reused row had it.
        if (item.getReceiveStatus() == 0) {
            holder.imageLine.setVisibility(View.VISIBLE);
            holder.tvApplyStatus.setText("已发出");
            holder.relAccept.setVisibility(View.VISIBLE);
            // The label "芯片" and a space take three characters, so amount 120 gives "芯片 120 枚"
            // with indexes 3 to 6 colored, the end being exclusive.
            String s = "芯片 " + item.getAmount() + " 枚";
            SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(s);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#04CAA8"));
            spannableBuilder.setSpan(foregroundColorSpan, 3, 3 + String.valueOf(item.getAmount()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tvRfidCount.setText(spannableBuilder);
            holder.relAccept.setVisibility(View.VISIBLE);
            // Set on each bind so a reused button carries the current position.
            holder.btnSureAccept.setOnClickListener(new StoreRfidClickListener(this, position));
        } else if (item.getReceiveStatus() == 1) {
            holder.tvApplyStatus.setText("");
            holder.imageLine.setVisibility(View.GONE);
            holder.relAccept.setVisibility(View.GONE);
            // The stock-in label is four characters plus a space, so the colored amount starts at
            // index 5.
            String s = "入库芯片 " + item.getAmount() + " 枚";
            SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(s);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#04CAA8"));
            spannableBuilder.setSpan(foregroundColorSpan, 5, 5 + String.valueOf(item.getAmount()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tvRfidCount.setText(spannableBuilder);
        }
        // Set for every status; this adapter never changes the visibility of this view.
        holder.tvRfidDes.setText("芯片:" + item.getRfidstart() + " 至 " + item.getRfidend());
        return convertView;
    }

    /**
     * 按钮的监听
     */
    public void setBtnClick(BtnClick btnClick) {
        this.btnClick = btnClick;
    }

    /**
     * Replaces the list without notifying; the caller must call notifyDataSetChanged to refresh
     * the rows.
     */
    public void setItems(List<RfidStoreItem> items) {
        this.items = items;
    }

    /**
     * Callback that takes a row position; setBtnClick stores it in btnClick.
     */
    public interface BtnClick {
        void onBtnClick(int position);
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
}
