/*
 * Holds the edit page and is registered as the volume-enable listener on all four seek bars.
 */
package com.ralbenex.auto.ui.page;

import com.ralbenex.auto.widget.VolumeEnableChangeListener;

final class VolumeEnableListener implements VolumeEnableChangeListener {
  final PageEdit page;

  VolumeEnableListener(PageEdit page) {
    this.page = page;
  }
}
