/*
 * Receives the page's raw spring value on every spring update, including overshoot.
 */
package com.ralbenex.auto.ui.page;

public interface SpringProgressListener {
  void onProgress(double progress);
}
