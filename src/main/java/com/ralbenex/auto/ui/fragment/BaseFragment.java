/*
 * Base for the app's fragments. It stores the host BaseActivity, takes a presenter from
 * getPresenter once the view exists, and drives it through the lifecycle: start on resume, stop on
 * pause, destroy with the view. It also owns a handler for posted work and a full-screen loading
 * overlay. The overlay and any pending posts belong to one view and are dropped in onDestroyView.
 */
package com.ralbenex.auto.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ralbenex.auto.contract.BasePresenter;
import com.ralbenex.auto.contract.PresenterHolder;
import com.ralbenex.auto.ui.activity.BaseActivity;
import com.ralbenex.auto.utils.SafeHandler;
import com.ralbenex.auto.widget.animation.loading.LoadingIndicatorView;
import com.ralbenex.volume.free.R;

public abstract class BaseFragment extends Fragment implements PresenterHolder {
    /**
     * Set in onAttach and used as the Context for the overlay views.
     */
    public BaseActivity activity;
    /**
     * Null until onViewCreated and may stay null, which each lifecycle hook checks.
     */
    protected BasePresenter presenter;
    private FrameLayout loadingContainer;
    private LoadingIndicatorView loadingView;
    private ViewGroup rootView;
    /**
     * Its message callback ignores every message, so the handler serves only post and postDelayed.
     */
    private SafeHandler handler = new SafeHandler(new EmptyMessageCallback(this));

    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast fails unless the hosting activity is a BaseActivity.
        this.activity = (BaseActivity) activity;
        setHasOptionsMenu(true);
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = getPresenter();
        // The root must be a ViewGroup, because showLoading adds the overlay to it.
        rootView = (ViewGroup) view;
    }

    @Override public void onDetach() {
        super.onDetach();
    }

    public static boolean isAutoLoading() {return false;}

    public final void post(Runnable r) {
        handler.post(r);
    }

    public final void postDelayed(Runnable r, long delayMillis) {
        handler.postDelayed(r, delayMillis);
    }

    public static void noop() {}

    public final void showLoading() {
        // The overlay is built once for each view and reused. It needs rootView, so this must run
        // after onViewCreated.
        if (loadingView == null) {
            loadingContainer = new FrameLayout(activity);
            // The overlay covers the whole root.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            loadingContainer.setLayoutParams(params);
            loadingContainer.setBackgroundResource(R.color.white_trans_bg);
            // A clickable overlay takes touches itself, so the views under it can't be tapped
            // while loading.
            loadingContainer.setClickable(true);

            loadingView = new LoadingIndicatorView(activity);
            FrameLayout.LayoutParams indicatorParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            indicatorParams.gravity = Gravity.CENTER;
            indicatorParams.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.loading_bottom_margin);
            loadingView.setLayoutParams(indicatorParams);
            loadingView.setIndicator(LoadingIndicatorView.LINE_SCALE);
            loadingView.setIndicatorColor(ContextCompat.getColor(activity, R.color.second));
            loadingContainer.addView(loadingView);

            // Index getChildCount appends the overlay as the last child, so it is drawn above all
            // the others.
            rootView.addView(loadingContainer, rootView.getChildCount());
        }
        loadingContainer.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.VISIBLE);
    }

    public final void hideLoading() {
        // Before any showLoading call both views are null, so this does nothing.
        if (loadingView != null) {
            loadingContainer.setVisibility(View.GONE);
            loadingView.setVisibility(View.GONE);
        }
    }

    @Override public void onResume() {
        super.onResume();
        // start and stop pair with resume and pause, so they can run several times for one view.
        if (presenter != null) presenter.start();
    }

    @Override public void onPause() {
        super.onPause();
        if (presenter != null) presenter.stop();
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // A null token removes every pending callback and message, so work queued with post or
        // postDelayed doesn't run against the destroyed view.
        handler.removeCallbacksAndMessages(null);
        // The overlay belongs to the destroyed root, so showLoading builds it anew on the next one.
        loadingView = null;
        // The next onViewCreated fetches a presenter again from getPresenter.
        if (presenter != null) presenter.destroy();
    }
}
