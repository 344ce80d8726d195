// Stand-in for Firebase Remote Config's record of an applied defaults resource, under the name
// RemoteConfigSetup uses: the resource id (zzUz) and the install stamp it was applied under (zzUA).
// Own code, not the library's.
package com.google.android.gms.internal;

public final class zzajc {
    private final int resourceId;
    private final long stamp;

    public zzajc(int resourceId, long stamp) {
        this.resourceId = resourceId;
        this.stamp = stamp;
    }

    public int zzUz() {
        return resourceId;
    }

    public long zzUA() {
        return stamp;
    }
}
