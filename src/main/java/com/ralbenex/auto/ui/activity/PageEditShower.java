/*
 * Runnable that creates the edit page once, makes the activity its spring progress listener and
 * adds it to the root view; later runs find the field set and skip.
 */
package com.ralbenex.auto.ui.activity;

import com.ralbenex.auto.ui.page.PageEdit;

final class PageEditShower implements Runnable {
  final MainActivity activity;

  PageEditShower(MainActivity mainActivity) {
    activity = mainActivity;
  }

  @Override public final void run() {
    if (activity.pageEdit == null) {
      activity.pageEdit = new PageEdit(activity);
      activity.pageEdit.setOnSpringProgressUpdateListener(activity);
      activity.rootView.addView(activity.pageEdit);
    }
  }
}
