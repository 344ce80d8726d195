package com.ralbenex.auto.widget.tips;

import android.widget.Toast;

import com.ralbenex.auto.AutoApplication;
import com.ralbenex.volume.free.R;

/**
 * The tip shown when MainActivity is opened to see the configured items.
 */
public final class ConfigTips {

    private ConfigTips() {
    }

    public static void show() {
        Toast.makeText(AutoApplication.getApp(), R.string.config_tips, Toast.LENGTH_LONG).show();
    }
}
