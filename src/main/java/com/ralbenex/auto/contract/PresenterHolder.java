/*
 * Lets a view hand out its presenter, typed as the shared lifecycle base.
 */
package com.ralbenex.auto.contract;

public interface PresenterHolder {
    BasePresenter getPresenter();
}
