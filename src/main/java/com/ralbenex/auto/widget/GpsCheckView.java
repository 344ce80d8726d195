/*
 * Declares a FrameLayout that can be inflated from XML and only keeps the Context it was built
 * with in a public field.
 */
package com.ralbenex.auto.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class GpsCheckView extends FrameLayout {
  public Context context;

  public GpsCheckView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;

  }

}
