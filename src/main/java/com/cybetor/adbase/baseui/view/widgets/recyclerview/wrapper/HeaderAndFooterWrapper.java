/*
 * Adapter that shows fixed header views, then the wrapped adapter's rows, then fixed footer views.
 * Each header or footer gets its own view type, which getItemViewType hands out by position and
 * onCreateViewHolder maps back to the stored view; all other positions are shifted by the header
 * count and delegated to the inner adapter.
 */
package com.cybetor.adbase.baseui.view.widgets.recyclerview.wrapper;

import android.support.v4.util.SparseArrayCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * 给任意 RecyclerView.Adapter 加上头部和尾部的包装：头部在最前，尾部在最后，中间交给被包装的adapter
 */
public class HeaderAndFooterWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Header view types start here and footer types at 200000; the inner adapter's own view types
     * must stay outside these ranges, or onCreateViewHolder would return a fixed view instead of
     * asking the inner adapter.
     */
    private static final int BASE_ITEM_TYPE_HEADER = 100000;
    private static final int BASE_ITEM_TYPE_FOOTER = 200000;

    private SparseArrayCompat<View> headerViews = new SparseArrayCompat<>();
    private SparseArrayCompat<View> footerViews = new SparseArrayCompat<>();
    private RecyclerView.Adapter innerAdapter;

    public HeaderAndFooterWrapper(RecyclerView.Adapter adapter) {
        innerAdapter = adapter;
    }

    public void addHeaderView(View view) {
        // Keys are current size plus base, so they are consecutive in add order and keyAt(i)
        // returns the i-th added view.
        headerViews.put(headerViews.size() + BASE_ITEM_TYPE_HEADER, view);
    }

    public void addFootView(View view) {
        footerViews.put(footerViews.size() + BASE_ITEM_TYPE_FOOTER, view);
    }

    private int getRealItemCount() {
        return innerAdapter.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Example with 2 headers, 5 rows and 1 footer: positions 0 and 1 give 100000 and 100001,
        // positions 2 to 6 give the inner types of rows 0 to 4, and position 7 gives 200000.
        if (position < headerViews.size()) {
            return headerViews.keyAt(position);
        } else if (position >= headerViews.size() + getRealItemCount()) {
            return footerViews.keyAt(position - headerViews.size() - getRealItemCount());
        }
        return innerAdapter.getItemViewType(position - headerViews.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Headers are searched first with footers as the fallback; null means the type belongs to
        // the inner adapter.
        View fixedView = headerViews.get(viewType, footerViews.get(viewType));
        if (fixedView != null) {
            return new RecyclerView.ViewHolder(fixedView) {
            };
        }
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int realPosition = position - headerViews.size();
        // Header and footer holders are never bound; their views are shown as they were added.
        if (realPosition >= 0 && realPosition < getRealItemCount()) {
            innerAdapter.onBindViewHolder(holder, realPosition);
        }
    }

    @Override
    public int getItemCount() {
        return headerViews.size() + getRealItemCount() + footerViews.size();
    }
}
