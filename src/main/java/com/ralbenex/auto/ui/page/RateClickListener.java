/*
 * Debounced click handler on the rate view; it calls toRate, which starts the rating intent.
 */
package com.ralbenex.auto.ui.page;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class RateClickListener extends DebouncingOnClickListener {
  final PageEdit$$ViewBinder binder;
  final PageEdit page;

  RateClickListener(PageEdit$$ViewBinder binder, PageEdit page) {
    this.binder = binder;
    this.page = page;
  }

  @Override
  public final void doClick(View view) {
    page.toRate();
  }
}
