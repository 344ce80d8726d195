package com.ralbenex.auto.contract;

import com.ralbenex.auto.model.EditableItem;

/**
 * View side of the item editor; shows one EditableItem and a title.
 */
public interface ItemEditorView extends PresenterHolder {
    void showItem(EditableItem item);

    void setTitle(String title);
}
