package com.ralbenex.auto.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * Tints the system bars on KitKat, where a translucent bar shows a view drawn behind it. Each tint
 * view is added to the decor view, hidden, only when its bar is translucent.
 */
public final class StatusBarTinter {
  public boolean statusBarAvailable;
  public boolean navBarAvailable;
  public boolean statusBarTintEnabled;
  public View statusBarTintView;
  public View navBarTintView;

  public StatusBarTinter(Activity activity) {
    Window window = activity.getWindow();
    ViewGroup decorView = (ViewGroup) window.getDecorView();
    int flags = window.getAttributes().flags;
    int statusBarHeight = getBarHeight(activity.getResources(), "status_bar_height");
    int navBarHeight = getBarHeight(activity.getResources(), "navigation_bar_height");
    statusBarAvailable = (flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0;
    navBarAvailable = (flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION) != 0
            && navBarHeight > 0;
    if (statusBarAvailable) {
      statusBarTintView = addTintView(activity, decorView, statusBarHeight, Gravity.TOP);
    }
    if (navBarAvailable) {
      navBarTintView = addTintView(activity, decorView, navBarHeight, Gravity.BOTTOM);
    }
  }

  private static View addTintView(Activity activity, ViewGroup decorView, int height, int gravity) {
    View view = new View(activity);
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, height);
    params.gravity = gravity;
    view.setLayoutParams(params);
    view.setVisibility(View.GONE);
    decorView.addView(view);
    return view;
  }

  /**
   * The platform's own dimen, or 0 where the platform has none.
   */
  private static int getBarHeight(Resources res, String name) {
    int id = res.getIdentifier(name, "dimen", "android");
    return id > 0 ? res.getDimensionPixelSize(id) : 0;
  }
}
