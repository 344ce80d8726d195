/*
 * Saves the given Wi-Fi name under "controlled_wifi" in the shared "config" preferences from
 * ConfigPrefs, applied asynchronously.
 */
package com.ralbenex.auto.utils.config;

import android.content.SharedPreferences;

public final class WifiPrefs {

  public static void saveControlledWifi(String wifi) {
    SharedPreferences.Editor editor = ConfigPrefs.getPrefs().edit();
    editor.putString("controlled_wifi", wifi);
    editor.apply();
  }
}
