package com.ralbenex.auto.contract;

import java.util.List;

/**
 * View that can show an untyped list or clear what it shows.
 */
public interface ListRefreshView extends PresenterHolder {
    void showList(List<?> data);

    void clear();
}
