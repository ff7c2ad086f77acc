package com.jalrimex.hospital.animal.common.view.stickgrid;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

/**
 * A grid adapter whose items fall into sections: adjacent items with the same header id share one
 * header, drawn above them by StickyGridHeadersGridView.
 */
public interface StickyGridHeadersSimpleAdapter extends ListAdapter {
    /**
     * Adjacent positions that return the same id share one header; a change of id starts a new
     * section.
     */
    long getHeaderId(int position);

    View getHeaderView(int position, View convertView, ViewGroup parent);
}
