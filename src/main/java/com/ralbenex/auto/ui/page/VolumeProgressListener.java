package com.ralbenex.auto.ui.page;

import com.ralbenex.auto.contract.ItemEditorPresenter;
import com.ralbenex.auto.widget.VolumeProgressChangeListener;
import com.ralbenex.auto.widget.VolumeSeekBar;

/**
 * Shared by all four seek bars. The presenter tells the released bar apart by its tag.
 */
final class VolumeProgressListener implements VolumeProgressChangeListener {
  final PageEdit page;

  VolumeProgressListener(PageEdit page) {
    this.page = page;
  }

  @Override public final void onVolumeProgressChanged(VolumeSeekBar volumeSeekBar) {
    ((ItemEditorPresenter) page.presenter).setVolumeSeekBar(volumeSeekBar);
  }
}
