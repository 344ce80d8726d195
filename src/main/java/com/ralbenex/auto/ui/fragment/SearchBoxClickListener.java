/*
 * Shows the fragment's search box with a fade-in when the bound view is clicked.
 */
package com.ralbenex.auto.ui.fragment;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.ralbenex.auto.widget.SearchBoxView;
import com.ralbenex.volume.free.R;

final class SearchBoxClickListener implements View.OnClickListener {
    final AppListFragment fragment;

    SearchBoxClickListener(AppListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        SearchBoxView searchBox = fragment.searchBox;
        searchBox.setVisibility(View.VISIBLE);
        // The animation is loaded from the box's own context on each click and starts as soon as
        // the box is made visible.
        searchBox.startAnimation(AnimationUtils.loadAnimation(searchBox.getContext(), R.anim.abc_fade_in));
    }
}
