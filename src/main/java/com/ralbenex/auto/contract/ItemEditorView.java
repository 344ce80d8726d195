package com.ralbenex.auto.contract;

import com.ralbenex.auto.model.EditableItem;

/**
 * View side of the item editor; fills one EditableItem from its controls and shows a title.
 */
public interface ItemEditorView extends PresenterHolder {
    void fillItem(EditableItem item);

    void setTitle(String title);
}
