/*
 * Works as a one-way latch: awaitSignal blocks until signal or signalAll sets the flag, and the
 * flag is never cleared, so later waits return at once.
 */
package com.baidu.xcloud.common.util;

public class Signal {

	private boolean signaled;

	public synchronized void awaitSignal() {

		while (!signaled) {
			try {
				this.wait();
			} catch (Exception e) {

				e.printStackTrace();
			}
		}
	}

	public synchronized void signal() {
		signaled = true;

		this.notify();
	}

	public synchronized void signalAll()
	{
		signaled = true;
		
		this.notifyAll();
	}
}
