/*
 * Holds the one InstalledApps instance, created when this class initializes.
 */
package com.ralbenex.auto.core;

final class InstalledAppsHolder {
    public static InstalledApps instance = new InstalledApps();//初始化对象
}
