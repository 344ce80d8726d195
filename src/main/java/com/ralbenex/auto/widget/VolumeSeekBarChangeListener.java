/*
 * Handles the VolumeSeekBar's slider: during a user drag it updates the percentage label, and when
 * a drag ends it hands the bar to volumeProgressListener.
 */
package com.ralbenex.auto.widget;

import android.widget.SeekBar;

final class VolumeSeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {

    VolumeSeekBarChangeListener(final VolumeSeekBar bar) {
        this.bar = bar;
    }

    @Override
    public final void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
        // The label changes only for user moves and only while a listener is set; setProgress
        // updates it for moves made in code.
        if (this.bar.volumeProgressListener != null && fromUser) {
            this.bar.progressView.setText(progress + "%");
        }
    }

    @Override
    public final void onStartTrackingTouch(final SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(final SeekBar seekBar) {
        if (this.bar.volumeProgressListener != null) {
            this.bar.volumeProgressListener.onVolumeProgressChanged(this.bar);
        }
    }

    final VolumeSeekBar bar;
}
