package com.ralbenex.auto.widget;

import android.widget.ListAdapter;

/**
 * List view adapter with pinned sections.
 * Only items whose {@link #getItemViewType(int)} returns true from {@link #isItemViewTypePinned(int)} are pinned.
 */
public interface PinnedSectionAdapter extends ListAdapter {
    /**
     * Receives a getItemViewType value, and true makes that type pinnable.
     */
    boolean isItemViewTypePinned(int viewType);
}
