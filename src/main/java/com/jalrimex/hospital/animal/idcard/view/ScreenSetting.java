/*
 * Draws four white corner brackets on top of an ImageView, such as a frame marking where a card
 * should sit. initDrawing reads the view size through getScreenSize and turns it into four margin
 * positions, which onDraw then uses. initDrawing runs in each constructor and on every invalidate
 * call. In a constructor the view has no size yet, so the margins stay 0 until a later invalidate,
 * such as the one made when the window gains focus, reads the laid-out size.
 */
package com.jalrimex.hospital.animal.idcard.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ScreenSetting extends ImageView{

    public ScreenSetting(Context context, AttributeSet attrs){
        super(context, attrs);
        this.context = context;
        initDrawing();
    }

    /**
     * Kept so initDrawing can look up the white colour resource, which it does on every call.
     */
    private Context context = null;
    //画笔
    private Paint paint = null;
    //左+右外的-，顶+底-
    private int marginLeft = 0, marginTop = 0, marginRight = 0, marginBottom = 0;
    //视图宽高
    private int viewWidth = 0, viewHeight = 0;

    /**
     * Uses integer division, so the margins are truncated. For a 1000x600 view, left is 20, right
     * is 980, top is 18 and bottom is 582.
     */
    private void initDrawing() {
        //屏蔽方向改变
        getScreenSize();
        paint = new Paint();
        //填充
        paint.setStyle(Paint.Style.FILL);
        //画笔颜色
        paint.setColor(context.getResources().getColor(android.R.color.white));
        //画笔粗细
        paint.setStrokeWidth(4);
        //各边距离
        marginLeft = viewWidth * 2 / 100;
        // Right and bottom are positions measured from the left and top edges, not distances from
        // the far edge.
        marginRight = viewWidth * 98 / 100;
        marginTop = viewHeight * 3 / 100;
        marginBottom = viewHeight * 97 / 100;
    }

    /**
     * Gaining focus is the point where the view has been laid out, so invalidate here makes
     * initDrawing see a real width and height.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        //获得焦点时重绘
        if (hasFocus)
            invalidate();
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Margins are recomputed before each redraw request, so a size change is picked up by the next
     * invalidate.
     */
    @Override
    public void invalidate() {
        initDrawing();
        super.invalidate();
    }

    private void getScreenSize() {
        //获取宽高，宽始终取较长的一边
        viewHeight = getHeight();
        viewWidth = getWidth();
        // The longer side is always used as the width, so a 600x1000 view gets the same margins as
        // a 1000x600 one.
        if (viewHeight > viewWidth) {
            int screenHeightTemp = viewHeight;
            viewHeight = viewWidth;
            viewWidth = screenHeightTemp;
        }
    }

    /**
     * With the 1000x600 margins, the top-left bracket runs along y=18 from x=17 to 60 and down
     * x=20 from y=18 to 72. The right brackets mirror this from x=983 back to 940.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //横线
        canvas.drawLine(marginLeft - 3, marginTop, marginLeft * 3, marginTop, paint);
        //竖线
        canvas.drawLine(marginLeft, marginTop, marginLeft, marginTop * 4, paint);
        //横线
        canvas.drawLine(marginLeft - 3, marginBottom, marginLeft * 3, marginBottom, paint);
        //竖线
        canvas.drawLine(marginLeft, marginBottom, marginLeft, marginBottom - marginTop * 3, paint);

        //横线
        canvas.drawLine(marginRight + 3, marginTop, marginRight - marginLeft * 2, marginTop, paint);
        //竖线
        canvas.drawLine(marginRight, marginTop, marginRight, marginTop * 4, paint);
        //横线
        canvas.drawLine(marginRight + 3, marginBottom, marginRight - marginLeft * 2, marginBottom, paint);
        //竖线
        canvas.drawLine(marginRight, marginBottom, marginRight, marginBottom - marginTop * 3, paint);
    }

    /**
     * Same setup as the XML constructor, for views created in code.
     */
    public ScreenSetting(Context context){
        super(context);
        this.context = context;
        initDrawing();
    }
}
