/*
 * Adds an app's package id and display name to the sound settings, and sorts apps with controlled
 * settings ahead of the rest, then by name.
 */
package com.ralbenex.auto.model;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = "InstalledApp")
public class InstalledApp extends EditableItem implements Comparable<InstalledApp> {
    public String name = "";
    @Column(name = "package_id")
    public String packageId;

    @Override
    public String toString() {
        return "InstalledApp{" +
                "name='" + name + '\'' +
                ", packageId='" + packageId + '\'' +
                "} " + super.toString();
    }

    public InstalledApp copy(InstalledApp source) {
        super.copy(source);
        this.name = source.name;
        this.packageId = source.packageId;
        return this;
    }

    @Override
    public int compareTo(InstalledApp aApp) {
        int result;

        // Controlled apps sort first, so a controlled Zoom precedes an uncontrolled Alarm; apps in
        // the same group fall back to the case-sensitive String.compareTo on name.
        if (isControlled() && !aApp.isControlled()) {
            result = -1;
        } else if (!isControlled() && aApp.isControlled()) {
            result = 1;
        } else {
            result = name.compareTo(aApp.name);
        }

        return result;
    }
}
