/*
 * Forwards a row click to the adapter's item listener with the position captured at bind time. It
 * reads adapter.listener only when clicked, so whichever listener is set at that moment receives
 * the click.
 */
package com.jalrimex.hospital.animal.framework.search;

import android.view.View;

class ViewHolderClickListener implements View.OnClickListener {

    final RegionAdapter adapter;
    final RegionAdapter.RegionViewHolder holder;
    final int position;

    ViewHolderClickListener(RegionAdapter adapter, RegionAdapter.RegionViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemClick(holder.itemView, position);
    }
}
