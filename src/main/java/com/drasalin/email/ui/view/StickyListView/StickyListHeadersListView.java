/*
 * Shows a ListView of the adapter's rows and pins a header above it while the list scrolls.
 * HeaderRowAdapter wraps each row in a Row and adds the group header to the first row of each
 * group, using isGroupStart. On every scroll, updateStickyHeader asks the adapter for the header
 * of the first visible row and shows it in stickyHolder, which sits above the list. stickyHeaderId
 * records which group the pinned view is bound to; it is reset whenever the adapter or its data
 * changes.
 */
package com.drasalin.email.ui.view.StickyListView;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

/**
 * A list whose rows are grouped by the adapter's header ids: the first row of each group carries
 * the group's header above it, and while the list scrolls the header of the topmost group stays
 * pinned at the top. Where the parent leaves the height open (a ScrollView), the list is as tall
 * as all its rows.
 */
public class StickyListHeadersListView extends FrameLayout {

    private ListView list;
    private FrameLayout stickyHolder;
    /**
     * The pinned view is passed back to getHeaderView as its convertView, so one view can be
     * rebound again and again.
     */
    private View stickyHeader;
    /**
     * Long.MIN_VALUE means no header has been bound yet, so the next update always asks the
     * adapter for a header view.
     */
    private long stickyHeaderId = Long.MIN_VALUE;
    private StickyAdapter adapter;

    public StickyListHeadersListView(Context context) {
        this(context, null);
    }

    public StickyListHeadersListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickyListHeadersListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        stickyHolder = new FrameLayout(context);
        list = new ListView(context);
        list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Runs for every scroll step, so the pinned header follows whichever group is
                // currently at the top.
                updateStickyHeader();
            }
        });
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // FrameLayout draws its children in the order they were added, so the holder, added
        // second, is drawn over the list.
        addView(stickyHolder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setAdapter(StickyAdapter adapter) {
        this.adapter = adapter;
        // Forces the next update to rebind the header even if the new adapter uses the same ids as
        // the old one.
        stickyHeaderId = Long.MIN_VALUE;
        list.setAdapter(adapter == null ? null : new HeaderRowAdapter(adapter));
        updateStickyHeader();
    }

    public StickyAdapter getAdapter() {
        return adapter;
    }

    public void setDividerHeight(int height) {
        list.setDividerHeight(height);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A ScrollView measures its child with UNSPECIFIED. Turning that into AT_MOST with a very
        // large bound makes the ListView measure every row and take their total height. The shift
        // keeps the size inside the bits a MeasureSpec has room for.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    boolean isGroupStart(int position) {
        // Compares each row's id with the row above it. For example, ids 5, 5, 7 make positions 0
        // and 2 group starts.
        return position == 0 || adapter.getHeaderId(position) != adapter.getHeaderId(position - 1);
    }

    /** Pins the header of the topmost visible group, once the list has scrolled past its top. */
    private void updateStickyHeader() {
        int first = list.getFirstVisiblePosition();
        View firstChild = list.getChildAt(0);
        // Scrolled means that the first visible row is not row 0, or that row 0 has moved partly
        // above the top. Before that, row 0 shows its own header and a pinned copy would cover it.
        boolean scrolled = first > 0 || (firstChild != null && firstChild.getTop() < 0);
        if (adapter == null || adapter.getCount() == 0 || !scrolled || first >= adapter.getCount()) {
            stickyHolder.setVisibility(GONE);
            return;
        }
        long headerId = adapter.getHeaderId(first);
        // The adapter is asked for a header only when the group changes or nothing is pinned yet,
        // so the view is not rebound on every scroll pixel.
        if (headerId != stickyHeaderId || stickyHeader == null) {
            View header = adapter.getHeaderView(first, stickyHeader, stickyHolder);
            if (header != stickyHeader) {
                stickyHolder.removeAllViews();
                // A view can have only one parent, so a header the adapter returns while it is
                // still attached elsewhere is detached first.
                if (header.getParent() instanceof ViewGroup) {
                    ((ViewGroup) header.getParent()).removeView(header);
                }
                stickyHolder.addView(header);
                stickyHeader = header;
            }
            stickyHeaderId = headerId;
        }
        stickyHolder.setVisibility(VISIBLE);
    }

    /** A list row: the group header (first row of a group only) above the adapter's row. */
    static class Row extends LinearLayout {
        View header;
        View item;

        Row(Context context) {
            super(context);
            setOrientation(VERTICAL);
        }
    }

    /** Shows the adapter's rows with the group headers added to the first row of each group. */
    class HeaderRowAdapter extends BaseAdapter {
        private final StickyAdapter adapter;

        HeaderRowAdapter(StickyAdapter adapter) {
            this.adapter = adapter;
            // Forwards the wrapped adapter's data changes to the ListView.
            adapter.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    // Data may change without the header ids changing, so the pinned header is
                    // made to rebind on the next update.
                    stickyHeaderId = Long.MIN_VALUE;
                    notifyDataSetChanged();
                }

                @Override
                public void onInvalidated() {
                    notifyDataSetInvalidated();
                }
            });
        }

        @Override
        public int getCount() {
            return adapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return adapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return adapter.getItemId(position);
        }

        @Override
        public int getItemViewType(int position) {
            // Passing the wrapped adapter's types through lets the ListView hand back Rows whose
            // item view has the same type as the new position, so row.item can be reused as
            // convertView.
            return adapter.getItemViewType(position);
        }

        @Override
        public int getViewTypeCount() {
            return adapter.getViewTypeCount();
        }

        @Override
        public boolean isEnabled(int position) {
            return adapter.isEnabled(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Row row = convertView instanceof Row ? (Row) convertView : new Row(parent.getContext());
            // A recycled row may still hold a header from an earlier group start, so the row is
            // emptied first and its children are added again in order.
            row.removeAllViews();
            row.item = adapter.getView(position, row.item, row);
            if (isGroupStart(position)) {
                row.header = adapter.getHeaderView(position, row.header, row);
                row.addView(row.header);
            }
            row.addView(row.item);
            return row;
        }
    }
}
