/*
 * Animated progress bar that paints the whole view in a background color and then draws a filled
 * rectangle from the left edge out to the current percentage of the width. setProgress animates
 * that percentage over 500 ms through one reused ValueAnimator, whose
 * ProgressAnimatorUpdateListener sets progressRect.right and redraws. onSizeChanged supplies the
 * width and the rectangle's height, so until the first size change the width is 0 and the fill
 * stays empty.
 */
package com.ralbenex.auto.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.ralbenex.volume.free.R;

/**
 * description:
 *      简单的动画进度条
 */

public class VolumeProgressView extends View {

    private Context context;
    private Paint progressPaint = new Paint();
    private Paint backgroundPaint = new Paint();
    private int progress = 0;
    private ValueAnimator progressAnimator;

    public VolumeProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        progressPaint.setColor(ContextCompat.getColor(context, R.color.second));
        progressPaint.setStyle(Paint.Style.FILL);
        progressPaint.setAntiAlias(true);
        backgroundPaint.setColor(ContextCompat.getColor(context, R.color.divider));
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setAntiAlias(true);
    }

    /**
     * Caps values above 100 but passes lower ones through; for example, from 30, setProgress(150)
     * animates from 30 to 100.
     */
    public void setProgress(int progress) {
        int toProgress = progress > 100 ? 100 : progress;
        int fromProgress = this.progress;
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        if (progressAnimator == null) {
            progressAnimator = ValueAnimator.ofInt(fromProgress, toProgress);
            progressAnimator.setDuration(500);
            progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            progressAnimator.addUpdateListener(new ProgressAnimatorUpdateListener(this));
        } else {
            progressAnimator.setIntValues(fromProgress, toProgress);
        }
        progressAnimator.start();
        // The target is stored at once, so a later call starts from here even if this animation
        // was cancelled partway.
        this.progress = toProgress;
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, getWidth(), getHeight(), backgroundPaint);
        // progressRect's left, top and bottom come from onSizeChanged, and its right edge comes
        // from the animation.
        canvas.drawRect(progressRect, progressPaint);
    }

    int width;

    private int height;

    RectF progressRect = new RectF();

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        height = h;
        width = w;
        progressRect.left = 0;
        progressRect.top = 0;
        progressRect.bottom = h;
    }
}
