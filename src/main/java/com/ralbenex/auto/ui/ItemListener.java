/*
 * Callback for an item the user chose; MainActivity answers by opening its edit page.
 */
package com.ralbenex.auto.ui;

import com.ralbenex.auto.model.EditableItem;

public interface ItemListener {
    void onItemSelected(EditableItem editableItem);
}
