package com.jalrimex.hospital.animal.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The round floating button of the list screens (e.g. the scan button); its image comes from the
 * layout.
 */
public class CircleButton extends AppCompatImageView {
    public CircleButton(Context context) {
        super(context);
    }

    public CircleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
