/*
 * Debounced click handler on the close view; it calls hide, which slides the page back out.
 */
package com.ralbenex.auto.ui.page;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class HideClickListener extends DebouncingOnClickListener {
  final PageEdit$$ViewBinder binder;
  final PageEdit page;

  HideClickListener(PageEdit$$ViewBinder binder, PageEdit page) {
    this.binder = binder;
    this.page = page;
  }

  @Override
  public final void doClick(View view) {
    page.hide();
  }
}
