package com.ralbenex.auto.widget.animation.loading;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * A loading animation of five items that grow and shrink in turn: bars for indicator 19, dots for
 * any other indicator. It redraws itself while it is drawn, so a hidden view stops animating.
 */
public class LoadingIndicatorView extends View {
  /**
   * The bars that BaseFragment's overlay asks for.
   */
  public static final int LINE_SCALE = 19;
  private static final int COUNT = 5;
  private static final long PERIOD = 750L;

  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private int indicator = LINE_SCALE;

  public LoadingIndicatorView(Context context) {
    this(context, null);
  }

  public LoadingIndicatorView(Context context, AttributeSet attrs) {
    super(context, attrs);
    paint.setColor(Color.GRAY);
  }

  public void setIndicator(int indicator) {
    this.indicator = indicator;
    invalidate();
  }

  public void setIndicatorColor(int color) {
    paint.setColor(color);
    invalidate();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 45,
            getResources().getDisplayMetrics());
    setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    float cell = (float) getWidth() / COUNT;
    float centerY = getHeight() / 2f;
    float phase = (SystemClock.uptimeMillis() % PERIOD) / (float) PERIOD;
    for (int i = 0; i < COUNT; i++) {
      // Each item runs a fifth of a period behind its left neighbour; scale goes 0.3 to 1.
      float scale = 0.3f + 0.7f * (float) Math.abs(Math.sin(Math.PI * (phase - i / (float) COUNT)));
      float centerX = cell * (i + 0.5f);
      if (indicator == LINE_SCALE) {
        float half = centerY * scale;
        canvas.drawRect(centerX - cell / 4, centerY - half, centerX + cell / 4, centerY + half, paint);
      } else {
        canvas.drawCircle(centerX, centerY, cell / 3 * scale, paint);
      }
    }
    postInvalidateDelayed(16);
  }
}
