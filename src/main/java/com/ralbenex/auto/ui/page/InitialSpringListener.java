/*
 * On the first global layout, parks the spring at 1 without animating, then unregisters itself so
 * it fires only once.
 */
package com.ralbenex.auto.ui.page;

import android.view.ViewTreeObserver;

final class InitialSpringListener implements ViewTreeObserver.OnGlobalLayoutListener {
  final PageEdit page;

  InitialSpringListener(PageEdit page) {
    this.page = page;
  }

  @Override
  public final void onGlobalLayout() {
    // This waits for layout because onSpringUpdate maps 1 to getWidth(), which is 0 before layout.
    page.spring.setCurrentValue(1).setAtRest();
    page.getViewTreeObserver().removeOnGlobalLayoutListener(this);
  }
}
