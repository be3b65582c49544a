/*
 * Runs on a separate thread to find the callback stored under a listener id in the manager's
 * listener table and pass it a confirm; if no callback has that id, only an error is logged.
 */
package com.baidu.xcloud.upgrade.engine;

class ConfirmNoticeTask implements Runnable {

  final UpgradeManager manager;

  final int listenerId;

  ConfirmNoticeTask(UpgradeManager manager, int listenerId) {
    this.manager = manager;
    this.listenerId = listenerId;
  }

  @Override
  public void run() {
	UpgradeCallback listener = manager.listeners.get(listenerId);
    if (listener != null) {
      manager.logger.verbose("call onConfirm. id=" + listenerId);
      listener.onConfirm();
      return;
    }
    manager.logger.error("cannot find listener. id=" + listenerId);
  }
}
