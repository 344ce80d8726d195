/*
 * An ActiveAndroid row for a Wi-Fi profile: the EditableItem settings plus ssid and capabilities
 * columns. Equality and hashCode rest on those two fields alone, which lets
 * InstalledAppQuery.loadWifiList skip stored profiles already listed from the scan, and compareTo
 * puts controlled profiles first.
 */
package com.ralbenex.auto.model;

import android.text.TextUtils;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * A Wi-Fi network's profile, matched on ssid and capabilities.
 */
@Table(name = "Wifi")
public class Wifi extends EditableItem implements Comparable<Wifi> {
    @Column(name = "ssid")
    public String ssid;
    @Column(name = "capabilities")
    public String capabilities;

    /**
     * True for a network in the current scan results; not stored.
     */
    private boolean scaned = false;

    public boolean isScanedWifi() {
        return scaned;
    }

    public void setScanedWifi(boolean scaned) {
        this.scaned = scaned;
    }

    /**
     * The parent's fields come over first, then ssid and capabilities; the scanned flag is not
     * copied, and this object is returned for chaining.
     */
    public Wifi copy(Wifi source) {
        super.copy(source);
        this.ssid = source.ssid;
        this.capabilities = source.capabilities;
        return this;
    }

    /**
     * Controlled networks sort before uncontrolled ones, then by ssid.
     */
    @Override
    public int compareTo(Wifi aWifi) {
        int result;

        if (isControlled() && !aWifi.isControlled()) {
            result = -1;
        } else if (!isControlled() && aWifi.isControlled()) {
            result = 1;
        } else {
            // When both are controlled or both are not, String.compareTo on ssid decides, so upper
            // case sorts before lower case and ssid must be non-null.
            result = ssid.compareTo(aWifi.ssid);
        }

        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Wifi)) {
            return false;
        }
        Wifi wifi = (Wifi) o;
        return TextUtils.equals(ssid, wifi.ssid) && TextUtils.equals(capabilities, wifi.capabilities);
    }

    @Override
    public int hashCode() {
        // Matches equals: profiles with the same ssid and capabilities hash alike whatever their
        // volumes.
        return 31 * (ssid == null ? 0 : ssid.hashCode())
                + (capabilities == null ? 0 : capabilities.hashCode());
    }

    @Override
    public String toString() {
        return "Wifi{" +
                "ssid='" + ssid + '\'' +
                ", capabilities='" + capabilities + '\'' +
                ", scaned=" + scaned +
                "} " + super.toString();
    }
}
