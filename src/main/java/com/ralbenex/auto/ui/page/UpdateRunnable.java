/*
 * Copies the presenter's current item into the page's seek bars and switches, then sets the edit
 * toggle; PageEdit.open posts this 300 ms after starting the slide-in.
 */
package com.ralbenex.auto.ui.page;

import com.ralbenex.auto.model.EditableItem;
import com.ralbenex.auto.contract.ItemEditorPresenter;
import com.ralbenex.auto.utils.SeekBarBinder;

final class UpdateRunnable implements Runnable {
  final PageEdit page;

  UpdateRunnable(PageEdit page) {
    this.page = page;
  }

  @Override
  public final void run() {
    EditableItem item = ((ItemEditorPresenter) page.presenter)
            .getItem();

    if (item != null) {
      SeekBarBinder.bindVolume(page.mediaSeekBar, item.media_volume);
      SeekBarBinder.bindVolume(page.alarmSeekBar, item.alarm_volume);
      SeekBarBinder.bindVolume(page.ringSeekBar, item.ring_volume);
      SeekBarBinder.bindVolume(page.notifySeekBar, item.notify_volume);

      SeekBarBinder.bindSwitch(page.dialPadTones, item.dialPadTones);
      SeekBarBinder.bindSwitch(page.screenLockingSounds, item.screenLockSounds);
      SeekBarBinder.bindSwitch(page.chargingSounds, item.chargingSounds);
      SeekBarBinder.bindSwitch(page.touchSounds, item.touchSounds);

      // Set before setVolumeControlsEnabled, which reads this checked state to decide whether the
      // tone switches are enabled.
      page.otherVolumeControlSwitch.setChecked(item.otherSoundEnabled > 0);
      page.setVolumeControlsEnabled(((ItemEditorPresenter) page.presenter)
              .getItem().isControlled());
    }

    // The toggle is checked only for a stored, controlled item, and a null item unchecks it; an
    // actual change fires EditToggleListener.
    if (item != null && item.isFromDB() && item.isControlled()) {
      page.editToggle.setChecked(true);
    } else {
      page.editToggle.setChecked(false);
    }
  }
}
