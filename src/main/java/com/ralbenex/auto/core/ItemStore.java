/*
 * Process-wide singleton holding a shared, volatile, untyped list that callers read and assign
 * directly.
 */
package com.ralbenex.auto.core;

import java.util.List;

public final class ItemStore {

    private static final ItemStore INSTANCE = new ItemStore();

    volatile public List items;

    //单例模式私有化构造
    private ItemStore() {

    }

    public static ItemStore getInstance() {
        return INSTANCE;
    }

}
