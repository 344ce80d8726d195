/*
 * Caches the package manager's installed-application list in a static field, loading it lazily on
 * first request with double-checked locking; the single instance comes from InstalledAppsHolder.
 */
package com.ralbenex.auto.core;

import com.ralbenex.auto.AutoApplication;

import java.util.List;

public final class InstalledApps {

    public static volatile List installedApps = null;

    public static InstalledApps getInstance() {
        return InstalledAppsHolder.instance;
    }

    public List getInstalledApps() {
        if (installedApps == null) {
            synchronized (this) {
                if (installedApps == null) {
                    installedApps = AutoApplication.getApp().getPackageManager().getInstalledApplications(0);
                }
            }
        }
        return installedApps;
    }
}
