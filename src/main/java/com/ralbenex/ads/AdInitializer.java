package com.ralbenex.ads;

import android.app.Application;

/**
 * Hands the application to AdCache, which needs it before its first load.
 */
public final class AdInitializer {

    public AdInitializer(Application application) {
        AdCache.setApplication(application);
    }
}
