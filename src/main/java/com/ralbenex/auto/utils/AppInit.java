package com.ralbenex.auto.utils;

/**
 * The first step of AutoApplication's set-up. Nothing needs preparing here: the helpers that later
 * calls use open what they need on first use, and WifiHelper is set up by AppInitThread.
 */
public final class AppInit {
    public static void init() {
    }
}
