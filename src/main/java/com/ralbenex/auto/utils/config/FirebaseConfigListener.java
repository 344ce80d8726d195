/*
 * Handles a finished task: only when it succeeded, it calls b() on the shared remote config from
 * RemoteConfigSetup, then copies "use_facebook_ad" and "sign_flag" from the "configns:firebase"
 * namespace into the "cloud_config" preferences. Both edits go into one editor and are applied
 * together.
 */
package com.ralbenex.auto.utils.config;

import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class FirebaseConfigListener implements OnCompleteListener {

  @Override @SuppressWarnings("ConstantConditions")
  public final void onComplete(@NonNull Task task) {
    if (task.isSuccessful()) {
      RemoteConfigSetup.getRemoteConfig().b();
      SharedPreferences.Editor editor = RemoteConfigSetup.getPrefs().edit();
      editor.putBoolean("use_facebook_ad",
          RemoteConfigSetup.getRemoteConfig().b("use_facebook_ad", "configns:firebase"));
      String key = RemoteConfigSetup.getRemoteConfig().a("sign_flag", "configns:firebase");
      // An empty or null sign_flag keeps whatever value was stored before, instead of overwriting
      // it.
      if (!TextUtils.isEmpty(key)) {
        editor.putString("sign_flag", key);
      }
      // apply() writes the batch asynchronously, so the caller is not blocked on disk.
      editor.apply();
    }
  }
}
