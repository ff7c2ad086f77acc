package com.jalrimex.hospital.animal.common.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.widget.GridView;
import android.widget.ListAdapter;

/**
 * Shows its adapter's items side by side in one row (a grid with one column per item), with the
 * AdapterView's item clicks.
 */
public class HorizontalListView extends GridView {
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            // With no items the grid still gets one column.
            setNumColumns(Math.max(1, getAdapter().getCount()));
        }
    };

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setStretchMode(NO_STRETCH);
        // 80dp per column: at density 2.0 that is 160px.
        setColumnWidth((int) (80 * getResources().getDisplayMetrics().density));
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        // The adapter must not be null.
        adapter.registerDataSetObserver(observer);
        // Set now, because the observer fires only on later changes.
        setNumColumns(Math.max(1, adapter.getCount()));
    }
}
