/*
 * Keeps the VolumeSeekBar's slider enabled only while its control switch is checked, following
 * each change of the switch.
 */
package com.ralbenex.auto.widget;

import android.widget.CompoundButton;

final class VolumeControlSwitchListener implements CompoundButton.OnCheckedChangeListener {

    VolumeControlSwitchListener(final VolumeSeekBar bar) {
        this.bar = bar;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        this.bar.seekBar.setEnabled(isChecked);
    }

    final VolumeSeekBar bar;
}
