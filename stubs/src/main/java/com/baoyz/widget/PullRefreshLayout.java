/*
 * Stand-in for the PullRefreshLayout library (not served): a container around one scrolling
 * child. Pulling the child down while it is already at its top, past a threshold, starts a
 * refresh: the listener's onRefresh runs and a spinner shows until setRefreshing(false).
 */
package com.baoyz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class PullRefreshLayout extends FrameLayout {

    /** Told when the user pulled far enough to ask for fresh data. */
    public interface OnRefreshListener {
        void onRefresh();
    }

    private final ProgressBar indicator;
    private final int touchSlop;
    private final float threshold;  // pull distance (px, after damping) that triggers a refresh
    private final float maxPull;
    private OnRefreshListener listener;
    private boolean refreshing;
    private boolean dragging;
    private float downY;

    public PullRefreshLayout(Context context) {
        this(context, null);
    }

    public PullRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = 64 * density;
        maxPull = 120 * density;
        indicator = new ProgressBar(context);
        indicator.setIndeterminate(true);
        indicator.setVisibility(GONE);
        int size = (int) (36 * density);
        LayoutParams lp = new LayoutParams(size, size, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        lp.topMargin = (int) (12 * density);
        addView(indicator, lp);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        indicator.bringToFront();  // children from XML were added after it; keep it drawn on top
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    /** Shows or hides the refreshing indicator; does not call the listener. */
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        indicator.setVisibility(refreshing ? VISIBLE : GONE);
        if (refreshing) {
            indicator.bringToFront();
        }
    }

    private View target() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != indicator) {
                return child;
            }
        }
        return null;
    }

    private boolean canChildScrollUp() {
        View target = target();
        return target != null && target.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // a downward pull while the child is already at its top becomes ours
                if (isEnabled() && !refreshing && !canChildScrollUp() && ev.getY() - downY > touchSlop) {
                    dragging = true;
                    downY = ev.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View target = target();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (target != null && !refreshing) {
                    float pull = Math.max(0, (ev.getY() - downY) / 2);  // damped pull
                    target.setTranslationY(Math.min(pull, maxPull));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (target != null) {
                    boolean trigger = ev.getActionMasked() == MotionEvent.ACTION_UP
                            && target.getTranslationY() >= threshold;
                    target.animate().translationY(0).setDuration(200).start();
                    if (trigger && !refreshing) {
                        setRefreshing(true);
                        if (listener != null) {
                            listener.onRefresh();
                        }
                    }
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
