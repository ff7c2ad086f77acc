/*
 * Wraps a screen's layout in a vertical container with the shared toolbar on top, and gathers the
 * toolbar's back, title, scan and deal views into a holder for the screen to wire. getContainer
 * returns the combined view for the screen to show.
 */
package com.jalrimex.hospital.animal.common;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.jalrimex.hospital.animal.R;

/**
 * Puts the shared toolbar above a screen's own layout.
 */
public class ToolBarHelper {
    private final LinearLayout container;
    private final Toolbar toolbar;
    private final ToolHolder holder;

    public ToolBarHelper(Activity activity, int layoutId) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        container = new LinearLayout(activity);
        container.setOrientation(LinearLayout.VERTICAL);
        // Inflated against the container to get its layout params but not attached, so it can be
        // added first and sit above the content.
        toolbar = (Toolbar) inflater.inflate(R.layout.toolbar, container, false);
        container.addView(toolbar);
        View content = inflater.inflate(layoutId, container, false);
        // Height 0 with weight 1 makes the content take all the height left below the toolbar,
        // whatever height its own layout asks for.
        container.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        holder = new ToolHolder(toolbar);
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public ToolHolder getHolder() {
        return holder;
    }

    public View getContainer() {
        return container;
    }

    /** The toolbar's own views. */
    public static class ToolHolder {
        public final View back;
        public final TextView toolbarTitle;
        public final View headScan;
        public final View headDeal;

        /**
         * A field is null when the toolbar layout lacks that id.
         */
        ToolHolder(View toolbar) {
            back = toolbar.findViewById(R.id.back);
            toolbarTitle = toolbar.findViewById(R.id.toolbarTitle);
            headScan = toolbar.findViewById(R.id.headScan);
            headDeal = toolbar.findViewById(R.id.headDeal);
        }
    }
}
