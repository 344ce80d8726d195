/*
 * Hides the SearchBoxView's keyboard on any editor action, whatever the actionId or key event.
 */
package com.ralbenex.auto.widget;

import android.view.KeyEvent;
import android.widget.TextView;

final class SearchEditorActionListener implements TextView.OnEditorActionListener {

    SearchEditorActionListener(final SearchBoxView view) {
        this.view = view;
    }

    @Override
    public final boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
        this.view.hideKeyboard();
        // Returning true marks the action as consumed.
        return true;
    }

    final SearchBoxView view;
}
