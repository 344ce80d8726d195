package com.ralbenex.auto.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A ListView that draws the section header of its top rows pinned at its top, until the next
 * section pushes it up. The adapter is a PinnedSectionAdapter; positions here are list positions,
 * header views included.
 */
public class PinnedSectionListView extends ListView {

    /**
     * The listener set through setOnScrollListener. The pinning listener hands each event on to it.
     */
    AbsListView.OnScrollListener delegateScrollListener;

    private final DataSetObserver dataSetObserver = new PinnedSectionDataObserver(this);

    /**
     * The pinned section, or null. A hidden one is kept to reuse its view.
     */
    private PinnedSectionItemInfo pinnedSection;
    private PinnedSectionItemInfo recycledSection;

    /**
     * Zero, or negative while the next section overlaps the pinned one.
     */
    private int translateY;

    public PinnedSectionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnScrollListener(new PinnedSectionScrollListener(this));
    }

    static boolean isPinnedViewType(ListAdapter adapter, int viewType) {
        if (adapter instanceof HeaderViewListAdapter) {
            adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        return ((PinnedSectionAdapter) adapter).isItemViewTypePinned(viewType);
    }

    /**
     * Pins the section at the given position over the visible rows first..first+count-1.
     */
    void showPinnedSection(int section, int first, int count) {
        // A single visible row needs no pinned copy.
        if (count < 2) {
            hidePinnedSection();
            return;
        }
        if (pinnedSection != null && pinnedSection.position != section) {
            hidePinnedSection();
        }
        if (pinnedSection == null) {
            createPinnedSection(section);
        }

        translateY = 0;
        ListAdapter adapter = getAdapter();
        int end = Math.min(first + count, adapter.getCount());
        for (int position = section + 1; position < end; position++) {
            if (isPinnedViewType(adapter, adapter.getItemViewType(position))) {
                View next = getChildAt(position - first);
                if (next != null) {
                    translateY = Math.min(0,
                            next.getTop() - getPaddingTop() - pinnedSection.view.getBottom());
                }
                break;
            }
        }
    }

    void hidePinnedSection() {
        if (pinnedSection != null) {
            recycledSection = pinnedSection;
            pinnedSection = null;
        }
    }

    /**
     * The nearest section at or above the position, or -1 when there is none.
     */
    int findSectionPosition(int from) {
        ListAdapter adapter = getAdapter();
        // After a data change the position may lie past the end.
        if (from >= adapter.getCount()) {
            return -1;
        }
        for (int position = from; position >= 0; position--) {
            if (isPinnedViewType(adapter, adapter.getItemViewType(position))) {
                return position;
            }
        }
        return -1;
    }

    /**
     * Builds the pinned section again for the rows now visible.
     */
    void refreshPinnedSection() {
        hidePinnedSection();
        ListAdapter adapter = getAdapter();
        if (adapter != null && adapter.getCount() > 0) {
            int first = getFirstVisiblePosition();
            int section = findSectionPosition(first);
            if (section >= 0) {
                showPinnedSection(section, first, getLastVisiblePosition() - first + 1);
            }
        }
    }

    private void createPinnedSection(int position) {
        PinnedSectionItemInfo section = recycledSection != null
                ? recycledSection : new PinnedSectionItemInfo();
        recycledSection = null;
        View view = getAdapter().getView(position, section.view, this);
        // Measured to the list's inner width and laid out at 0,0; dispatchDraw places it.
        int widthSpec = MeasureSpec.makeMeasureSpec(
                Math.max(0, getWidth() - getListPaddingLeft() - getListPaddingRight()),
                MeasureSpec.EXACTLY);
        int heightSpec = MeasureSpec.makeMeasureSpec(
                Math.max(0, getHeight() - getListPaddingTop() - getListPaddingBottom()),
                MeasureSpec.AT_MOST);
        view.measure(widthSpec, heightSpec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        section.view = view;
        section.position = position;
        section.id = getAdapter().getItemId(position);
        pinnedSection = section;
    }

    @Override
    public void setOnScrollListener(AbsListView.OnScrollListener listener) {
        delegateScrollListener = listener;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        ListAdapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            oldAdapter.unregisterDataSetObserver(dataSetObserver);
        }
        if (adapter != null) {
            adapter.registerDataSetObserver(dataSetObserver);
        }
        hidePinnedSection();
        super.setAdapter(adapter);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
        // The restored rows are laid out later, so the pinned section follows them then.
        post(new PinnedSectionRunnable(this));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // A pinned view measured before the list had its width is built again.
        if (pinnedSection != null && pinnedSection.view.getWidth()
                != Math.max(0, getWidth() - getListPaddingLeft() - getListPaddingRight())) {
            refreshPinnedSection();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (pinnedSection != null) {
            View view = pinnedSection.view;
            int left = getListPaddingLeft();
            int top = getListPaddingTop();
            canvas.save();
            // Clipped at the list's top, so a pushed-up section slides out under it.
            canvas.clipRect(left, top, left + view.getWidth(), top + view.getHeight());
            canvas.translate(left, top + translateY);
            drawChild(canvas, view, getDrawingTime());
            canvas.restore();
        }
    }
}
