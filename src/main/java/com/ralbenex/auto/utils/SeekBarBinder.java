package com.ralbenex.auto.utils;

import android.media.AudioManager;

import com.ralbenex.auto.core.SystemSettings;
import com.ralbenex.auto.core.VolumeController;
import com.ralbenex.auto.model.EditableItem;
import com.ralbenex.auto.widget.SwitchPreference;
import com.ralbenex.auto.widget.VolumeSeekBar;

/**
 * Moves profiles onto the device and onto the edit page's controls. A negative value means the
 * setting is not controlled.
 */
public final class SeekBarBinder {

    /**
     * Sets each controlled stream and system sound of the profile; the rest stay as they are.
     */
    public static void applyVolume(EditableItem item) {
        applyStream(AudioManager.STREAM_MUSIC, item.media_volume);
        applyStream(AudioManager.STREAM_ALARM, item.alarm_volume);
        applyStream(AudioManager.STREAM_RING, item.ring_volume);
        applyStream(AudioManager.STREAM_NOTIFICATION, item.notify_volume);

        // 1 to 4 are the sound keys of VolumeController, as PageEdit tags its switches.
        applySound(1, item.dialPadTones);
        applySound(2, item.screenLockSounds);
        applySound(3, item.chargingSounds);
        applySound(4, item.touchSounds);
    }

    private static void applyStream(int stream, int percent) {
        if (percent >= 0) {
            VolumeController.setVolumePercent(stream, percent);
        }
    }

    private static void applySound(int sound, int value) {
        if (value >= 0) {
            SystemSettings.putSystemInt(VolumeController.getSoundKey(sound), value);
        }
    }

    /**
     * The bar's tag is its stream; an uncontrolled bar shows the stream's current level.
     */
    public static void bindVolume(VolumeSeekBar seekBar, int percent) {
        seekBar.setControlled(percent >= 0);
        seekBar.setProgress(VolumeController.resolvePercent((Integer) seekBar.getTag(), percent));
    }

    /**
     * The switch's tag is its sound key; an uncontrolled switch shows the current setting. Its
     * listener is not told.
     */
    public static void bindSwitch(SwitchPreference preference, int value) {
        boolean checked = value >= 0 ? value > 0
                : SystemSettings.getSystemBoolean(VolumeController.getSoundKey((Integer) preference.getTag()));
        preference.setCheckedNotify(checked, false);
    }
}
