/*
 * Maps each animated percentage onto the right edge of the VolumeProgressView's progress
 * rectangle, then redraws.
 */
package com.ralbenex.auto.widget;

import android.animation.ValueAnimator;

final class ProgressAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    ProgressAnimatorUpdateListener(final VolumeProgressView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator animation) {
        int value = (Integer) animation.getAnimatedValue();

        // At 100 the edge is exactly the width; a width of 300 at value 40 gives 120.
        if (value == 100) {
            view.progressRect.right = view.width;
        } else {
            view.progressRect.right = (int) (view.width * value / 100f);
        }

        view.invalidate();
    }

    final VolumeProgressView view;
}
