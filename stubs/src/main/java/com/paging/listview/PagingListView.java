/*
 * Stand-in for the android-pagingListView library (not served): a ListView that asks its
 * Pagingable for more rows once the last row scrolls into view, as long as more items are
 * expected and no load is already running. A "加载中…" footer shows while loading. The app fills
 * its own adapter, and setHasMoreItems, called after each page, also ends the loading state.
 */
package com.paging.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

public class PagingListView extends ListView {

    /** Told when the list reached its end and the next page should be fetched. */
    public interface Pagingable {
        void onLoadMoreItems();
    }

    private final TextView loadingFooter;
    private Pagingable pagingable;
    private boolean hasMoreItems;
    private boolean loading;

    public PagingListView(Context context) {
        this(context, null);
    }

    public PagingListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public PagingListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        loadingFooter = new TextView(context);
        loadingFooter.setText("加载中…");
        loadingFooter.setGravity(Gravity.CENTER);
        loadingFooter.setPadding(pad, pad, pad, pad);
        super.setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisible, int visibleCount, int totalCount) {
                if (totalCount > 0 && firstVisible + visibleCount >= totalCount && canLoadMore()) {
                    // Runs after the current layout pass, not inside it, since loading changes the list.
                    post(PagingListView.this::loadMoreIfNeeded);
                }
            }
        });
    }

    public void setPagingableListener(Pagingable pagingable) {
        this.pagingable = pagingable;
    }

    /** Whether another page may follow; also marks the current load (if any) as finished. */
    public void setHasMoreItems(boolean hasMoreItems) {
        this.hasMoreItems = hasMoreItems;
        setLoading(false);
    }

    private boolean canLoadMore() {
        return pagingable != null && hasMoreItems && !loading;
    }

    private void loadMoreIfNeeded() {
        if (canLoadMore() && getCount() > 0 && getLastVisiblePosition() >= getCount() - 1) {
            setLoading(true);
            pagingable.onLoadMoreItems();
        }
    }

    private void setLoading(boolean loading) {
        if (this.loading == loading) {
            return;
        }
        this.loading = loading;
        if (loading) {
            addFooterView(loadingFooter, null, false);
        } else {
            removeFooterView(loadingFooter);
        }
    }
}
