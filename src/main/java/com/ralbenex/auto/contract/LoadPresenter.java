package com.ralbenex.auto.contract;

/**
 * This specifies the contract between the view and the presenter.
 */
public interface LoadPresenter extends BasePresenter {
    // 重新加载下数据
    void load();
}
