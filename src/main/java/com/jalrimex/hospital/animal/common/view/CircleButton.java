package com.jalrimex.hospital.animal.common.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * A round button (the lists' floating scan button): a filled circle in the button's tint colour.
 */
public class CircleButton extends AppCompatButton {
    public CircleButton(Context context) {
        this(context, null);
    }

    public CircleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(getResources().getColor(com.jalrimex.hospital.animal.R.color.hos_main_nav, null));
        setBackground(circle);
    }
}
