package com.ralbenex.auto.ui.page;

import android.widget.CompoundButton;

/**
 * Enables the four tone switches whenever the other-volume switch is checked and disables them
 * when it is unchecked.
 */
final class OtherVolumeListener implements CompoundButton.OnCheckedChangeListener {
  final PageEdit page;

  OtherVolumeListener(PageEdit page) {
    this.page = page;
  }

  @Override public final void onCheckedChanged(CompoundButton buttonView,
                                               boolean isChecked) {
    // This ignores whether the switch itself is enabled, unlike setVolumeControlsEnabled, which
    // checks both.
    page.setToneSwitchesEnabled(isChecked);
  }
}
