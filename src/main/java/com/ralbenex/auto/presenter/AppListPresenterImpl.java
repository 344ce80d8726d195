/*
 * Presenter that, on load, hands a LoadAppListTask to the background executor, and that task
 * reports its results through the view field. start restarts a PeriodicHandler, and stop halts it
 * and clears every pending callback and message on the presenter's own Handler.
 */
package com.ralbenex.auto.presenter;

import android.content.Context;
import android.os.Handler;

import com.ralbenex.auto.contract.LoadPresenter;
import com.ralbenex.auto.contract.ResultListView;
import com.ralbenex.auto.core.BackgroundExecutor;
import com.ralbenex.auto.core.PeriodicHandler;

public final class AppListPresenterImpl implements LoadPresenter {

  private Context context;
  /**
   * A Handler built with no arguments binds to the Looper of the constructing thread, so this
   * presenter has to be created on a thread that has one.
   */
  private Handler handler = new Handler();
  /**
   * Package-private so LoadAppListTask can call showResults on it.
   */
  ResultListView view;
  private PeriodicHandler worker;

  public AppListPresenterImpl(Context context, ResultListView view) {
    this.context = context;
    this.view = view;
    worker = new PeriodicHandler();
  }

  @Override public void start() {
    worker.restart();
  }

  @Override public void stop() {
    worker.removeMessages(0);
    // A null token removes every pending callback and message, not just those with a given what.
    handler.removeCallbacksAndMessages(null);
  }

  @Override public void destroy() {
    
  }

  @Override public void load() {
    BackgroundExecutor.runInBackground(new LoadAppListTask(this));
  }
}
