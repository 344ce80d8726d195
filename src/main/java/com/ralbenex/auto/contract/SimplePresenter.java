package com.ralbenex.auto.contract;

/**
 * This specifies the contract between the view and the presenter.
 */
public interface SimplePresenter extends BasePresenter {
}
