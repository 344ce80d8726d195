/*
 * View contract that shows an untyped item list and exposes its presenter.
 */
package com.ralbenex.auto.contract;

import java.util.List;

public interface ItemListView extends PresenterHolder {
    void showItems(List<?> items);
}
