package com.ralbenex.auto.widget.component;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One page of the Wi-Fi guide: an image over a title and an intro, on a coloured background. The
 * setters return the page so that it can be built in one expression.
 */
public class WifiGuidePageView extends LinearLayout {
  private final ImageView imageView;
  private final TextView titleView;
  private final TextView introView;
  private int bgColor;

  public WifiGuidePageView(Context context) {
    super(context);
    setOrientation(VERTICAL);
    setGravity(Gravity.CENTER);
    int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32,
            getResources().getDisplayMetrics());
    setPadding(padding, padding, padding, padding);

    imageView = new ImageView(context);
    titleView = createText(context, 20);
    introView = createText(context, 14);
    titleView.setPadding(0, padding, 0, padding / 2);
    addView(imageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    addView(titleView);
    addView(introView);
  }

  private static TextView createText(Context context, int sizeSp) {
    TextView textView = new TextView(context);
    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
    textView.setTextColor(Color.WHITE);
    textView.setGravity(Gravity.CENTER);
    return textView;
  }

  public WifiGuidePageView setTitle(String title) {
    titleView.setText(title);
    return this;
  }

  public WifiGuidePageView setIntro(String intro) {
    introView.setText(intro);
    return this;
  }

  /**
   * @param colorRes a colour resource, resolved here and kept for getBgColor
   */
  public WifiGuidePageView setBgColor(int colorRes) {
    bgColor = ContextCompat.getColor(getContext(), colorRes);
    setBackgroundColor(bgColor);
    return this;
  }

  public WifiGuidePageView setImage(int drawableRes) {
    imageView.setImageResource(drawableRes);
    return this;
  }

  /**
   * The resolved background colour, 0 until setBgColor is called.
   */
  public int getBgColor() {
    return bgColor;
  }
}
