/*
 * Grid view that measures to the full height of all its rows rather than a scrolling window, so an
 * enclosing scroll container does the scrolling.
 */
package com.jalrimex.hospital.animal.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 解决gridview嵌套scrollview间距的问题
 */
public class MyGridView extends GridView{
    public MyGridView(Context context) {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attrs){
        super(context,attrs);
    }

    public MyGridView(Context context, AttributeSet attrs, int defStyle){
        super(context,attrs,defStyle);
    }

    @Override

    /**

     支持ScrollView嵌套显示GridView（高度全部展开）
     */
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
        // The size is shifted right by two to keep it inside the bits MeasureSpec leaves below its
        // two mode bits; with AT_MOST this huge limit lets GridView take its whole content height.
        int expandSpec =  MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE>>2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);

    }
}
