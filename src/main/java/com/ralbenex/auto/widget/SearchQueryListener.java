/*
 * Callback for search text that is submitted or changed.
 */
package com.ralbenex.auto.widget;

public interface SearchQueryListener {
    boolean onQuerySubmit(String query);

    boolean onQueryChange(String query);
}
