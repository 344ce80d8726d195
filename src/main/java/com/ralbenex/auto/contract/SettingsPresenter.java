package com.ralbenex.auto.contract;

/**
 * Adds enable toggling and refresh to the shared presenter lifecycle.
 */
public interface SettingsPresenter extends BasePresenter{
    void setEnabled(boolean enabled);

    void refresh();
}
