/*
 * Builds, at class load, a shared remote config object and the private "cloud_config" preferences,
 * then prepares the config in the static block before either getter can return it. The block first
 * sets the developer-mode flag to false under the write lock. It then checks under the read lock
 * whether the cloud_config_defaults XML resource is already recorded for the "configns:firebase"
 * namespace. If it is not, the block parses that resource into key/value defaults and records it.
 * FirebaseConfigListener reads both objects through the getters.
 */
package com.ralbenex.auto.utils.config;

import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.util.Log;

import com.google.android.gms.internal.zzajc;
import com.google.firebase.b.a_2;
import com.google.firebase.b.g;
import com.google.firebase.b.h;
import com.ralbenex.auto.AutoApplication;
import com.ralbenex.volume.free.R;

import java.util.HashMap;
import java.util.Map;

public final class RemoteConfigSetup {
  private static final a_2 remoteConfig = a_2.a();
  private static final SharedPreferences prefs = AutoApplication.getApp().getSharedPreferences(
      "cloud_config",0);

  static {
    // Turn developer mode off.
    h remoteConfigSettings = new h();
    remoteConfigSettings.a = false;
    g settings = new g(remoteConfigSettings, (byte) 0);
    // Static fields are set in textual order, so remoteConfig is already built when this block
    // runs.
    a_2 remoteConfig = RemoteConfigSetup.remoteConfig;
    // The write lock keeps readers from seeing the flag mid-change; the finally block releases it
    // even if a call throws.
    remoteConfig.e.writeLock().lock();

    try {
      // The old value is read before the new one is set, so c() runs only on a real change: true
      // then false triggers it, false then false does not.
      boolean isDeveloperMode = remoteConfig.c.isDeveloperModeEnabled();
      boolean isDeveloperModeEnabled = settings.a;
      remoteConfig.c.zzaT(isDeveloperModeEnabled);
      if (isDeveloperMode != isDeveloperModeEnabled) {
        remoteConfig.c();
      }
    } finally {
      remoteConfig.e.writeLock().unlock();
    }

    // Load the XML defaults unless this resource was already applied.
    a_2 config = remoteConfig;
    boolean alreadyApplied = false;
    config.e.readLock().lock();

    try {
      // Each link in the chain is null-checked, so a missing store or record just leaves
      // alreadyApplied false.
      if (config.c != null && config.c.zzUE() != null
          && config.c.zzUE().get("configns:firebase") != null) {
        zzajc appliedResource = (zzajc)config.c.zzUE().get("configns:firebase");
        // Both the resource id and the zzUF value must match the record; if either differs, the
        // defaults are parsed again.
        if (R.xml.cloud_config_defaults == appliedResource.zzUz()
            && config.c.zzUF() == appliedResource.zzUA()) {
          alreadyApplied = true;
          // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled for
          // this tag.
          if (Log.isLoggable("FirebaseRemoteConfig", 3)) {
            Log.d("FirebaseRemoteConfig", "Skipped setting defaults from resource file as this resource file was already applied.");
          }
        }
      }
    } finally {
      config.e.readLock().unlock();
    }

    if (!alreadyApplied) {
      Map defaultConfigs = new HashMap();

      try {
        XmlResourceParser parser = config.d.getResources().getXml(R.xml.cloud_config_defaults);

        String key = null;
        String tagName = null;
        String value = null;

        // Walks the parser events until END_DOCUMENT (1). START_TAG (2) remembers the tag name,
        // TEXT (4) stores the text as key or value according to that name, and END_TAG (3) ends
        // the entry. For example, <entry><key>sign_flag</key><value>x</value></entry> adds
        // sign_flag -> x.
        for(int resourcePackage = parser.getEventType(); resourcePackage != 1; resourcePackage = parser.next()) {
          if (resourcePackage == 2) {
            tagName = parser.getName();
          } else if (resourcePackage == 3) {
            // An entry that lacks a key or a value adds nothing, and its lone part is not reset,
            // so it can pair with the next entry.
            if ("entry".equals(parser.getName()) && key != null && value != null) {
              defaultConfigs.put(key, value);
              key = null;
              value = null;
            }

            // Clearing the name at every end tag keeps whitespace between tags from being read as
            // a key or value.
            tagName = null;
          } else if (resourcePackage == 4) {
            if ("key".equals(tagName)) {
              key = parser.getText();
            } else if ("value".equals(tagName)) {
              value = parser.getText();
            }
          }
        }
        parser.close();

        // The record is stored before the defaults are passed on, so a later check with the same
        // resource id and zzUF value finds it.
        zzajc appliedResource1 = new zzajc(R.xml.cloud_config_defaults, config.c.zzUF());
        config.c.zza("configns:firebase", appliedResource1);
        config.a(defaultConfigs, "configns:firebase");
      } catch (Exception ex) {
        // A failure while parsing happens before the record is stored, so the next check parses
        // the resource again.
        Log.e("FirebaseRemoteConfig", "Caught exception while parsing XML resource. Skipping setDefaults.", ex);
      }
    }

  }

  public static a_2 getRemoteConfig() {
    return remoteConfig;
  }

  public static SharedPreferences getPrefs() {
    return prefs;
  }

}
