/*
 * Empty interface with no methods; implementers take on no obligations.
 */
package com.ralbenex.auto.contract;

public interface Callback {
}
