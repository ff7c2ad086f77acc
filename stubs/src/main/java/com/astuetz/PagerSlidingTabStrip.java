/*
 * Stand-in for the PagerSlidingTabStrip library (not served for androidx): a horizontally
 * scrolling row of tabs, one per ViewPager page titled with the adapter's getPageTitle.
 * Tapping a tab selects its page; a coloured line under the tabs follows the pager's scroll.
 */
package com.astuetz;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class PagerSlidingTabStrip extends HorizontalScrollView {

    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int indicatorHeight;
    private ViewPager pager;
    private int textColor = Color.DKGRAY;
    private int textSizePx;
    private int tabPadding;
    private boolean shouldExpand;
    private int currentPosition;
    private float currentOffset;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    /**
     * Unlike the library, this stub reads no pstsXxx layout attributes, so XML settings for the
     * indicator, underline, dividers or padding have no effect. Only the fixed values below and
     * the setters apply.
     */
    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // The indicator is 3dp here, while the library defaults to 8dp. No underline or dividers
        // are drawn, though the library draws both.
        indicatorHeight = (int) (3 * density);
        tabPadding = (int) (24 * density);
        textSizePx = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
        indicatorPaint.setColor(0xFF666666);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        if (pager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                currentPosition = position;
                currentOffset = positionOffset;
                scrollToTab(position, positionOffset);
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                if (currentOffset == 0) {  // a jump without scrolling, e.g. setCurrentItem(i, false)
                    currentPosition = position;
                    scrollToTab(position, 0);
                    invalidate();
                }
            }
        });
        currentPosition = pager.getCurrentItem();
        currentOffset = 0;
        buildTabs();
    }

    private void buildTabs() {
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            CharSequence title = adapter.getPageTitle(i);
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setFocusable(true);
            tab.setOnClickListener(v -> pager.setCurrentItem(position));
            tabsContainer.addView(tab);
        }
        styleTabs();
    }

    /**
     * Titles keep their case here. The library upper-cases tab text by default.
     */
    private void styleTabs() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            tab.setTextColor(textColor);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
            tab.setPadding(tabPadding, 0, tabPadding, 0);
            tab.setLayoutParams(shouldExpand
                    ? new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.MATCH_PARENT));
        }
        invalidate();
    }

    private void scrollToTab(int position, float offset) {
        View tab = tabsContainer.getChildAt(position);
        if (tab != null) {
            int x = tab.getLeft() + (int) (tab.getWidth() * offset);
            scrollTo(Math.max(0, x - getWidth() / 3), 0);  // keep the current tab in view
        }
    }

    public void setTextColor(int color) {
        textColor = color;
        styleTabs();
    }

    /** Tab text size in pixels. */
    public void setTextSize(int textSizePx) {
        this.textSizePx = textSizePx;
        styleTabs();
    }

    /** Horizontal padding of each tab, in pixels. */
    public void setTabPaddingLeftRight(int paddingPx) {
        tabPadding = paddingPx;
        styleTabs();
    }

    /** Whether the tabs share the strip's width equally instead of wrapping their titles. */
    public void setShouldExpand(boolean shouldExpand) {
        this.shouldExpand = shouldExpand;
        styleTabs();
    }

    public void setIndicatorColor(int color) {
        indicatorPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabsContainer.getChildAt(currentPosition);
        if (tab == null) {
            return;
        }
        float left = tab.getLeft();
        float right = tab.getRight();
        View next = tabsContainer.getChildAt(currentPosition + 1);
        if (next != null && currentOffset > 0) {  // slide between the current and next tab
            left += (next.getLeft() - left) * currentOffset;
            right += (next.getRight() - right) * currentOffset;
        }
        int bottom = getHeight();
        canvas.drawRect(left, bottom - indicatorHeight, right, bottom, indicatorPaint);
    }
}
