/*
 * Callback receiving a SwitchPreference and its new checked state.
 */
package com.ralbenex.auto.widget;

public interface SwitchPreferenceChangeListener {

    void onSwitchChanged(SwitchPreference preference, boolean checked);

}
