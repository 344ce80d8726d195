package com.ralbenex.auto.contract;

/**
 * Adds the show-system-apps setting and refresh to the shared presenter lifecycle.
 */
public interface SettingsPresenter extends BasePresenter{
    void setShowSystemApps(boolean showSystemApps);

    void refresh();
}
