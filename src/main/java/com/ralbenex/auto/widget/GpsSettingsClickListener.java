package com.ralbenex.auto.widget;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

public final class GpsSettingsClickListener implements View.OnClickListener {

    public GpsSettingsClickListener(final GpsCheckView view) {
        this.view = view;
    }

    @Override
    public final void onClick(final View view) {
        // Opens the system location settings screen with the context held by GpsCheckView.
        this.view.context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    final GpsCheckView view;
}
