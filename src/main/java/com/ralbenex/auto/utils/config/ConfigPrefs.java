/*
 * Opens the private preferences file "config" once, when the class loads, and hands that single
 * instance to every caller.
 */
package com.ralbenex.auto.utils.config;

import android.content.SharedPreferences;

import com.ralbenex.auto.AutoApplication;

public final class ConfigPrefs {
  private static final SharedPreferences prefs = AutoApplication.getApp().getSharedPreferences(
      "config", 0);

  public static SharedPreferences getPrefs() {
    return prefs;
  }
}
