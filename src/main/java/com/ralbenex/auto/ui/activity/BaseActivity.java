/*
 * Base for the app's activities: subclasses supply a presenter through getPresenter, and a layout
 * placed through setContentLayout (or setContentView with an id) is nested either under a toolbar
 * or in a bare full-size frame, after which the status bar is tinted. In this class the home
 * button and the back key both finish the activity. A SafeHandler built with the activity runs
 * delayed work, and its pending callbacks are dropped on stop and again on destroy, so posted
 * runnables do not outlive the visible screen.
 */
package com.ralbenex.auto.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.ralbenex.auto.contract.BasePresenter;
import com.ralbenex.auto.contract.PresenterHolder;
import com.ralbenex.auto.utils.ActivityCallbacks;
import com.ralbenex.auto.utils.SafeHandler;
import com.ralbenex.auto.utils.StatusBarTinter;
import com.ralbenex.volume.free.R;

public abstract class BaseActivity
        extends AppCompatActivity
        implements PresenterHolder, ActivityCallbacks {
  protected BasePresenter presenter;
  /**
   * Static, so one count is shared by every instance of every subclass; it is raised in onResume
   * and lowered in onStop.
   */
  private static int activeCount = 0;
  private Toolbar toolbar;
  private FrameLayout contentContainer;
  protected SafeHandler handler;
  private boolean started = false;

  public BaseActivity() {
    super();
    // Created in the constructor, so the handler exists before onCreate and any subclass code can
    // post to it.
    handler = new SafeHandler(this);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Taken from the subclass only after super.onCreate, so the presenter is null before this
    // point.
    presenter = getPresenter();
  }

  @Override
  public void setContentView(int layoutId) {
    setContentLayout(layoutId, 0);
  }

  /**
   * @param resId layout resource
   * @param type  0 puts the layout under the toolbar, 2 and 3 into a bare container;
   *              3 leaves the status bar color unchanged
   */
  public final void setContentLayout(int resId, int type) {
    // Types other than 0, 2 and 3 set no layout at all but still tint the status bar.
    if (type == 0) {
      super.setContentView(R.layout.activity_base);
      toolbar = findViewById(R.id.toolbar);
      setSupportActionBar(toolbar);
      contentContainer = findViewById(R.id.activity_base_view_container);
      LayoutInflater.from(this).inflate(resId, contentContainer);
    } else if (type == 2 || type == 3) {
      contentContainer = new FrameLayout(this);
      contentContainer.setLayoutParams(
              new ViewGroup.LayoutParams(
                      ViewGroup.LayoutParams.MATCH_PARENT,
                      ViewGroup.LayoutParams.MATCH_PARENT));
      // This is the View overload, which is not overridden here, so it does not loop back into
      // setContentLayout.
      setContentView(contentContainer);
      LayoutInflater.from(this).inflate(resId, contentContainer);
    }
    if (type != 3) {
      applyStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
    }
  }

  /**
   * change status bar color.
   *
   * @param color status bar color
   */
  public final void applyStatusBarColor(int color) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      Window window = getWindow();
      // Translucent status has to be cleared and system bar background drawing enabled, or
      // setStatusBarColor has no visible effect.
      window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      window.setStatusBarColor(color);
    } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
      // KitKat cannot color the bar itself, so the bar is made translucent and a tint view from
      // StatusBarTinter is painted instead; earlier versions keep the default bar.
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      StatusBarTinter tinter = new StatusBarTinter(this);
      tinter.statusBarTintEnabled = true;
      if (tinter.statusBarAvailable) {
        tinter.statusBarTintView.setVisibility(View.VISIBLE);
      }
      if (tinter.statusBarAvailable) {
        tinter.statusBarTintView.setBackgroundColor(color);
      }
      if (tinter.navBarAvailable) {
        tinter.navBarTintView.setBackgroundColor(color);
      }
    }
  }

  @Override
  public void setTitle(int resId) {
    // Uses the action bar installed by setSupportActionBar in type 0 layouts.
    getSupportActionBar().setTitle(resId);
  }

  @Override
  public void setTitle(CharSequence title) {
    getSupportActionBar().setTitle(title);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();

    if (id == android.R.id.home) {
      // Ends in finish through onBackPressed; the item still goes on to the superclass afterwards.
      onBackPressed();
    }

    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onBackPressed() {
    finish();
  }

  @Override
  public final void handleMessage(Message msg) {

  }

  public final void postDelayed(Runnable runnable) {
    // Fixed 300 ms delay; the runnable is lost if the activity stops first, since onStop clears
    // the handler.
    handler.postDelayed(runnable, 300L);
  }

  @Override
  protected void onResume() {
    super.onResume();
    activeCount += 1;
  }

  @Override
  protected void onStart() {
    super.onStart();
    started = true;
  }

  @Override
  protected void onPause() {
    super.onPause();
  }

  @Override
  protected void onStop() {
    super.onStop();
    handler.removeCallbacksAndMessages(null);
    started = false;
    activeCount -= 1;
  }

  @Override
  protected void onRestart() {
    super.onRestart();
  }

  @Override
  protected void onDestroy() {
    handler.removeCallbacksAndMessages(null);
    super.onDestroy();
  }
}
