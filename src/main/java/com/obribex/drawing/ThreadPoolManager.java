/*
 * Sends runnables to one static cached thread pool, which creates threads on demand and reuses
 * idle ones. The executor is created on the first getInstance. The manager is rebuilt only when
 * the instance or the executor is null.
 */
package com.obribex.drawing;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPoolManager {
    private static ThreadPoolManager instance;
    private static ExecutorService executor;

    private ThreadPoolManager() {
        if (executor == null) {
            executor = Executors.newCachedThreadPool();
            DebugLog.logError("", ">>>>>>>>>>>>>>>>创建FontThreadPool线程池<<<<<<<<<<<<<<<<<");
        }
    }

    public static ThreadPoolManager getInstance() {
        if (instance == null || executor == null) {
            instance = new ThreadPoolManager();
        }
        return instance;
    }

    public void execute(Runnable r) {
        executor.execute(r);
    }


}
