/*
 * Lifecycle methods start, stop and destroy shared by every presenter interface.
 */
package com.ralbenex.auto.contract;

public interface BasePresenter {
    void start();

    void stop();

    void destroy();
}
