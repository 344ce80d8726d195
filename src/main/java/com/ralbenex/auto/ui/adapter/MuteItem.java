/*
 * One mute list entry: an editable item, or, when the item is null, a section header showing
 * sectionTitle.
 */
package com.ralbenex.auto.ui.adapter;

import com.ralbenex.auto.model.EditableItem;

public final class MuteItem {
  public EditableItem item;
  public String sectionTitle;

  public MuteItem(EditableItem editableItem, String sectionTitle) {
    item = editableItem;
    this.sectionTitle = sectionTitle;
  }
}
