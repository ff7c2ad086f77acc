/*
 * Draws section headers for a RecyclerView of Type items, grouped by the first character of
 * getPy(). getItemOffsets reserves a header-high gap above each item whose initial differs from
 * the one before it. onDraw paints a grey band with that initial into the gap. onDrawOver paints a
 * sticky header for the first visible item on top of the list. All three read the same items list
 * by layout position, so that list must match the adapter's rows in order and count.
 */
package com.jalrimex.hospital.animal.framework.animalsearch;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrimex.hospital.animal.data.entity.Type;

import java.util.List;

public class PinyinSectionDecoration extends RecyclerView.ItemDecoration {

    /**
     * Kept by reference, so changes the caller makes to this list show up on the next layout and
     * draw.
     */
    private List<Type> items;

    //背景颜色
    private static int backgroundColor = Color.parseColor("#FFDFDFDF");
    //文字颜色
    private static int textColor = Color.parseColor("#FF000000");
    //标签的高度
    private int headerHeight;
    //画笔
    private Paint paint;
    //bound
    private Rect textBounds;
    //标签字体大小
    private static int textSize;

    public PinyinSectionDecoration(Context context, List<Type> items) {
        super();
        this.items = items;
        paint = new Paint();
        textBounds = new Rect();
        // 30dp converted to pixels for the current screen, e.g. 60 px at density 2.0. This one
        // value sizes the reserved gap and every painted band.
        headerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30,
                context.getResources().getDisplayMetrics());

        textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, context
                .getResources().getDisplayMetrics());
        paint.setTextSize(textSize);
        //抗锯齿
        paint.setAntiAlias(true);
    }


    /**
     * 方法描述：getItemOffsets 所有的Item的偏移量
     *
     * @see RecyclerView.ItemDecoration#getItemOffsets(Rect, View, RecyclerView,
     * RecyclerView.State)
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // getViewLayoutPosition() gives the position used to index items; a value of -1 means the
        // view has no position and gets no offset.
        int pos = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        if (pos > -1) {
            // The first item always starts a section, since there is no earlier item to compare.
            if (pos == 0) {
                outRect.set(0, headerHeight, 0, 0);
            } else {

                // Only the first characters are compared. For example, "bai" after "ai" gets a
                // gap, while "bo" after "bai" gets none.
                if (items.get(pos).getPy().substring(0, 1) != null && !items.get(pos).getPy().substring(0, 1).equals(items.get(pos - 1).getPy().substring(0, 1))) {
                    outRect.set(0, headerHeight, 0, 0);
                } else {
                    outRect.set(0, 0, 0, 0);
                }


            }
        }
    }

    /**
     * 方法描述：onDraw 所有Item的Draw
     *
     * @see RecyclerView.ItemDecoration#onDraw(Canvas, RecyclerView,
     * RecyclerView.State)
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int position = params.getViewLayoutPosition();

            if (position > -1) {
                if (position == 0) {
                    drawSectionHeader(c, left, right, child, params, position);
                } else {

                    // prepy stays null when the previous py is null or empty. In that case
                    // equals(null) is false, so the current item gets a header.
                    String prepy = null;
                    String str = items.get(position).getPy();
                    if (items.get(position - 1).getPy() != null && items.get(position - 1).getPy().length() >= 1) {
                        prepy = items.get(position - 1).getPy().substring(0, 1);
                    }
                    // Items whose own py is null or empty get no header drawn.
                    if (str != null && str.length() >= 1) {
                        if (!items.get(position).getPy().substring(0, 1).equals(prepy)) {
                            drawSectionHeader(c, left, right, child, params, position);
                        }
                    }
                }
            }
        }
    }

    /**
     * 方法描述：drawSectionHeader 头部绘制函数
     *
     * @param left       左
     * @param right      右
     * @param child      当前的itemView
     * @param lp         itemView的布局
     * @param adapterPos 适配器位置
     */
    private void drawSectionHeader(Canvas c, int left, int right, View child, RecyclerView.LayoutParams lp, int adapterPos) {
        paint.setColor(backgroundColor);
        // The band fills exactly the gap getItemOffsets reserved: from headerHeight above the
        // child's top margin down to that margin.
        c.drawRect(left, child.getTop() - lp.topMargin - headerHeight, right,
                child.getTop() - lp.topMargin, paint);
        paint.setColor(textColor);
        String py = items.get(adapterPos).getPy().substring(0, 1);
        // A "#" initial is shown as the label 常见品种 instead of the bare sign.
        if (py.equals("#"))
            py = "常见品种";
        paint.getTextBounds(py, 0, py.length(), textBounds);

        // The baseline is centred in the band. With a 60 px header and 30 px text bounds, it sits
        // 15 px above the item's top, so the text spans 15 to 45 px above it.
        c.drawText(py, child.getPaddingLeft(), child.getTop() - lp.topMargin
                - (headerHeight / 2 - textBounds.height() / 2), paint);
    }

    /**
     * 方法描述：onDrawOver 更靠前的绘制顶部
     *
     * @see RecyclerView.ItemDecoration#onDrawOver(Canvas, RecyclerView,
     * RecyclerView.State)
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The layout manager must be a LinearLayoutManager; any other kind makes this cast throw.
        final int position = ((LinearLayoutManager) parent.getLayoutManager())
                .findFirstVisibleItemPosition();
        // -1 means no item is visible, e.g. an empty list, so nothing is drawn.
        if (position == -1)
            return;
        //获得 当前item 对应的首字母
        String py = items.get(position).getPy().substring(0, 1);
        //获得对应当前itemView
        final View child = parent.findViewHolderForLayoutPosition(position).itemView;
        //判定绘制condition
        boolean flag = false;

        // The sticky header is pushed up only when the next item starts a new section and the
        // first visible item's bottom has risen above headerHeight.
        int i = position + 1;
        if (i < items.size()) {
            if (py != null && !py.equals(items.get(position + 1).getPy().substring(0, 1))) {
                if (child.getHeight() + child.getTop() < headerHeight) {
                    c.save();
                    flag = true;
                    // Example: with a 60 px header, a child top of -40 and a height of 80 give a
                    // bottom of 40. The canvas moves up 20 px, so the next section appears to push
                    // this header out.
                    c.translate(0, child.getHeight() + child.getTop() - headerHeight);
                }
            }
        }

        paint.setColor(backgroundColor);
        // Because it is drawn in onDrawOver, this band covers the items instead of sitting under
        // them.
        c.drawRect(parent.getPaddingLeft(), parent.getPaddingTop(), parent.getRight() - parent.getPaddingRight(), parent.getPaddingTop()
                + headerHeight, paint);
        paint.setColor(textColor);
        if (py.equals("#"))
            py = "常见品种";
        paint.getTextBounds(py, 0, py.length(), textBounds);

        c.drawText(py, child.getPaddingLeft(), parent.getPaddingTop() + headerHeight - (headerHeight / 2 - textBounds.height() / 2), paint);
        // restore runs only when save ran, which keeps the canvas save stack balanced.
        if (flag) {
            c.restore();
        }
    }

}
