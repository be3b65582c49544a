/*
 * First-in first-out queue whose take waits at most once for a put. It returns null if the queue
 * is still empty after waking or if the thread is interrupted.
 */
package com.baidu.xcloud.common.util;

import java.util.ArrayList;

public class WaitQueue<T> {

	private final ArrayList<T> items = new ArrayList<T>();

	public WaitQueue() {
	}

	public synchronized T take() {

		if (items.isEmpty()) {

			try {
				this.wait();
			} catch (InterruptedException e) {

				e.printStackTrace();
				Thread.currentThread().interrupt();
			}
		}
		T t = items.isEmpty() || Thread.currentThread().isInterrupted() ? null : items.get(0);

		if (t != null)
			items.remove(0);

		return t;
	}

	public synchronized void put(T t) {

		items.add(t);
		this.notify();
	}
}
