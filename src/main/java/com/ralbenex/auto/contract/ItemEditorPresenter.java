/*
 * Editor presenter contract around a single EditableItem: it exposes and replaces the item,
 * accepts the switch and volume seek bar widgets, and can refresh.
 */
package com.ralbenex.auto.contract;

import com.ralbenex.auto.model.EditableItem;
import com.ralbenex.auto.widget.SwitchPreference;
import com.ralbenex.auto.widget.VolumeSeekBar;

public interface ItemEditorPresenter extends BasePresenter {
    EditableItem getItem();

    EditableItem setControlled(boolean controlled);

    void setItem(EditableItem item);

    void setSwitchPreference(SwitchPreference preference);

    void setVolumeSeekBar(VolumeSeekBar volumeSeekBar);

    void refresh();
}
