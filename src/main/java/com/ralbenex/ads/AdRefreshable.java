/*
 * Callback that AdsLoadListener invokes on each queued listener once an ad cache load ends.
 */
package com.ralbenex.ads;

interface AdRefreshable {

    void refresh();
}
