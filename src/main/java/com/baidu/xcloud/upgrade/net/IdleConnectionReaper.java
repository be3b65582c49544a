/*
 * Runs a single background thread that regularly closes expired and long-idle pooled connections,
 * and stops itself once the pool is empty.
 */
package com.baidu.xcloud.upgrade.net;

import java.util.concurrent.TimeUnit;

class IdleConnectionReaper extends Thread {
    private static IdleConnectionReaper INSTANCE = null;

    private final ConnectionPoolManager pool;

    private final int sleepTimeSeconds;

    private final int maxIdleTimeSeconds;

    public IdleConnectionReaper(final ConnectionPoolManager pool, int maxIdleTimeSeconds, int sleepTimeSeconds) {
        this.pool = pool;
        this.maxIdleTimeSeconds = maxIdleTimeSeconds;
        this.sleepTimeSeconds = sleepTimeSeconds;
    }

    /**
     * Starts a reaper only when none is alive. Calls made while one is running do nothing, even if
     * they pass a different pool or other timings.
     */
    public static synchronized void ensureRunning(final ConnectionPoolManager pool,
            int maxIdleTimeSeconds, int sleepTimeSeconds) {
        if (INSTANCE == null) {
            INSTANCE = new IdleConnectionReaper(pool, maxIdleTimeSeconds, sleepTimeSeconds);
            INSTANCE.start();
        }
    }

    @Override
    public void run() {
        try {
            while (true) {
                synchronized (this) {
                    wait(sleepTimeSeconds * 1000);
                }
                pool.closeExpiredConnections();
                pool.closeIdleConnections(maxIdleTimeSeconds, TimeUnit.SECONDS);

                // Locking the class, as the static synchronized ensureRunning does, makes this
                // check-and-clear atomic with respect to ensureRunning.
                synchronized (IdleConnectionReaper.class) {
                    if (pool.getConnectionsInPool() == 0) {
                        INSTANCE = null;
                        return;
                    }
                }
            }
        } catch (InterruptedException ex) {
            INSTANCE = null;
        }
    }
}
