/*
 * Passes each change of the search text on to the SearchBoxView's queryListener as onQueryChange,
 * if one is set.
 */
package com.ralbenex.auto.widget;

import android.text.Editable;
import android.text.TextWatcher;

final class SearchTextWatcher implements TextWatcher {

    SearchTextWatcher(final SearchBoxView view) {
        this.view = view;
    }

    @Override
    public final void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
    }

    @Override
    public final void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        if (this.view.queryListener != null) {
            // Receives the full new text after each edit; the listener's boolean result is
            // ignored.
            this.view.queryListener.onQueryChange(s.toString());
        }
    }

    @Override
    public final void afterTextChanged(final Editable s) {
    }

    final SearchBoxView view;
}
