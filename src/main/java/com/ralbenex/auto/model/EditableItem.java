/*
 * Holds one saved set of sound preferences: four stream volumes and four on/off system sounds,
 * each an int column where -1 means leave that setting alone. readSystemConfig fills the fields
 * from the device's current state. copy and isSameVolume move and compare the settings between
 * instances. isFromDB and safeDelete use the ActiveAndroid row id to tell saved rows from new
 * ones. InstalledApp adds its own columns on top.
 */
package com.ralbenex.auto.model;

import android.media.AudioManager;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.ralbenex.auto.core.SystemSettings;
import com.ralbenex.auto.core.VolumeController;

public class EditableItem extends Model {
    /**
     * Sentinel for every setting below; isControlled treats any value of 0 or more as set, so this
     * must stay negative.
     */
    public static final int STATUS_NOT_CONTROL = -1;

    /**
     * Values meant for controlType; nothing in this class reads them, and that field defaults to
     * -1 instead.
     */
    public static final int CONTROL_TYPE_NORMAL = 1;
    public static final int CONTROL_TYPE_EARPHONE = 2;
    public static final int CONTROL_TYPE_BLUETOOTH = 3;

    @Column(name = "media_volume")
    public int media_volume = STATUS_NOT_CONTROL;

    @Column(name = "alarm_volume")
    public int alarm_volume = STATUS_NOT_CONTROL;

    @Column(name = "ring_volume")
    public int ring_volume = STATUS_NOT_CONTROL;

    @Column(name = "notify_volume")
    public int notify_volume = STATUS_NOT_CONTROL;

    /**
     * 拨号键盘音
     */
    @Column(name = "dialPadTones")
    public int dialPadTones = STATUS_NOT_CONTROL;

    /**
     * 锁屏音
     */
    @Column(name = "screenLockSounds")
    public int screenLockSounds = STATUS_NOT_CONTROL;

    /**
     * 充电音
     */
    @Column(name = "chargingSounds")
    public int chargingSounds = STATUS_NOT_CONTROL;

    /**
     * 触屏音
     */
    @Column(name = "touchSounds")
    public int touchSounds = STATUS_NOT_CONTROL;

    @Column(name = "control_type")
    public int controlType = STATUS_NOT_CONTROL;

    @Column(name = "other_sound_enabled")
    public int otherSoundEnabled = STATUS_NOT_CONTROL;

    /**
     * True once any of the eight volume or sound fields is set; controlType and otherSoundEnabled
     * are not consulted, so an item with only those set still counts as uncontrolled.
     */
    public final boolean isControlled() {
        return media_volume >= 0
                || alarm_volume >= 0
                || ring_volume >= 0
                || notify_volume >= 0
                || dialPadTones >= 0
                || screenLockSounds >= 0
                || chargingSounds >= 0
                || touchSounds >= 0;
    }

    public void readSystemConfig() {
        // Each volume becomes whatever VolumeController.getVolumePercent returns for its stream,
        // overwriting any -1.
        media_volume = VolumeController.getVolumePercent(AudioManager.STREAM_MUSIC);
        alarm_volume = VolumeController.getVolumePercent(AudioManager.STREAM_ALARM);
        ring_volume = VolumeController.getVolumePercent(AudioManager.STREAM_RING);
        notify_volume = VolumeController.getVolumePercent(AudioManager.STREAM_NOTIFICATION);

        // The switches are stored as 1 for on and 0 for off, so after this call isControlled is
        // always true.
        dialPadTones = SystemSettings.getSystemBoolean("dtmf_tone") ? 1 : 0;

        screenLockSounds = SystemSettings.getSystemBoolean("lockscreen_sounds_enabled") ? 1 : 0;

        chargingSounds = SystemSettings.getSystemBoolean("charging_sounds_enabled") ? 1 : 0;

        touchSounds = SystemSettings.getSystemBoolean("sound_effects_enabled") ? 1 : 0;
    }

    /**
     * A null or zero id is treated as not yet saved.
     */
    public boolean isFromDB() {
        return getId() != null && getId() != 0;
    }

    /**
     * NOTICE: this method doesn't copy the DB state (ID) or controlType
     */
    public EditableItem copy(EditableItem source) {
        media_volume = source.media_volume;
        alarm_volume = source.alarm_volume;
        ring_volume = source.ring_volume;
        notify_volume = source.notify_volume;
        dialPadTones = source.dialPadTones;
        screenLockSounds = source.screenLockSounds;
        chargingSounds = source.chargingSounds;
        touchSounds = source.touchSounds;
        otherSoundEnabled = source.otherSoundEnabled;
        return this;
    }

    /**
     * Compares exactly the nine fields that copy transfers, so controlType and the id never affect
     * the result; after a.copy(b), a.isSameVolume(b) is true.
     */
    public boolean isSameVolume(EditableItem another) {
        return media_volume == another.media_volume
                && alarm_volume == another.alarm_volume
                && ring_volume == another.ring_volume
                && notify_volume == another.notify_volume
                && dialPadTones == another.dialPadTones
                && screenLockSounds == another.screenLockSounds
                && chargingSounds == another.chargingSounds
                && touchSounds == another.touchSounds
                && otherSoundEnabled == another.otherSoundEnabled;
    }

    /**
     * Uses the same id test as isFromDB, so delete() runs only for saved rows, and the result
     * tells the caller whether it ran.
     */
    public boolean safeDelete() {
        boolean deleted = false;
        if (getId() != null && getId() != 0) {
            delete();
            deleted = true;
        }
        return deleted;
    }

    @Override
    public String toString() {
        // The ActiveAndroid Model's own string is appended after the fields.
        return "EditableItem{" +
                "media_volume=" + media_volume +
                ", alarm_volume=" + alarm_volume +
                ", ring_volume=" + ring_volume +
                ", notify_volume=" + notify_volume +
                ", dialPadTones=" + dialPadTones +
                ", screenLockSounds=" + screenLockSounds +
                ", chargingSounds=" + chargingSounds +
                ", touchSounds=" + touchSounds +
                ", controlType=" + controlType +
                ", otherSoundEnabled=" + otherSoundEnabled +
                "} " + super.toString();
    }
}
