package com.ralbenex.auto.ui.adapter;

import com.ralbenex.auto.model.EditableItem;

/**
 * A null item marks a section header, shown with sectionTitle.
 */
public final class MuteItem {
  final MuteListAdapter owner;
  public EditableItem item;
  public String sectionTitle;

  public MuteItem(MuteListAdapter muteListAdapter, EditableItem editableItem, String msg) {
    owner = muteListAdapter;
    item = editableItem;
    sectionTitle = msg;
  }
}
