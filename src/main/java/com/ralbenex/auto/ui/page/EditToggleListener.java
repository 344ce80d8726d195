/*
 * Passes the edit toggle's state to the presenter as the controlled flag and enables or disables
 * the page's volume controls to match.
 */
package com.ralbenex.auto.ui.page;

import android.widget.CompoundButton;

import com.ralbenex.auto.contract.ItemEditorPresenter;

final class EditToggleListener implements CompoundButton.OnCheckedChangeListener {
  final PageEdit page;

  EditToggleListener(PageEdit page) {
    this.page = page;
  }

  @Override
  public final void onCheckedChanged(CompoundButton buttonView,
                                     boolean isChecked) {
    // Changes that arrive while the spring is overshooting are ignored entirely.
    if (!page.spring.isOvershooting()) {
      ((ItemEditorPresenter) page.presenter).setControlled(isChecked);
      page.setVolumeControlsEnabled(isChecked);
    }
  }
}
