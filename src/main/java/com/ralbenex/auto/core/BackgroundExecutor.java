/*
 * Runs work off the calling thread on one shared pool of three fixed threads; extra tasks queue
 * until a thread frees up.
 */
package com.ralbenex.auto.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackgroundExecutor {
    //创建线程池，线程池数量3个
    public static final ExecutorService executor = Executors.newFixedThreadPool(3);

    /**
     * 在后台执行runnable对应的方法
     *
     * @param runnable
     */
    public static void runInBackground(Runnable runnable) {
        executor.execute(runnable);
    }
}
