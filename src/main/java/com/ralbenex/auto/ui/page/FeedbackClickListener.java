/*
 * Debounced click handler on the feedback view; it calls the page's feedback method, which starts
 * the feedback intent.
 */
package com.ralbenex.auto.ui.page;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class FeedbackClickListener extends DebouncingOnClickListener {
  final PageEdit$$ViewBinder binder;
  final PageEdit page;

  FeedbackClickListener(PageEdit$$ViewBinder binder, PageEdit page) {
    this.binder = binder;
    this.page = page;
  }

  @Override
  public final void doClick(View view) {
    page.feedback();
  }
}
