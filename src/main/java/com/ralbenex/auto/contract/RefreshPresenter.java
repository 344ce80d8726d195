/*
 * Presenter contract adding a single refresh call to the lifecycle methods.
 */
package com.ralbenex.auto.contract;

public interface RefreshPresenter extends BasePresenter {
    void refresh();
}
