/*
 * Draws letter headers in a region list without adding adapter rows. getItemOffsets reserves a
 * strip above each group's first item, and onDraw paints that strip behind the visible children. A
 * group is a run of adjacent regions that share the first letter of getPy, so each letter gets one
 * header only if the list is sorted by pinyin.
 */
package com.jalrimex.hospital.animal.framework.search;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrimex.hospital.animal.data.entity.Region;

import java.util.List;

/**
 * Puts a header with the pinyin initial above the first region of each letter.
 */
class RegionItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Must hold the same items in the same order as the adapter, because adapter positions index
     * into this list.
     */
    private final List<Region> regions;
    private final int headerHeight;
    private final Paint background = new Paint();
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);

    RegionItemDecoration(Context context, List<Region> regions) {
        this.regions = regions;
        float density = context.getResources().getDisplayMetrics().density;
        // 28 dp converted to pixels; for example, a density of 3 gives 84 px.
        headerHeight = (int) (28 * density);
        background.setColor(0xFFEEEEEE);
        text.setColor(0xFF333333);
        text.setTextSize(14 * density);
    }

    private String letter(int position) {
        // An empty pinyin string makes substring throw. The letter is upper-cased, so "b" and "B"
        // fall into one group.
        return regions.get(position).getPy().substring(0, 1).toUpperCase();
    }

    private boolean startsGroup(int position) {
        // Position 0 always starts a group; after that, a header appears only where the letter
        // changes. For example, pinyin "a…", "b…", "b…" gives headers above positions 0 and 1.
        return position == 0 || !letter(position).equals(letter(position - 1));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Skips views that have no adapter position and positions beyond the list this decoration
        // holds.
        if (position != RecyclerView.NO_POSITION && position < regions.size() && startsGroup(position)) {
            outRect.set(0, headerHeight, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION && position < regions.size() && startsGroup(position)) {
                // The header fills the offset space above the child, from its top minus
                // headerHeight down to its top.
                int bottom = child.getTop();
                c.drawRect(parent.getPaddingLeft(), bottom - headerHeight, parent.getWidth() - parent.getPaddingRight(), bottom, background);
                // The text is inset from the left by half a header height, and its baseline sits
                // one third of the header height above the child's top.
                c.drawText(letter(position), parent.getPaddingLeft() + headerHeight / 2f, bottom - headerHeight / 3f, text);
            }
        }
    }
}
