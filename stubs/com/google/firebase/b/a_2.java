// Stand-in for Firebase Remote Config, under the names RemoteConfigSetup and FirebaseConfigListener
// use. There is no server: it keeps the developer-mode setting, the applied-resource records and
// the defaults in memory, a fetch completes with no values and there is never anything to
// activate. Own code, not the library's.
package com.google.firebase.b;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.gms.internal.zzajc;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.ralbenex.auto.AutoApplication;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class a_2 {
    private static a_2 instance;

    /** The settings and the applied-resource records. */
    public final Metadata c;
    /** The application, standing in for FirebaseApp's context. */
    public final Context d;
    /** Guards c and the values. */
    public final ReadWriteLock e = new ReentrantReadWriteLock();

    private final Map<String, Map<String, String>> values = new HashMap<String, Map<String, String>>();

    private a_2(Context context) {
        d = context;
        long stamp = 0;
        try {
            stamp = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).lastUpdateTime;
        } catch (PackageManager.NameNotFoundException e) {
            // No package record: every resource is applied under stamp 0.
        }
        c = new Metadata(stamp);
    }

    /**
     * The instance; AutoApplication.getApp() must already return the application.
     */
    public static synchronized a_2 a() {
        if (instance == null) {
            instance = new a_2(AutoApplication.getApp());
        }
        return instance;
    }

    /**
     * Keeps the defaults of a namespace; they are the values that a(key, ns) and b(key, ns) read.
     */
    public void a(Map<String, ?> defaults, String namespace) {
        Map<String, String> held = new HashMap<String, String>();
        for (Map.Entry<String, ?> entry : defaults.entrySet()) {
            held.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        e.writeLock().lock();
        try {
            values.put(namespace, held);
        } finally {
            e.writeLock().unlock();
        }
    }

    /**
     * The string held for the key, or "" when none is.
     */
    public String a(String key, String namespace) {
        e.readLock().lock();
        try {
            Map<String, String> held = values.get(namespace);
            String value = held == null ? null : held.get(key);
            return value == null ? "" : value;
        } finally {
            e.readLock().unlock();
        }
    }

    /**
     * Whether the value held for the key is "true" (any case); false when none is held.
     */
    public boolean b(String key, String namespace) {
        return Boolean.parseBoolean(a(key, namespace));
    }

    /**
     * Activates fetched values: a fetch brings none, so there is nothing to activate.
     */
    public boolean b() {
        return false;
    }

    /**
     * Stores the settings after a change; they live in memory, so nothing more is written.
     */
    public void c() {
    }

    /**
     * There is no server: the fetch completes successfully at once with no values.
     */
    public Task<Void> fetch() {
        return Tasks.forResult(null);
    }

    public static final class Metadata {
        private final long stamp;
        private final Map<String, zzajc> appliedResources = new HashMap<String, zzajc>();
        private boolean developerMode;

        Metadata(long stamp) {
            this.stamp = stamp;
        }

        public boolean isDeveloperModeEnabled() {
            return developerMode;
        }

        public void zzaT(boolean enabled) {
            developerMode = enabled;
        }

        /** The applied-resource record of each namespace. */
        public Map<String, zzajc> zzUE() {
            return appliedResources;
        }

        /** The install's last update time, under which resources are applied. */
        public long zzUF() {
            return stamp;
        }

        public void zza(String namespace, zzajc appliedResource) {
            appliedResources.put(namespace, appliedResource);
        }
    }
}
