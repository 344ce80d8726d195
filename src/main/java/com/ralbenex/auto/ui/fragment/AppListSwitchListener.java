/*
 * Passes each change of a SwitchPreference to the fragment's presenter as setShowSystemApps, so
 * switching it on asks for system apps to be listed. The presenter must be a SettingsPresenter.
 */
package com.ralbenex.auto.ui.fragment;

import com.ralbenex.auto.contract.SettingsPresenter;
import com.ralbenex.auto.widget.SwitchPreference;
import com.ralbenex.auto.widget.SwitchPreferenceChangeListener;

final class AppListSwitchListener implements SwitchPreferenceChangeListener {
    final AppListFragment fragment;

    AppListSwitchListener(AppListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSwitchChanged(SwitchPreference preference, boolean enabled) {
        ((SettingsPresenter)fragment.presenter).setShowSystemApps(enabled);
    }
}
