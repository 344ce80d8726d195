/*
 * Handles a toggle of the SwitchPreference's switch: it tells switchListener the new state only
 * when notifyOnCheck is set, then calls updateState.
 */
package com.ralbenex.auto.widget;

import android.widget.CompoundButton;

final class SwitchCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    SwitchCheckedChangeListener(final SwitchPreference preference) {
        this.preference = preference;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton button, final boolean checked) {
        if (this.preference.switchListener != null
                && this.preference.notifyOnCheck) {
            this.preference.switchListener.onSwitchChanged(this.preference, checked);
        }
        // Runs even when the listener is skipped, so the state follows every toggle.
        this.preference.updateState();
    }

    final SwitchPreference preference;
}
