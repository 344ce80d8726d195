package com.ralbenex.auto.utils;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.ralbenex.auto.AutoApplication;
import com.ralbenex.auto.SystemAccessibilityService;

/**
 * The app's in-process broadcasts, and the intents and lookups that its screens share.
 */
public final class Broadcasts {

    private static LocalBroadcastManager manager() {
        return LocalBroadcastManager.getInstance(AutoApplication.getApp());
    }

    public static void register(BroadcastReceiver receiver, IntentFilter filter) {
        manager().registerReceiver(receiver, filter);
    }

    public static void unregister(BroadcastReceiver receiver) {
        manager().unregisterReceiver(receiver);
    }

    public static boolean send(Intent intent) {
        return manager().sendBroadcast(intent);
    }

    /**
     * An e-mail to the support address that the about page names.
     */
    public static Intent createFeedbackIntent() {
        return new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:support@example.com"));
    }

    public static Intent createMarketIntent(String packageName) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
    }

    /**
     * This app's market page.
     */
    public static Intent rateIntent() {
        return createMarketIntent(AutoApplication.getApp().getPackageName());
    }

    /**
     * Whether SystemAccessibilityService is among the enabled accessibility services.
     */
    public static boolean isServiceEnabled(Context context) {
        ComponentName service = new ComponentName(context, SystemAccessibilityService.class);
        String enabled = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        if (!TextUtils.isEmpty(enabled)) {
            for (String name : enabled.split(":")) {
                if (service.equals(ComponentName.unflattenFromString(name))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The icon of the installed app with this package name; null when it is not installed.
     */
    public static Drawable loadDrawable(String packageName) {
        try {
            return AutoApplication.getCachedPackageManager().getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
