/*
 * Presenter that restarts a PeriodicHandler on start. On stop it halts that handler and clears
 * every pending message and callback on its own Handler. The context and callback are only stored.
 */
package com.ralbenex.auto.presenter;

import android.content.Context;
import android.os.Handler;

import com.ralbenex.auto.contract.SimplePresenter;
import com.ralbenex.auto.contract.SimplePresenterHolder;
import com.ralbenex.auto.core.PeriodicHandler;

public final class ProgressPresenter implements SimplePresenter {

  private Context context;
  /**
   * Bound to the Looper of the thread that constructs the presenter.
   */
  private Handler handler = new Handler();
  private SimplePresenterHolder callback;
  private PeriodicHandler worker;

  public ProgressPresenter(Context context, SimplePresenterHolder callback) {
    this.context = context;
    this.callback = callback;
    worker = new PeriodicHandler();
  }

  @Override public void start() {
    worker.restart();
  }

  @Override public void stop() {
    // Only messages with what 0 are removed from the worker.
    worker.removeMessages(0);
    handler.removeCallbacksAndMessages(null);
  }

  @Override public void destroy() {

  }
}
