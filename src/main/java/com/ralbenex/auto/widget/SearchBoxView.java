/*
 * Provides a search bar. The constructor inflates view_search into the view, binds it with
 * ButterKnife and attaches editor-action and text-change listeners to the field; binding must come
 * first, since searchTextView is null until then. Queries go to the listener set by
 * setOnQueryTextListener. closeSearch clears the text, focus and keyboard, sends null to that
 * listener and fades the view out.
 */
package com.ralbenex.auto.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbenex.volume.free.R;

public class SearchBoxView extends FrameLayout {
  @Bind(R.id.searchTextView) EditText searchTextView;
  SearchQueryListener queryListener;

  public SearchBoxView(Context context, AttributeSet attrs) {
    super(context, attrs);

    LayoutInflater.from(context).inflate(R.layout.view_search, this, true);
    ButterKnife.bind(this);

    searchTextView.setOnEditorActionListener(new SearchEditorActionListener(this));
    searchTextView.addTextChangedListener(new SearchTextWatcher(this));
  }

  // Passes a non-blank query to the listener, or closes the search if none is set.
  void submitQuery() {
    CharSequence text = searchTextView.getText();
    // getTrimmedLength ignores surrounding whitespace, so "  " is not submitted, while " a " is
    // submitted as " a ".
    if (text != null && TextUtils.getTrimmedLength(text) > 0) {
      if (queryListener != null) {
        queryListener.onQuerySubmit(text.toString());
      } else {
        closeSearch();
        searchTextView.setText(null);
      }
    }
  }

  @OnClick(R.id.action_up_btn) void closeSearch() {
    searchTextView.setText(null);
    // The overridden clearFocus below hides the keyboard before focus is dropped.
    clearFocus();
    if (queryListener != null) {
      // The listener gets null here, which it cannot confuse with a submitted query, since those
      // are never blank.
      queryListener.onQuerySubmit(null);
    }

    Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.abc_fade_out);
    // 300 ms replaces the duration set in the animation resource; the listener is given this view
    // as its target.
    animation.setDuration(300);
    animation.setAnimationListener(new SearchHideAnimationListener(this));
    startAnimation(animation);
  }

  @OnClick(R.id.action_empty_btn) void emptyText() {
    searchTextView.setText("");
  }

  @Override public void clearFocus() {
    hideKeyboard();
    super.clearFocus();
    searchTextView.clearFocus();
  }

  public final void hideKeyboard() {
    InputMethodManager imm =
        (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    // A flags value of 0 sets no restriction on hiding the keyboard.
    imm.hideSoftInputFromWindow(getWindowToken(), 0);
  }

  public void setOnQueryTextListener(SearchQueryListener listener) {
    // Passing null makes submitQuery close the search instead of reporting the query.
    queryListener = listener;
  }
}
