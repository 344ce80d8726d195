/*
 * Click handler that opens the system location source settings screen.
 */
package com.ralbenex.auto.widget;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

public final class GpsSettingsClickListener implements View.OnClickListener {

    public GpsSettingsClickListener(final GpsCheckView gpsCheckView) {
        this.gpsCheckView = gpsCheckView;
    }

    @Override
    public final void onClick(final View view) {
        // The Intent carries no extras and is started through the held GpsCheckView's context
        // field.
        this.gpsCheckView.context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    final GpsCheckView gpsCheckView;
}
