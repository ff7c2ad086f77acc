package com.jalrimex.hospital.animal.common.view.stickgrid;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid whose sections start on a new row with their header: the header is drawn across its row
 * (from the row's first cell, the others stay empty), and the section's last row is filled up with
 * empty cells.
 */
public class StickyGridHeadersGridView extends GridView {
    private int columns; // set by GridView's constructor through setNumColumns, so no initializer

    public StickyGridHeadersGridView(Context context) {
        super(context);
        // Without this, a header wider than its cell would be clipped instead of drawn over the
        // empty cells beside it.
        setClipChildren(false);
    }

    public StickyGridHeadersGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipChildren(false);
    }

    /** The columns asked for (the layout's numColumns); sections are laid out on them. */
    @Override
    public void setNumColumns(int numColumns) {
        super.setNumColumns(numColumns);
        // Cells are laid out only when the adapter is set or its data changes, so a later change
        // here does not re-lay existing cells.
        columns = numColumns;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Only a StickyGridHeadersSimpleAdapter gets sections; any other adapter is shown as it
        // is.
        super.setAdapter(adapter instanceof StickyGridHeadersSimpleAdapter
                ? new SectionedAdapter((StickyGridHeadersSimpleAdapter) adapter) : adapter);
    }

    /** Cells: a header (-1 - item position), an item (its position) or an empty filler (null). */
    private class SectionedAdapter extends BaseAdapter {
        private final StickyGridHeadersSimpleAdapter items;
        private final List<Integer> cells = new ArrayList<>();

        SectionedAdapter(StickyGridHeadersSimpleAdapter items) {
            this.items = items;
            layoutCells();
            // Cells are rebuilt before the grid is notified, so the grid never reads a stale
            // count.
            items.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    layoutCells();
                    notifyDataSetChanged();
                }
            });
        }

        private void layoutCells() {
            // Zero or negative values (auto_fit is -1) are treated as one column.
            int columns = Math.max(1, StickyGridHeadersGridView.this.columns);
            cells.clear();
            for (int i = 0; i < items.getCount(); i++) {
                // A section starts wherever the header id differs from the previous item's. With 3
                // columns and items 0–4 under headers A,A,A,B,B, the cells are
                // H0,-,-,0,1,2,H3,-,-,3,4: 11 cells, and the final row is left unpadded.
                if (i == 0 || items.getHeaderId(i) != items.getHeaderId(i - 1)) {
                    while (cells.size() % columns != 0) cells.add(null);
                    // -1 - i keeps every header below zero (item 0's header is -1), apart from the
                    // item positions; it is decoded with -1 - cell.
                    cells.add(-1 - i);
                    while (cells.size() % columns != 0) cells.add(null);
                }
                cells.add(i);
            }
        }

        @Override
        public int getCount() {
            return cells.size();
        }

        @Override
        public Object getItem(int position) {
            Integer cell = cells.get(position);
            // Headers and fillers have no item behind them.
            return cell == null || cell < 0 ? null : items.getItem(cell);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            // The types are item 0, header 1 and filler 2, and must match getItemViewType, so a
            // recycled view only returns to a cell of its own kind.
            return 3;
        }

        @Override
        public int getItemViewType(int position) {
            Integer cell = cells.get(position);
            return cell == null ? 2 : cell < 0 ? 1 : 0;
        }

        @Override
        public boolean isEnabled(int position) {
            Integer cell = cells.get(position);
            // Only item cells take clicks.
            return cell != null && cell >= 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Integer cell = cells.get(position);
            if (cell == null) {
                View filler = convertView != null ? convertView : new Filler(parent.getContext());
                filler.forceLayout(); // a recycled filler takes the height of its new row
                return filler;
            }
            if (cell < 0) {
                // the header is drawn across its row: its cell does not clip it, nor does the grid
                FrameLayout holder = new FrameLayout(parent.getContext());
                holder.setClipChildren(false);
                // Headers are never recycled: a new holder is made each time and the header gets a
                // null convertView. Its width is the grid's inner width, so it spans the row.
                View header = items.getHeaderView(-1 - cell, null, holder);
                holder.addView(header, new FrameLayout.LayoutParams(
                        parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight(),
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                return holder;
            }
            // convertView here is always an earlier item view, thanks to the view types.
            return items.getView(cell, convertView, parent);
        }
    }

    /**
     * An empty cell as tall as the cell before it in its row: the grid puts the next row below a
     * row's last cell, so a flat filler there would pull the next row up over this one.
     */
    private static class Filler extends View {
        Filler(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            ViewGroup row = (ViewGroup) getParent();
            // A filler is added only while a row is unfinished, so it never starts a row and the
            // child before it is a cell of its own row. Its height is 0 while it has no parent.
            int index = row == null ? -1 : row.indexOfChild(this);
            setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
                    index > 0 ? row.getChildAt(index - 1).getMeasuredHeight() : 0);
        }
    }
}
