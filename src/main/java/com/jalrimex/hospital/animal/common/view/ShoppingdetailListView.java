/*
 * List view that measures to the height of all its rows, so a surrounding scroll container scrolls
 * the whole list instead of the list scrolling inside a fixed box.
 */
package com.jalrimex.hospital.animal.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * description: 为了合适的数据---listview必须全部展开
 */
public class ShoppingdetailListView extends ListView {
    public ShoppingdetailListView(Context context) {
        super(context);
    }

    @Override

    /**支持scrollview嵌套显示ListView（高度全部展开）*/
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
        // Same expand spec as MyGridView: the size is shifted by two to clear the mode bits, and
        // AT_MOST lets the list take its full height.
        int expandSpec =  MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE>>2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);

    }

    public ShoppingdetailListView(Context context,AttributeSet attrs) {
        super(context,attrs);
    }

    public ShoppingdetailListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs,defStyleAttr);
    }
}
