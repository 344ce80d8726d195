/*
 * Wires a SearchBoxView to its inflated layout. bind finds the required text field and stores it
 * in searchTextView, then attaches click listeners to the up and clear buttons that lead to
 * closeSearch and emptyText. unbind clears only the field reference and leaves the listeners on
 * the views.
 */
package com.ralbenex.auto.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.ralbenex.volume.free.R;

public class SearchBoxView$$ViewBinder implements ButterKnife.ViewBinder<SearchBoxView> {
  @Override public void bind(ButterKnife.Finder finder, SearchBoxView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.searchTextView, "field 'searchTextView'");
    target.searchTextView = finder.castView(view, R.id.searchTextView, "field 'searchTextView'");
    view = finder.findRequiredView(source, R.id.action_up_btn, "method 'closeSearch'");
    view.setOnClickListener(new SearchCloseClickListener(this, target));
    view = finder.findRequiredView(source, R.id.action_empty_btn, "method 'emptyText'");
    view.setOnClickListener(new SearchEmptyClickListener(this, target));
  }

  @Override public void unbind(SearchBoxView target) {
    target.searchTextView = null;
  }
}
