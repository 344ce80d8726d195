package com.ralbenex.auto.widget;

import android.view.View;

/**
 * Wrapper class for pinned section view and its position in the list.
 */
final class PinnedSectionItemInfo {

	public View view;
	public int position;
	/**
	 * The section's adapter item id, kept alongside its position.
	 */
	public long id;
}
