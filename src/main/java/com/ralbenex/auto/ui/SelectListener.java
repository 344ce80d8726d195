/*
 * Callback asking the host to switch pages; MainActivity passes the index to its pager.
 */
package com.ralbenex.auto.ui;

public interface SelectListener {
    void selectPage(int page);
}
