/*
 * Stand-in for the WaveSideBar library (not served): a vertical A–Z index drawn down the right
 * edge of the view. Touching or dragging over a letter reports that letter (once per change)
 * and highlights it until the finger lifts.
 */
package com.xp.wavesidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

public class WaveSideBar extends View {

    /** Told which index letter is under the finger. */
    public interface OnTouchLetterChangeListener {
        void onLetterChange(String letter);
    }

    private static final String[] LETTERS = {
            "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float barWidth;
    private OnTouchLetterChangeListener listener;
    private int current = -1;

    public WaveSideBar(Context context) {
        this(context, null);
    }

    public WaveSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        barWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
    }

    public void setOnTouchLetterChangeListener(OnTouchLetterChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // wrap_content is just the letter column; exact or match_parent sizes are kept
        int wanted = (int) Math.ceil(barWidth) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(wanted, widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    private float itemHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) LETTERS.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = itemHeight();
        float x = getWidth() - getPaddingRight() - barWidth / 2;
        Paint.FontMetrics fm = paint.getFontMetrics();
        float baselineOffset = (itemHeight - fm.ascent - fm.descent) / 2;
        for (int i = 0; i < LETTERS.length; i++) {
            boolean selected = i == current;
            if (selected) {  // a grey disc behind the touched letter
                paint.setColor(Color.GRAY);
                canvas.drawCircle(x, getPaddingTop() + itemHeight * (i + 0.5f),
                        Math.min(itemHeight, barWidth) / 2, paint);
            }
            paint.setColor(selected ? Color.WHITE : Color.GRAY);
            paint.setFakeBoldText(selected);
            canvas.drawText(LETTERS[i], x, getPaddingTop() + itemHeight * i + baselineOffset, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN && event.getX() < getWidth() - getPaddingRight() - barWidth) {
            return false;  // only touches on the letter column start a selection
        }
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float itemHeight = itemHeight();
                if (itemHeight <= 0) {
                    return true;
                }
                int index = (int) ((event.getY() - getPaddingTop()) / itemHeight);
                index = Math.max(0, Math.min(LETTERS.length - 1, index));
                if (index != current) {
                    current = index;
                    invalidate();
                    if (listener != null) {
                        listener.onLetterChange(LETTERS[index]);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                current = -1;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }
}
