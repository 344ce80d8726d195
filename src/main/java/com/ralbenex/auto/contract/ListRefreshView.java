package com.ralbenex.auto.contract;

import java.util.List;

/**
 * View that can show an untyped list and the current system volumes.
 */
public interface ListRefreshView extends PresenterHolder {
    void showList(List<?> data);

    void showCurrentVolumes();
}
