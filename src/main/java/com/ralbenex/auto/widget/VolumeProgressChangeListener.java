/*
 * Callback handed the VolumeSeekBar when a drag of its slider ends.
 */
package com.ralbenex.auto.widget;

public interface VolumeProgressChangeListener {

    void onVolumeProgressChanged(VolumeSeekBar volumeSeekBar);

}
