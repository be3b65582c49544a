/*
 * Background thread that, every checkIntervalSec seconds, closes expired connections and those
 * idle longer than idleTimeoutSec in one PoolingConnManager. schedule() keeps at most one running
 * reaper through the static instance, and the thread clears that slot and exits once the pool is
 * empty, so the next connection request starts a new one.
 */
package com.baidu.xcloud.net;

import java.util.concurrent.TimeUnit;

class IdleConnectionReaper extends Thread {
	private final PoolingConnManager connManager;
	private final int idleTimeoutSec;
	private final int checkIntervalSec;
	private static IdleConnectionReaper instance = null;

	public IdleConnectionReaper(final PoolingConnManager pConnManager,
			final int pIdleTimeoutSec, final int pCheckIntervalSec) {
		this.connManager = pConnManager;
		this.idleTimeoutSec = pIdleTimeoutSec;
		this.checkIntervalSec = pCheckIntervalSec;
	}

	public static synchronized void schedule(final PoolingConnManager connMan,
			final int idleTimeoutSec, final int checkIntervalSec) {
		if (instance == null) {
			instance = new IdleConnectionReaper(connMan, idleTimeoutSec,
					checkIntervalSec);
			instance.start();
		}
	}

	@Override
	public void run() {
		try {
			while (true) {
				synchronized (this) {
					// Waiting on its own monitor acts as an interruptible sleep; e.g. 30 gives a
					// 30000 ms pause.
					wait(checkIntervalSec * 1000);
				}
				connManager.closeExpiredConnections();
				connManager.closeIdleConnections(idleTimeoutSec,
						TimeUnit.SECONDS);
				synchronized (IdleConnectionReaper.class) {
					if (connManager.getConnectionsInPool() == 0) { // no
																	// persistent
																	// connections
						instance = null;
						break;
					}
				}
			}
		} catch (final InterruptedException ex) {
			instance = null;
		}
	}
}
