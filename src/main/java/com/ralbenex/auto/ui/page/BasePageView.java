/*
 * Base for full-page views: the constructor inflates the content, binds views with ButterKnife and
 * obtains a presenter, which is started on window attach and destroyed on detach.
 */
package com.ralbenex.auto.ui.page;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.ralbenex.auto.contract.BasePresenter;
import com.ralbenex.auto.contract.PresenterHolder;

public abstract class BasePageView extends FrameLayout
        implements PresenterHolder {

  public abstract View createView(
          LayoutInflater layoutInflater,
          @Nullable ViewGroup parent);

  protected BasePresenter presenter;

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (presenter != null) {
      presenter.start();
    }
  }

  @Override protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    ButterKnife.unbind(this);
    if (presenter != null) {
      presenter.destroy();
    }
  }

  public BasePageView(Context context) {
    super(context, null);
    // This runs inside this constructor, before subclass fields are initialized, so createView and
    // getPresenter must not depend on subclass state.
    View rootView = createView(LayoutInflater.from(context), this);
    addView(rootView);
    // Must come after addView so the inflated children can be found under this view.
    ButterKnife.bind(this);
    presenter = getPresenter();
  }
}
