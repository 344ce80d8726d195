/*
 * Sets up the app once per start, and only when onCreate runs in the process named
 * com.ralbenex.volume.free. It stores the application in a static field, runs the app defaults,
 * opens the ActiveAndroid database with four model classes and configures ads. It then starts
 * AppInitThread for the rest of the work. Other classes read the shared static state through
 * getApp, getCachedPackageManager and isInitialized, and use postToMainThread to run work on the
 * main thread.
 */
package com.ralbenex.auto;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Process;
import android.text.TextUtils;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Configuration;
import com.google.android.gms.ads.MobileAds;
import com.ralbenex.ads.AdConfig;
import com.ralbenex.ads.AdInitializer;
import com.ralbenex.ads.AdSettings;
import com.ralbenex.auto.model.EditableItem;
import com.ralbenex.auto.model.InstalledApp;
import com.ralbenex.auto.model.Volume;
import com.ralbenex.auto.model.Wifi;
import com.ralbenex.auto.utils.AppDefaults;
import com.ralbenex.auto.utils.AppInit;

import java.util.List;

public class AutoApplication extends Application {

    static Application app;

    /**
     * The handler is created when the class initializes. For an Application subclass that happens
     * on the main thread, so the no-argument constructor binds it to the main looper.
     */
    private static final Handler mainHandler = new Handler();
    static boolean initialized = false;

    private static PackageManager packageManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // processName stays null when the process list is null or has no entry with this pid.
        // TextUtils.equals then returns false, so no setup runs in that case.
        String processName = null;
        ActivityManager activityManager = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                int pid = Process.myPid();
                if (info.pid == pid) {
                    processName = info.processName;
                    break;
                }
            }
        }
        if (TextUtils.equals("com.ralbenex.volume.free", processName)) { // only in the app's main process
            // getApp, getCachedPackageManager and AppInitThread all read this field, so it is set
            // before any other setup step.
            app = this;
            AppInit.init();
            AppDefaults.init();

            // Registers the four model classes that ActiveAndroid maps to tables. Queries such as
            // ForegroundAppChecker's Select on InstalledApp need this step first.
            Configuration.Builder config = new Configuration.Builder(this);
            config.addModelClasses(EditableItem.class, Volume.class, Wifi.class, InstalledApp.class);
            ActiveAndroid.initialize(config.create());

            new AdInitializer(this);

            AdSettings.begin();
            AdSettings.setPlacementId("YOUR_PLACEMENT_ID");
            AdSettings.setAdMobAppId("YOUR_ADMOB_APP_ID");
            AdSettings.setTestDeviceId("YOUR_TEST_DEVICE_ID");
            AdConfig adConfig = new AdConfig();
            AdSettings.configure();
            AdSettings.setConfig(adConfig);

            // Mobile Ads is initialized only when an AdMob app id is set; an empty or null id
            // skips both calls.
            if (!TextUtils.isEmpty(AdSettings.getAdMobAppId())) {
                AdSettings.prepareMobileAds();
                MobileAds.initialize(AdSettings.getContext(), AdSettings.getAdMobAppId());
            }

            AdSettings.setInstance(new AdSettings());

            AdSettings.prepareLoad();
            AdSettings.finishSetup();

            // Started last so that app is already assigned, because the thread passes
            // AutoApplication.app to WifiHelper.init.
            new AppInitThread(this).start();
        }
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /**
     * Fetched once and cached. It relies on app having been set by onCreate in the main process.
     */
    public static PackageManager getCachedPackageManager() {
        if (packageManager == null) {
            packageManager = app.getPackageManager();
        }
        return packageManager;
    }

    private static int counter = 0;

    /**
     * Returns the next value of a process-wide counter.
     */
    public static int nextCounter() {
        // Uses pre-increment, so the first call returns 1.
        return ++ counter;
    }

    public static Application getApp() {
        return app;
    }

    public static void postToMainThread(Runnable r) {
        mainHandler.post(r);
    }
}
