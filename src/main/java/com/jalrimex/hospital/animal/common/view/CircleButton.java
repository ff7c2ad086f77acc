package com.jalrimex.hospital.animal.common.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * A round button (the scan button of the lists): its background is an oval of its colour.
 */
public class CircleButton extends AppCompatButton {

    public CircleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The oval is set after super, so it replaces any background given in XML.
        GradientDrawable oval = new GradientDrawable();
        oval.setShape(GradientDrawable.OVAL);
        oval.setColor(getResources().getColor(com.jalrimex.hospital.animal.R.color.hos_main_nav));
        setBackground(oval);
        // Opaque white text, as ARGB.
        setTextColor(0xffffffff);
    }
}
