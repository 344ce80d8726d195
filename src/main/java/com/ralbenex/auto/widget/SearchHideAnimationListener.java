/*
 * Makes the SearchBoxView invisible once its hide animation ends; start and repeat events are
 * ignored.
 */
package com.ralbenex.auto.widget;

import android.view.View;
import android.view.animation.Animation;

final class SearchHideAnimationListener implements Animation.AnimationListener {

    SearchHideAnimationListener(final SearchBoxView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationStart(final Animation animation) {
    }

    @Override
    public final void onAnimationEnd(final Animation animation) {
        // INVISIBLE rather than GONE keeps the view's layout space, so the views around it do not
        // shift.
        this.view.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void onAnimationRepeat(final Animation animation) {
    }

    final SearchBoxView view;
}
