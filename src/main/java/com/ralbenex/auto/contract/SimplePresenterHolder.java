/*
 * Presenter holder subtype that adds nothing beyond getPresenter.
 */
package com.ralbenex.auto.contract;

public interface SimplePresenterHolder extends PresenterHolder {
}
