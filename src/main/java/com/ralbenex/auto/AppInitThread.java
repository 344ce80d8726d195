/*
 * Does startup work on its own thread: it initializes the wifi helper with the stored application,
 * marks the app initialized, then starts a remote config fetch whose result goes to a listener.
 */
package com.ralbenex.auto;

import com.ralbenex.auto.core.WifiHelper;
import com.ralbenex.auto.utils.config.FirebaseConfigListener;
import com.ralbenex.auto.utils.config.RemoteConfigSetup;

final class AppInitThread extends Thread {

    final AutoApplication application;

    AppInitThread(AutoApplication application) {
        this.application = application;
    }

    @Override
    public final void run() {
        WifiHelper.init(AutoApplication.app);
        AutoApplication.initialized = true;
        RemoteConfigSetup.getRemoteConfig().fetch().addOnCompleteListener(new FirebaseConfigListener());
    }
}
