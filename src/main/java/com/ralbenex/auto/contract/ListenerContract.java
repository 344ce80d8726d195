/*
 * Empty interface; it declares no members for implementers.
 */
package com.ralbenex.auto.contract;

public interface ListenerContract {
}
