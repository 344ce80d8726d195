package com.ralbenex.auto.contract;

import java.util.List;

/**
 * This specifies the contract between the view and the presenter.
 */
public interface ResultListView extends PresenterHolder {
    /**
     * Result elements are untyped; view and presenter must agree on their type.
     */
    void showResults(List<?> data);
}
