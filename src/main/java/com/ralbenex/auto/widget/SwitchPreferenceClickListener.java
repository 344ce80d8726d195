/*
 * A click reads the SwitchPreference's current state from switchView and passes the opposite, with
 * true, to setCheckedNotify.
 */
package com.ralbenex.auto.widget;

import android.view.View;

final class SwitchPreferenceClickListener implements View.OnClickListener {

    SwitchPreferenceClickListener(final SwitchPreference preference) {
        this.preference = preference;
    }

    @Override
    public final void onClick(final View view) {
        this.preference.setCheckedNotify(!this.preference.switchView.isChecked(), true);
    }

    final SwitchPreference preference;
}
