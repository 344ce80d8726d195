/*
 * Converts stream volumes to and from percentages via AudioManager, maps sound numbers to setting
 * keys, and keeps one Volume snapshot. saveVolumeConfig captures system state and replaces all
 * stored rows with it; loadVolumeConfig reapplies that snapshot.
 */
package com.ralbenex.auto.core;

import android.content.Context;
import android.media.AudioManager;
import android.support.v7.preference.PreferenceManager;
import android.text.TextUtils;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.ralbenex.auto.AutoApplication;
import com.ralbenex.auto.model.EditableItem;
import com.ralbenex.auto.model.Volume;
import com.ralbenex.auto.utils.SeekBarBinder;
import com.ralbenex.auto.utils.ToastUtils;
import com.ralbenex.auto.utils.config.WifiPrefs;
import com.ralbenex.volume.free.R;

import java.util.HashMap;

public final class VolumeController {
    private static final AudioManager audioManager;
    private static final HashMap<Integer, String> soundKeys = new HashMap<>();

    static {
        audioManager = (AudioManager) AutoApplication.getApp().getSystemService(Context.AUDIO_SERVICE);
        soundKeys.put(1, "dtmf_tone");
        soundKeys.put(2, "lockscreen_sounds_enabled");
        soundKeys.put(3, "charging_sounds_enabled");
        soundKeys.put(4, "sound_effects_enabled");
    }

    /**
     * Last snapshot saved or loaded; shared by saveVolumeConfig and loadVolumeConfig.
     */
    private static Volume volume;

    /**
     * Example: with a maximum of 15, 50 percent gives round(7.5) = 8.
     */
    public static void setVolumePercent(int streamType, int percent) {
        int max = audioManager.getStreamMaxVolume(streamType);
        // Rounds to the nearest level, so a percent from getVolumePercent gives its level back.
        int level = Math.round(max * percent / 100f);
        // 百分比不为0时至少保留1格音量
        if (percent != 0 && level == 0) {
            // E.g. max 15 and 3 percent gives round(0.45) = 0, raised to 1 so a nonzero setting
            // never mutes the stream.
            level = 1;
        }
        // Flags of 0 set the level without showing volume UI or playing a sound.
        audioManager.setStreamVolume(streamType, level, 0);
    }

    public static int getVolumePercent(int streamType) {
        int max = audioManager.getStreamMaxVolume(streamType);
        int level = audioManager.getStreamVolume(streamType);
        // Truncates rather than rounds: level 8 of 15 gives 53.33, returned as 53.
        return (int) (1.0f * level / max * 100);
    }

    public static int resolvePercent(int streamType, int percent) {
        // The not-controlled sentinel is replaced by the stream's current percent, computed as in
        // getVolumePercent; any other value passes through unchanged.
        if (percent == EditableItem.STATUS_NOT_CONTROL) {
            int max = audioManager.getStreamMaxVolume(streamType);
            int level = audioManager.getStreamVolume(streamType);
            percent = (int) (1.0f * level / max * 100);
        }
        return percent;
    }

    /**
     * Only sounds 1 to 4 have a setting key; any other value gets the fixed fallback label.
     */
    public static String getSoundKey(int sound) {
        // An unmapped sound yields null from the map, which isEmpty also treats as empty.
        String key = soundKeys.get(sound);
        if (TextUtils.isEmpty(key)) {
            key = "Volume Master";
        }
        return key;
    }

    public static void saveVolumeConfig() {
        // 保存前一个配置
        volume = new Volume();
        // The snapshot is read from live system values before the table is cleared, so afterwards
        // the table holds only this row.
        volume.readSystemConfig();

        //执行删除适配原来数据
        new Delete().from(Volume.class).where("1=1").execute();

        // 再保存配置
        volume.save();
    }

    public static void loadVolumeConfig() {
        if (volume == null) {
            // The database is queried only when no snapshot is cached; if it returns null, nothing
            // below runs.
            volume = new Select().from(Volume.class).executeSingle();
        }

        if (volume != null) {
            SeekBarBinder.applyVolume(volume);
            // Resets the saved controlled-wifi value to empty after the snapshot is applied.
            WifiPrefs.saveControlledWifi("");
            // 根据提示配置提示结果
            boolean showTip = PreferenceManager.getDefaultSharedPreferences(AutoApplication.getApp()).getBoolean(
                    AutoApplication.getApp().getString(R.string.key_show_toast), true);
            // The toast setting defaults to true, so the message shows unless turned off.
            if (showTip) {
                ToastUtils.show(AutoApplication.getApp().getString(R.string.volume_adjust_to_normal));
            }
        }
    }
}
